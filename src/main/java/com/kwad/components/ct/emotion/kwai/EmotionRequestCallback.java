/*
 * Bridges network results for an emotion request to an EmotionLoader.Callback. After the base
 * RequestCallback handling runs, an error becomes onLoadFailed and a success passes the parsed
 * EmotionResponse to onLoaded.
 */
package com.kwad.components.ct.emotion.kwai;

import androidx.annotation.NonNull;

import com.kwad.components.ct.emotion.EmotionRequest;
import com.kwad.components.ct.emotion.model.EmotionResponse;
import com.kwad.sdk.core.network.RequestCallback;

public final class EmotionRequestCallback extends RequestCallback<EmotionRequest, EmotionResponse> {
    public final EmotionLoader.Callback callback;

    public EmotionRequestCallback(EmotionLoader.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(@NonNull EmotionRequest emotionRequest, int code, String msg) {
        super.onError(emotionRequest, code, msg);
        // A null callback is allowed. In that case only the base handling runs, and the code and
        // message are never forwarded.
        if (this.callback != null) {
            this.callback.onLoadFailed();
        }
    }

    @Override
    public final void onSuccess(@NonNull EmotionRequest emotionRequest, @NonNull EmotionResponse emotionResponse) {
        super.onSuccess(emotionRequest, emotionResponse);
        if (this.callback != null) {
            this.callback.onLoaded(emotionResponse);
        }
    }
}
