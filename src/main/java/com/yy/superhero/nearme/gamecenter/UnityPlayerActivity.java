/*
 * Shows the game as a UnityPlayer view filling the screen, and forwards each pause and resume to
 * the SuperADManager singleton after the framework's own lifecycle step, so the ad manager always
 * sees the activity's current state.
 */
package com.yy.superhero.nearme.gamecenter;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.welretia.superad.SuperADManager;

/** 游戏主界面 **/

public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SuperADManager.getInstance().onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SuperADManager.getInstance().onResume(this);
    }
}
