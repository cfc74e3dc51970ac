/*
 * Builds the play-again dialog view with a play-again button and an exit button. Both buttons
 * route their clicks to this class, and the optional RewardEventListener receives the result.
 */
package com.kwad.components.ad.reward.playagain;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.listener.PlayAgainCallback;
import com.kwad.components.ad.reward.listener.RewardEventListener;
import com.kwad.components.core.widget.KsStyledTextButton;
import com.kwad.sdk.R;

public final class PlayAgainDialog extends BasePlayAgainDialog implements View.OnClickListener {
    private ViewGroup container;
    private KsStyledTextButton playAgainButton;
    private View exitButton;
    @Nullable
    public RewardEventListener listener;

    public PlayAgainDialog(final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        // With attachToRoot false, the parent only supplies layout params, so the caller must add
        // getContainer() to a view hierarchy itself.
        this.container = (ViewGroup)layoutInflater.inflate(R.layout.ksad_play_again_dialog, viewGroup, false);
        this.playAgainButton = this.container.findViewById(R.id.ksad_play_again_btn_action);
        this.exitButton = this.container.findViewById(R.id.ksad_play_again_btn_exit);
        this.playAgainButton.setOnClickListener(this);
        this.exitButton.setOnClickListener(this);
    }

    public final ViewGroup getContainer() {
        return this.container;
    }

    @Override
    public final void onClick(final View view) {
        // Clicks are dropped while no listener is set.
        if (this.listener == null) {
            return;
        }
        if (view.equals(this.playAgainButton)) {
            ((PlayAgainCallback)this.listener).onPlayAgainClick();
        } else if (view.equals(this.exitButton)) {
            this.listener.onClose();
        }
    }
}
