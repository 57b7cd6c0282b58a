package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Timer;

public class AppActivity extends Cocos2dxActivity {
    private static AppActivity app;

    public static Timer bannertimer;
    public static Timer myTimer;
    public static Timer myRewardTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the ad inits, because giveReward and readConfig go through app and throw a
        // NullPointerException while it is still null.
        app = this;
        BannerAD.initBannerAD(this);
        IntervalAD.initIntervalAD(this);
        VideoAds.initVideoAds(this);
        // Only the banner and interstitial load at start; the reward video loads on request.
        if (Controller.isShowAd == 1) {
            BannerAD.getInstance().loadAd();
            IntervalAD.getInstance().loadAd();
        }
    }

    /**
     * Called by the game's script for a reward video; refused while the ads are off or one is
     * already in flight.
     */
    public static void showRewardVideo() {
        // singleRewardAd 1 means no reward video is in flight; raising it to 2 refuses further
        // calls until it is set back to 1.
        if (Controller.isShowAd == 1 && Controller.singleRewardAd == 1) {
            Controller.singleRewardAd += 1;
            VideoAds.getInstance().loadAd();
        }
    }

    /** Tells the game's script, on the GL thread, that a reward is earned. */
    public static void giveReward() {
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit('giveReward')");
            }
        });
    }

    // Banner refresh seconds of the ad config in assets/<name>.properties; null when missing.
    public static String refreshId(String name) {
        return readConfig(name, "id");
    }

    // Seconds until the next interstitial.
    public static String refreshIdForMinid(String name) {
        return readConfig(name, "minid");
    }

    // Seconds until the next reward video.
    public static String refreshIdFoJumpurl(String name) {
        return readConfig(name, "jumpurl");
    }

    /**
     * A missing or unreadable file and a missing key both give null.
     */
    private static String readConfig(String name, String key) {
        try (InputStream in = app.getAssets().open(name + ".properties")) {
            Properties config = new Properties();
            config.load(in);
            return config.getProperty(key);
        } catch (IOException e) {
            return null;
        }
    }
}
