/*
 * Launches AppActivity under Robolectric with its log copied to standard output and keeps it alive
 * so timed ad work can run and print; it asserts nothing.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android would and prints its log: mvn -q test -Dtest=StartApp [-Dseconds=N] */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws InterruptedException {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        // Integer.getInteger reads -Dseconds, default 5; -Dseconds=12 gives a 12000 ms loop that
        // idles every 100 ms so callbacks posted by the Timers run.
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("seconds", 5);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
