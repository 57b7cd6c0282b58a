/*
 * Robolectric tests that drive AppActivity through its ad flow. Each test resets the static flags,
 * starts the activity, then idles the main looper so the ad callbacks posted there (ready, show,
 * close, reward) run in order. Ads are closed by finding and clicking their "Close" button, and
 * rewards are counted from the lines the script bridge logs. Controller fields and the AppActivity
 * timers are static and outlive each activity, so @Before restores the flags and @After cancels
 * and clears the timers; without this, one test's state and scheduled tasks would leak into the
 * next.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Timer;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    /**
     * The exact script giveReward hands to the bridge; rewardsGiven counts the log lines equal to
     * it.
     */
    private static final String REWARD_SCRIPT = "cc.game.emit('giveReward')";

    @Before
    public void resetAds() {
        // 1 means ads on and no ad in flight; tests change these before start() to choose a case.
        Controller.isShowAd = 1;
        Controller.singleAd = 1;
        Controller.singleRewardAd = 1;
        Controller.rewardID = "YOUR_REWARD_POSITION_ID";
        // Tests blank posId to force a load failure; this puts the Controller ids back on the
        // singletons, which persist between tests.
        BannerAD.getInstance().posId = Controller.bannerID;
        IntervalAD.getInstance().posId = Controller.interstitialID;
    }

    @After
    public void stopTimers() {
        // Cancelling stops the Timer threads so a task scheduled in one test cannot fire during
        // the next; nulling lets checks such as adsOffStartsNothing's assertNull mean no timer was
        // started in this test.
        for (Timer timer : new Timer[] {AppActivity.bannertimer, AppActivity.myTimer, AppActivity.myRewardTimer}) {
            if (timer != null) {
                timer.cancel();
            }
        }
        AppActivity.bannertimer = AppActivity.myTimer = AppActivity.myRewardTimer = null;
    }

    /**
     * Builds and resumes a fresh AppActivity, so onCreate runs and issues its ad loads.
     */
    private static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Runs the tasks queued on the main looper, where the ad callbacks and runOnGLThread work are
     * posted.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that clicks every Button whose text is exactly "Close" under view, idling
     * after each visit so the close callbacks it posts have run before the caller asserts.
     */
    private static void clickClose(View view) {
        if (view instanceof Button && "Close".contentEquals(((Button) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickClose(((ViewGroup) view).getChildAt(i));
            }
        }
        idle();
    }

    /**
     * Counts giveReward calls by the bridge's log lines, so callers compare counts taken before
     * and after an action.
     */
    private static long rewardsGiven() {
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .filter(log -> log.msg.equals(REWARD_SCRIPT)).count();
    }

    /**
     * After start the banner is expected at the bottom of this activity's window but INVISIBLE
     * while the interstitial dialog is up, with singleAd at 2 marking that interstitial as in
     * flight.
     */
    @Test
    public void startShowsBannerAtBottomThenInterstitialOverIt() {
        AppActivity activity = start();
        RelativeLayout bannerDI = BannerAD.getInstance().bannerDI;
        // The same root view shows the banner container was attached to this activity's decor
        // view.
        assertSame(activity.getWindow().getDecorView(), bannerDI.getRootView());
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bannerDI.getChildAt(0).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, lp.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.INVISIBLE, bannerDI.getVisibility());
        assertEquals(2, Controller.singleAd);
        assertNotNull(AppActivity.bannertimer);
    }

    /**
     * With isShowAd 0 neither onCreate nor showRewardVideo loads anything: no dialog,
     * singleRewardAd stays 1 and no banner timer exists.
     */
    @Test
    public void adsOffStartsNothing() {
        Controller.isShowAd = 0;
        start();
        AppActivity.showRewardVideo();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, Controller.singleRewardAd);
        assertNull(AppActivity.bannertimer);
    }

    /**
     * Closing the interstitial is expected to reset singleAd to 1, reveal the banner, emit one
     * reward and schedule myTimer.
     */
    @Test
    public void closingInterstitialShowsBannerGivesRewardAndSchedulesNext() {
        start();
        clickClose(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(1, Controller.singleAd);
        assertEquals(View.VISIBLE, BannerAD.getInstance().bannerDI.getVisibility());
        assertEquals(1, rewardsGiven());
        assertNotNull(AppActivity.myTimer);
        Dialog closed = ShadowDialog.getLatestDialog();
        // Run directly rather than waiting out the timer's delay, then idled so the posted ready
        // and show callbacks open a new dialog.
        new myTimeTask().run();
        idle();
        assertNotSame(closed, ShadowDialog.getLatestDialog());
    }

    /**
     * An empty interstitial posId makes the load fail; singleAd starts at 2 to prove the failure
     * resets it to 1, and the banner that got ready meanwhile is expected to stay hidden.
     */
    @Test
    public void failedInterstitialResetsFlagAndBannerReadyDuringItStaysHidden() {
        Controller.singleAd = 2;
        IntervalAD.getInstance().posId = "";
        start();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, Controller.singleAd);
        assertEquals(View.INVISIBLE, BannerAD.getInstance().bannerDI.getVisibility());
    }

    /**
     * Closing the banner is expected to replace bannertimer with a new Timer; a manual
     * mybannerTimeTask run then creates a new banner ad and detaches the old container from the
     * window.
     */
    @Test
    public void bannerRefreshesOnTimerAndRestartsTimerOnClose() {
        start();
        Timer shown = AppActivity.bannertimer;
        clickClose(BannerAD.getInstance().bannerDI);
        assertNotNull(AppActivity.bannertimer);
        assertNotSame(shown, AppActivity.bannertimer);
        Object closed = BannerAD.getInstance().mVivoBanner;
        RelativeLayout oldDI = BannerAD.getInstance().bannerDI;
        new mybannerTimeTask().run();
        idle();
        assertNotSame(closed, BannerAD.getInstance().mVivoBanner);
        assertNull(oldDI.getParent());
    }

    /**
     * An empty banner posId makes the load fail; sleeping 1.5 s lets a retry scheduled about one
     * second out on bannertimer fire on its thread, and idling runs the callbacks it posts.
     */
    @Test
    public void failedBannerRetriesAfterOneSecond() throws InterruptedException {
        BannerAD.getInstance().posId = "";
        start();
        Object failed = BannerAD.getInstance().mVivoBanner;
        assertNotNull(AppActivity.bannertimer);
        Thread.sleep(1500);
        idle();
        assertNotSame(failed, BannerAD.getInstance().mVivoBanner);
    }

    /**
     * stopBanner is expected both to hide the banner and to cancel and null bannertimer.
     */
    @Test
    public void bannerHideShowAndStop() {
        start();
        BannerAD banner = BannerAD.getInstance();
        banner.showBanner();
        assertEquals(View.VISIBLE, banner.bannerDI.getVisibility());
        banner.hideBanner();
        assertEquals(View.INVISIBLE, banner.bannerDI.getVisibility());
        banner.showBanner();
        banner.stopBanner();
        assertEquals(View.INVISIBLE, banner.bannerDI.getVisibility());
        assertNull(AppActivity.bannertimer);
    }

    /**
     * The start-up interstitial is closed first so the video's dialog becomes the latest. Two
     * back-to-back requests leave singleRewardAd at 2, so the second was refused; the reward
     * arrives on verify before the video is closed, and closing adds none, resets both flags to 1
     * and schedules myRewardTimer.
     */
    @Test
    public void rewardVideoOnceAtATimeRewardOnVerifyFlagsResetOnClose() {
        start();
        clickClose(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        long before = rewardsGiven();
        AppActivity.showRewardVideo();
        AppActivity.showRewardVideo();
        assertEquals(2, Controller.singleRewardAd);
        idle();
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        assertEquals(before + 1, rewardsGiven());
        clickClose(video.getWindow().getDecorView());
        assertEquals(before + 1, rewardsGiven());
        assertEquals(1, Controller.singleRewardAd);
        assertEquals(1, Controller.singleAd);
        assertNotNull(AppActivity.myRewardTimer);
        // Run directly, the task passes the guard again and bumps the flag to 2.
        new myRewardTimeTask().run();
        assertEquals(2, Controller.singleRewardAd);
    }

    /**
     * The adconfig.properties in assets is expected to hold id 30, minid 60 and jumpurl 60; a file
     * that does not exist gives null through readConfig's IOException path.
     */
    @Test
    public void configReadersGiveShippedValuesAndNullForMissingFile() {
        start();
        assertEquals("30", AppActivity.refreshId("adconfig"));
        assertEquals("60", AppActivity.refreshIdForMinid("adconfig"));
        assertEquals("60", AppActivity.refreshIdFoJumpurl("adconfig"));
        assertNull(AppActivity.refreshId("missing"));
    }
}
