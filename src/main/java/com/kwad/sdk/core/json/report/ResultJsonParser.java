package com.kwad.sdk.core.json.report;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.report.Report;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ResultJsonParser implements JsonConverter<Report.Result> {
    @Override
    public final void parseJson(Report.Result result, JSONObject jSONObject) {
        if (jSONObject != null) {
            result.code = jSONObject.optInt("code");
            result.msg = jSONObject.optString("msg");
            // An explicit JSON null becomes an empty message
            if (jSONObject.opt("msg") == JSONObject.NULL) {
                result.msg = "";
            }
        }
    }

    @Override
    public final JSONObject toJson(Report.Result result, JSONObject jSONObject) {
        int i = result.code;
        if (i != 0) {
            JsonUtils.putValue(jSONObject, "code", i);
        }
        String str = result.msg;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, "msg", result.msg);
            return jSONObject;
        }
        return jSONObject;
    }
}
