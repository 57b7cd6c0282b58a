/*
 * Fakes the banner locally with an orange box and callbacks posted to the main looper; unlike the
 * real SDK, no ad is fetched, and only an empty position id fails.
 */
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/** Stand-in for the vivo SDK's banner: an orange "AD" box, ready and shown unless the position id is empty. */
public class VivoBannerAd {
    private final LinearLayout view;
    private final IAdListener listener;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        this.listener = listener;
        view = StandIn.box(activity, Color.rgb(230, 110, 0), null);
        if (params.posId.isEmpty()) {
            view.setVisibility(View.GONE);
            StandIn.later("banner onAdFailed", () -> listener.onAdFailed(new VivoAdError("banner: empty position id")));
        } else {
            StandIn.later("banner onAdReady", listener::onAdReady);
            StandIn.later("banner onAdShow", listener::onAdShow);
        }
    }

    public void setShowClose(boolean showClose) {
        if (showClose) {
            StandIn.addClose(view, () -> {
                view.setVisibility(View.GONE);
                StandIn.later("banner onAdClosed", listener::onAdClosed);
            });
        }
    }

    public View getAdView() {
        return view;
    }

    public void destroy() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
