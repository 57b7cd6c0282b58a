/*
 * Fakes load and show without fetching an ad: only an empty position id fails, and showAd opens a
 * blue dialog that its button closes.
 */
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/** Stand-in for the vivo SDK's interstitial: a blue "AD" dialog, ready unless the position id is empty. */
public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        if (params.posId.isEmpty()) {
            StandIn.later("interstitial onAdFailed", () -> listener.onAdFailed(new VivoAdError("interstitial: empty position id")));
        } else {
            StandIn.later("interstitial onAdReady", listener::onAdReady);
        }
    }

    public void showAd() {
        StandIn.dialog(activity, Color.rgb(30, 90, 200), () -> StandIn.later("interstitial onAdClosed", listener::onAdClosed));
        StandIn.later("interstitial onAdShow", listener::onAdShow);
    }
}
