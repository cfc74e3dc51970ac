/*
 * Starts one emotion request per load call and hands the caller's callback, wrapped in
 * EmotionRequestCallback, to that request.
 */
package com.kwad.components.ct.emotion.kwai;

import com.kwad.components.ct.emotion.model.EmotionResponse;

/** Loads the emotion packages from the ad server. */
public final class EmotionLoader {
    private EmotionLoader() {
    }

    public static void load(Callback callback) {
        // Each call makes a new task; nothing is cached between calls.
        new EmotionRequestTask().request(new EmotionRequestCallback(callback));
    }

    public interface Callback {
        void onLoadFailed();

        void onLoaded(EmotionResponse response);
    }
}
