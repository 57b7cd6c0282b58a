/*
 * Run on a Timer's own thread; has the shared BannerAD instance load a fresh banner.
 */
package org.cocos2dx.javascript;

import java.util.TimerTask;

/** Reloads the banner. */
public class mybannerTimeTask extends TimerTask {
    @Override
    public void run() {
        BannerAD.getInstance().loadAd();
    }
}
