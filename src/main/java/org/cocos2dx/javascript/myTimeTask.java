/*
 * Run on a Timer's own thread; asks the shared IntervalAD instance to load another interstitial.
 */
package org.cocos2dx.javascript;

import java.util.TimerTask;

/** Loads the next interstitial. */
public class myTimeTask extends TimerTask {
    @Override
    public void run() {
        IntervalAD.getInstance().loadAd();
    }
}
