package org.cocos2dx.lib;

import android.app.Activity;

/** Stand-in for the Cocos2d-x engine's activity: no GL view; GL-thread work runs on the UI thread. */
public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        // Cocos2d-x itself queues this on its GL thread instead.
        runOnUiThread(runnable);
    }
}
