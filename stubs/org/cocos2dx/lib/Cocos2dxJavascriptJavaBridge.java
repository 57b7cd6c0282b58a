package org.cocos2dx.lib;

import android.util.Log;

/** Stand-in for the Cocos2d-x engine's script bridge: logs the script it is handed instead of running it. */
public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
    }
}
