package com.kwad.sdk.core.network;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger;

/** Receives a request's answer on the main thread. */
public abstract class RequestCallback<R extends BaseRequest, T> {
    /**
     * By default a failure is only logged with the request's path, code and message.
     */
    public void onError(@NonNull R request, int code, String msg) {
        Logger.d("RequestCallback", request.getPath() + " failed: " + code + " " + msg);
    }

    /**
     * Does nothing unless overridden.
     */
    public void onSuccess(@NonNull R request, @NonNull T result) {
    }
}
