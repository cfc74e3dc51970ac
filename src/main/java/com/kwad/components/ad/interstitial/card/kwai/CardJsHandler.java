/*
 * Handles a JS call from the card by parsing its JSON into TkCallParams and handing them to
 * CardJsTask on the UI thread.
 */
package com.kwad.components.ad.interstitial.card.kwai;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.jshandler.BaseJsHandler;
import com.kwad.components.core.webview.tk.params.TkCallParams;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.kwai.JsCallback;
import com.kwad.sdk.utils.UiThreadUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class CardJsHandler extends BaseJsHandler
{
    private final InterstitialCardPresenter presenter;

    CardJsHandler(final InterstitialCardPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onJsCall(final String data, @NonNull final JsCallback callback) {
        super.onJsCall(data, callback);
        final TkCallParams params = new TkCallParams();
        // If the data is not valid JSON, the exception is logged rather than thrown and the task
        // still runs with an unfilled TkCallParams.
        try {
            params.parseJson(new JSONObject(data));
        }
        catch (JSONException ex) {
            Logger.printStackTrace(ex);
        }
        UiThreadUtils.runOnUiThread(new CardJsTask(this, params));
    }
}
