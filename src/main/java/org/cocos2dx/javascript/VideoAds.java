/*
 * Loads a rewarded video for Controller.rewardID and plays it on the stored activity as soon as it
 * is ready. The reward goes through AppActivity.giveReward only in the reward-verify callback, not
 * on close. Closing resets both single-ad flags and may start a one-shot timer from the ad config.
 * The instance is created lazily, and initVideoAds must run before loadAd.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import java.util.Timer;

public class VideoAds {
    private static final String TAG = "TOPvideo";
    public static Activity curActivity;
    public static VideoAds videoAds = null;
    /**
     * Replaced on every loadAd; the ready callback checks it for null before showing.
     */
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    //广告参数
    public AdParams adParams;

    /**
     * A single listener instance is shared by every load, so its callbacks act on whichever ad is
     * current in vivoRewardVideoAd.
     */
    private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            if (vivoRewardVideoAd != null) {
                vivoRewardVideoAd.showAd(curActivity);

            }
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdClose() {

            // Both flags are reset, so banners that become ready are no longer hidden.
            Controller.singleRewardAd = 1;
            Controller.singleAd = 1;
            //重新开启计时
            if(AppActivity.refreshIdFoJumpurl("adconfig")!=null && !AppActivity.refreshIdFoJumpurl("adconfig").equals("")){
                AppActivity.myRewardTimer = new Timer(true);
                AppActivity.myRewardTimer.schedule(new myRewardTimeTask(),Integer.parseInt(AppActivity.refreshIdFoJumpurl("adconfig"))*1000);
            }
        }

        @Override
        public void onAdClick() {

        }

        @Override
        public void onRewardVerify() {
            // The reward is tied to verification, so closing the video early without this callback
            // grants nothing.
            AppActivity.giveReward();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
        }
    };

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {

        }

        @Override
        public void onVideoPlay() {

        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoCompletion() {

        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            // A playback error resets only singleRewardAd and leaves singleAd as it was.
            Controller.singleRewardAd = 1;
        }

        @Override
        public void onVideoCached() {
        }
    };


    public static synchronized VideoAds getInstance() {
        if (videoAds == null) {
            videoAds = new VideoAds();
        }
        return videoAds;
    }

    public static void initVideoAds(Activity act) {
        curActivity = act;
    }


    public void loadAd() {
        curActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdParams.Builder builder = new AdParams.Builder(Controller.rewardID);
                builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));

                adParams = builder.build();
                vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(curActivity, adParams, rewardVideoAdListener);
                // The media listener is set before loadAd so playback callbacks for this load
                // reach it.
                vivoRewardVideoAd.setMediaListener(mediaListener);
                vivoRewardVideoAd.loadAd();
            }

        });

    }
}
