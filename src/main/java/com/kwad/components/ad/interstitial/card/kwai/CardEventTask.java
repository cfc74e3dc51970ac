/*
 * Handles one posted close event. A close of type 0 may first be turned into a one-time
 * close-intercept dialog; otherwise the card is hidden, the dialog is dismissed if its owner
 * activity is alive, and the close is reported to the caller context and the app listener.
 */
package com.kwad.components.ad.interstitial.card.kwai;

import com.kwad.components.ad.interstitial.card.InterstitialCallerContext;
import com.kwad.components.ad.interstitial.helper.CloseInterceptHelper;
import com.kwad.components.ad.interstitial.intercept.CloseInterceptDialog;
import com.kwad.components.core.webview.jshandler.CardCloseHandler;

final class CardEventTask implements Runnable
{
    private final CardCloseHandler.CloseEvent event;
    private final CardEventListener listener;

    CardEventTask(final CardEventListener listener, final CardCloseHandler.CloseEvent event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final void run() {
        final int type = this.event.type;
        boolean typeMatched = true;
        // Intercept only for type 0 with no prior click and no earlier interception, when the
        // helper agrees; closeIntercepted limits this to once per caller context, so a second type
        // 0 close goes through.
        if (type == 0 && !InterstitialCardPresenter.callerContextOf(this.listener.presenter).adClicked && !InterstitialCardPresenter.callerContextOf(this.listener.presenter).closeIntercepted && CloseInterceptHelper.shouldIntercept(InterstitialCardPresenter.callerContextOf(this.listener.presenter))) {
            InterstitialCardPresenter.callerContextOf(this.listener.presenter).closeIntercepted = true;
            CloseInterceptDialog.show(InterstitialCardPresenter.contextOf(this.listener.presenter));
            return;
        }
        InterstitialCardPresenter.hideCardByPresenter(this.listener.presenter);
        // With no live owner activity the task stops after hiding, so neither onClose nor
        // onAdClosed is sent.
        if (!InterstitialCardPresenter.isDialogActive(InterstitialCardPresenter.callerContextOf(this.listener.presenter).dialog)) {
            return;
        }
        InterstitialCardPresenter.callerContextOf(this.listener.presenter).dialog.dismiss();
        final InterstitialCallerContext callerContext = InterstitialCardPresenter.callerContextOf(this.listener.presenter);
        // The first onClose argument is true only for type 3; for example, a type 0 close after an
        // interception passes false.
        if (this.event.type != 3)
        {
            typeMatched = false;
        }
        callerContext.onClose(typeMatched, this.event.closeCode, null);
        if (InterstitialCardPresenter.callerContextOf(this.listener.presenter).adInteractionListener != null) {
            InterstitialCardPresenter.callerContextOf(this.listener.presenter).adInteractionListener.onAdClosed();
        }
    }
}
