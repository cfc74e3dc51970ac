/*
 * Sends an ad list request and turns its JSON response into a result object that the caller
 * supplies. A one-off RequestTask builds the request from the params. Its parseData collects the
 * ad scene of each scene info in the params, gives that list to the result made by
 * callback.createResultData, and then lets the result parse the JSON. Errors and successes go
 * straight to the caller's callback without the request object.
 */
package com.kwad.components.ct.request;

import androidx.annotation.NonNull;

import com.kwad.components.core.request.AdRequestCallback;
import com.kwad.components.core.request.kwai.AdSceneInfo;
import com.kwad.components.core.response.model.AdResultData;
import com.kwad.sdk.core.network.RequestCallback;
import com.kwad.sdk.core.network.RequestTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdListRequester {
    public static <T extends AdResultData> void requestList(@NonNull final AdListRequest.Params params, @NonNull final AdRequestCallback<T> callback) {
        ((RequestTask<AdListRequest, T>) new RequestTask<AdListRequest, T>() {
            @NonNull
            public final AdListRequest createRequest() {
                return new AdListRequest(params);
            }

            @NonNull
            public final T parseData(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    ArrayList sceneList = new ArrayList();
                    // The scenes come from the params, not from the response, so the result
                    // records which scenes were asked for, in request order.
                    for (AdSceneInfo sceneInfo : (List<AdSceneInfo>) (List) params.sceneInfoList) {
                        sceneList.add(sceneInfo.adScene);
                    }
                    T resultData = callback.createResultData();
                    resultData.setRequestAdSceneList(sceneList);
                    resultData.parseJson(json);
                    return resultData;
                } catch (Throwable throwable) {
                    // Parse failures leave parseData unwrapped. sneakyThrow never returns, and the
                    // throw only satisfies the compiler.
                    throw sneakyThrow(throwable);
                }
            }

            // Rethrows any throwable, checked ones included, without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).request(new RequestCallback<AdListRequest, T>() {
            @Override
            public final void onError(@NonNull AdListRequest request, int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public final void onSuccess(@NonNull AdListRequest request, @NonNull T result) {
                callback.onSuccess(result);
            }
        });
    }
}
