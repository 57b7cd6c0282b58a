/*
 * Fakes the reward video with no ad fetched or video played: showAd opens a green dialog and at
 * once posts start, completion and reward-verify, so the reward comes before any close.
 */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo SDK's reward video: ready unless the position id is empty; shown as a
 * green "AD" dialog whose video plays to its end at once and earns the reward.
 */
public class UnifiedVivoRewardVideoAd {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        if (params.posId.isEmpty()) {
            StandIn.later("reward onAdFailed", () -> listener.onAdFailed(new VivoAdError("reward video: empty position id")));
        } else {
            StandIn.later("reward onAdReady", listener::onAdReady);
        }
    }

    public void showAd(Activity activity) {
        StandIn.dialog(activity, Color.rgb(30, 140, 60), () -> StandIn.later("reward onAdClose", listener::onAdClose));
        StandIn.later("reward onAdShow", listener::onAdShow);
        if (mediaListener != null) {
            StandIn.later("reward onVideoStart", mediaListener::onVideoStart);
            StandIn.later("reward onVideoCompletion", mediaListener::onVideoCompletion);
        }
        StandIn.later("reward onRewardVerify", listener::onRewardVerify);
    }
}
