/*
 * Each call runs a new RequestTask. The action goes into the body of a POST to the report path,
 * and the answer is parsed into a Report.Result. A success is only logged; a failure falls to
 * RequestCallback's default, which also logs it. The task is not kept, so it is never retried or
 * cancelled.
 */
package com.kwad.sdk.core.report;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.json.report.ResultJsonParser;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.BaseRequest;
import com.kwad.sdk.core.network.RequestCallback;
import com.kwad.sdk.core.network.RequestTask;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends each report action to the ad server. */
public final class ReportManager {
    private ReportManager() {
    }

    public static void report(ReportAction action) {
        new RequestTask<ReportRequest, Report.Result>() {
            @Override
            public ReportRequest createRequest() {
                return new ReportRequest(action);
            }

            @Override
            public Report.Result parseData(String response) {
                Report.Result result = new Report.Result();
                try {
                    // A JSON error is rethrown unchecked, so RequestTask reports it as
                    // ERROR_PARSE.
                    new ResultJsonParser().parseJson(result, new JSONObject(response));
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
                return result;
            }
        }.request(new RequestCallback<ReportRequest, Report.Result>() {
            @Override
            public void onSuccess(@NonNull ReportRequest request, @NonNull Report.Result result) {
                Logger.d("ReportManager", "reported action " + action.actionType + ": " + result.code);
            }
        });
    }

    static final class ReportRequest extends BaseRequest {
        ReportRequest(ReportAction action) {
            // The whole action's JSON is nested under one "action" key.
            putBody("action", action.toJson());
        }

        @Override
        public String getPath() {
            return "/ad/report";
        }
    }
}
