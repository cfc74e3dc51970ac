package com.kwad.components.ad.reward.playagain;

/** The base of the reward ad's play-again dialogs. */
public class BasePlayAgainDialog {
}
