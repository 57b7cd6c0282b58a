package org.cocos2dx.javascript;

import java.util.TimerTask;

/** Asks for the next reward video, as the game's script does. */
public class myRewardTimeTask extends TimerTask {
    @Override
    public void run() {
        // Refused like any other call while a reward video is in flight.
        AppActivity.showRewardVideo();
    }
}
