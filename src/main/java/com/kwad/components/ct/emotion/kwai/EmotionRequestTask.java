/*
 * Describes how an emotion request is built and how its reply is decoded: each call makes a new
 * EmotionRequest, the body is not sent as JSON, and the reply text is parsed as a JSON object into
 * an EmotionResponse.
 */
package com.kwad.components.ct.emotion.kwai;

import androidx.annotation.NonNull;

import com.kwad.components.ct.emotion.EmotionRequest;
import com.kwad.components.ct.emotion.model.EmotionResponse;
import com.kwad.sdk.core.network.RequestTask;

import org.json.JSONObject;

public final class EmotionRequestTask extends RequestTask<EmotionRequest, EmotionResponse> {
    @NonNull
    public final EmotionRequest createRequest() {
        return new EmotionRequest();
    }

    public final boolean isPostByJson() {
        return false;
    }

    @NonNull
    public final EmotionResponse parseData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            EmotionResponse emotionResponse = new EmotionResponse();
            emotionResponse.parseJson(jsonObject);
            return emotionResponse;
        } catch (Throwable throwable) {
            // Malformed JSON raises a checked JSONException, which is rethrown here unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The method never
        // returns, and its return type only lets callers write throw.
        throw (T) throwable;
    }
}
