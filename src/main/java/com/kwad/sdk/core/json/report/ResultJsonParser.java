/*
 * Converts a report result's code and message to and from JSON. parseJson fills an existing result
 * from the object, and toJson writes into the object the caller passes in and returns that same
 * object.
 */
package com.kwad.sdk.core.json.report;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.report.Report;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ResultJsonParser implements JsonConverter<Report.Result> {
    @Override
    public final void parseJson(Report.Result result, JSONObject json) {
        if (json != null) {
            result.code = json.optInt("code");
            // A missing key already gives an empty string here, but a JSON null comes back from
            // optString as the text "null", so the check below replaces it.
            result.msg = json.optString("msg");
            // An explicit JSON null becomes an empty message
            if (json.opt("msg") == JSONObject.NULL) {
                result.msg = "";
            }
        }
    }

    @Override
    public final JSONObject toJson(Report.Result result, JSONObject json) {
        // A zero code and a null or empty message are left out. For a default result the object is
        // returned unchanged, which matches what parseJson reads back when the keys are absent.
        if (result.code != 0) {
            JsonUtils.putValue(json, "code", result.code);
        }
        if (result.msg != null && !result.msg.equals("")) {
            JsonUtils.putValue(json, "msg", result.msg);
            return json;
        }
        return json;
    }
}
