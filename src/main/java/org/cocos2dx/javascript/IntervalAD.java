/*
 * Loads an interstitial for the configured position and shows it as soon as it is ready, hiding
 * the banner while it is up. On close it restores the banner, calls AppActivity.giveReward and may
 * start a one-shot timer from the ad config. initIntervalAD must run before loadAd, since the work
 * is posted to that activity's UI thread.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

import java.util.Timer;

public class IntervalAD{
    private static IntervalAD instance = null;
    public static Activity curActivity;

    public VivoInterstitialAd interstialAd;

    public String posId;

    private IntervalAD(String id) {
        this.posId = id;
    }

    public static synchronized IntervalAD getInstance() {
        if (instance == null) {
            instance = new IntervalAD(Controller.interstitialID);
        }
        return instance;
    }

    public static void initIntervalAD(Activity act) {
        curActivity = act;
    }


    public void loadAd() {
        curActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("interval",posId);
                InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(posId);
                interstialAd = new VivoInterstitialAd(curActivity, builder.build(), new IAdListener() {
                    @Override
                    public void onAdReady() {
                        // The ad is shown straight from the ready callback, so callers need no
                        // separate show step.
                        interstialAd.showAd();
                        BannerAD.getInstance().hideBanner();
                        // Incremented rather than set, so 1 becomes 2 and BannerAD hides any
                        // banner that becomes ready meanwhile; a second ready before any close
                        // gives 3, which still differs from 1.
                        Controller.singleAd +=1;
                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdFailed(VivoAdError vivoAdError) {
                        Log.e("@@@@@@@@@@@@@@@@", vivoAdError + "");
                        // A failed load resets the flag, so banners are no longer suppressed.
                        Controller.singleAd = 1;
                    }

                    @Override
                    public void onAdClosed() {
                        Controller.singleAd = 1;
                        BannerAD.getInstance().showBanner();
                        AppActivity.giveReward();
                        //重新开启计时
                        if(AppActivity.refreshIdForMinid("adconfig")!=null && !AppActivity.refreshIdForMinid("adconfig").equals("")){
                            AppActivity.myTimer = new Timer(true);
                            AppActivity.myTimer.schedule(new myTimeTask(),Integer.parseInt(AppActivity.refreshIdForMinid("adconfig"))*1000);
                        }
                    }

                    @Override
                    public void onAdClick() {

                    }
                });
                interstialAd.load();
            }

        });

    }

}
