/*
 * Loads pages through the request task that createRequestTask returns. refresh cancels any held
 * task first. On success it replaces all items with the page's items and tells listeners that the
 * first page loaded.
 */
package com.kwad.sdk.lib.pagelist;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.network.BaseRequest;
import com.kwad.sdk.core.network.RequestCallback;
import com.kwad.sdk.core.network.RequestTask;

import java.util.List;

/** A page list loaded from the ad server: refresh replaces the items with the first page. */
public abstract class NetworkPageList<PAGE, MODEL> extends BasePageList<PAGE, MODEL> {
    private RequestTask<BaseRequest, PAGE> task;

    protected abstract RequestTask<BaseRequest, PAGE> createRequestTask();

    protected abstract List<MODEL> getPageItems(PAGE page);

    @Override
    public void refresh() {
        // Cancels the previous task before the new one starts, so at most one task is held at a
        // time.
        release();
        task = createRequestTask();
        task.request(new RequestCallback<BaseRequest, PAGE>() {
            @Override
            public void onSuccess(@NonNull BaseRequest request, @NonNull PAGE page) {
                // Clearing before adding makes the list hold exactly this page's items and drops
                // the earlier ones.
                items.clear();
                items.addAll(getPageItems(page));
                notifyFinishLoading(true);
            }
        });
    }

    @Override
    public void release() {
        if (task != null) {
            task.cancel();
            task = null;
        }
    }
}
