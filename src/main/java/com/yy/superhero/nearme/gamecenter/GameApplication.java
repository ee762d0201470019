/*
 * Hands the application's start to the SuperADManager singleton once the framework's own setup in
 * super.onCreate has run.
 */
package com.yy.superhero.nearme.gamecenter;

import android.app.Application;

import com.welretia.superad.SuperADManager;

public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SuperADManager.getInstance().applicationOnCreate(this);
    }
}
