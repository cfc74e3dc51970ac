/*
 * Interface for handling the result of an ad-list request: the implementation supplies the result
 * object, and exactly one of onError or onSuccess reports the outcome.
 */
package com.kwad.components.core.request;

import com.kwad.components.core.response.model.AdResultData;

/** Receives an ad-list result, made by createResultData, or the failure. */
public interface AdRequestCallback<T extends AdResultData> {
    /**
     * Supplies the empty result object that the response is parsed into, so each caller picks its
     * own AdResultData subtype.
     */
    T createResultData();

    void onError(int code, String msg);

    void onSuccess(T result);
}
