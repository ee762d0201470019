/*
 * Plays the whole start-up as one scripted pass and asserts nothing. It launches SplashActivity,
 * grants the permission request with code 111 and lets 3000 ms of main-looper time pass. It then
 * starts the UnityPlayerActivity that the splash asked for and calls, in order, each
 * SuperADManager entry point that the game's scripts use. The printed headers mark each stage and
 * show whether the game screen ends up finishing.
 */
package com.yy.superhero.nearme.gamecenter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.welretia.superad.SuperADManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start (see README): plays Android's part and the Unity scripts' part; prints Android's log.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRun {
    @Test
    public void run() {
        System.out.println("== launch SplashActivity");
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        // Drops the intent started during setup, which is the permission dialog, so that the later
        // peek returns the game screen.
        shadowOf(splash).clearNextStartedActivities();
        System.out.println("== the player allows the permissions; 3000 ms pass");
        splash.onRequestPermissionsResult(111, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
        // The splash waits 3000 ms after the permission result before it starts the game, as
        // SplashActivityTest checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        System.out.println("== start " + shadowOf(splash).peekNextStartedActivity().getComponent().getShortClassName());
        // Built from the intent the splash itself started, so the game screen receives exactly
        // what the splash sent.
        Activity game = Robolectric.buildActivity(UnityPlayerActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        System.out.println("== the game's Unity scripts call SuperADManager");
        SuperADManager ad = SuperADManager.getInstance();
        ad.setListener(game, "GameManager");
        // init has to come first: SuperADManagerTest shows that video, Ins and exit do nothing for
        // the game before init succeeds.
        ad.init(game);
        ad.loadVideo(game, 1);
        ad.video(game);
        ad.Ins(game);
        ad.loadIns(game);
        ad.login(game);
        ad.disableADBbutton();
        ad.disableShare();
        ad.exitWindows();
        ad.exit(game);
        System.out.println("== game screen finishing: " + game.isFinishing());
    }
}
