/*
 * Tests the launch path. The package's launcher intent must resolve to SplashActivity. At SDK 23
 * or later the splash requests three permissions with code 111, and after a result with that code,
 * even with an empty grant array, it starts UnityPlayerActivity 3000 ms later and finishes. Any
 * other code shows a toast and finishes without entering the game. Below SDK 23 the splash enters
 * the game without asking. The last test checks the game screen's content view and that its pause
 * and resume reach the ad manager's log.
 */
package com.yy.superhero.nearme.gamecenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Starts the splash just as the launcher would, and fails early if the manifest's launcher
     * entry names another activity.
     */
    private SplashActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.yy.superhero.nearme.gamecenter");
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        shadowOf(splash).clearNextStartedActivities(); // the permission dialog
        return splash;
    }

    @Test
    public void launchAsksForPermissionsAfterAppStart() {
        SplashActivity splash = launch();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(111, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.SYSTEM_ALERT_WINDOW}, request.requestedPermissions);
        // The ad manager's init message must be the first line it has logged.
        assertEquals("Data InitSuccess!", ShadowLog.getLogsForTag("ADManager").get(0).msg);
    }

    @Test
    public void permissionResultEntersGameAfter3000ms() {
        SplashActivity splash = launch();
        splash.onRequestPermissionsResult(111, new String[0], new int[0]);
        // Tests the delay's boundary: nothing has started at 2999 ms, and the game starts at
        // exactly 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void belowSdk23EntersGameWithoutAsking() {
        // Forcing SDK_INT to 22 sends the splash down the branch without runtime permissions, so
        // no permission result is needed, only the 3000 ms wait.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        SplashActivity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherRequestCodeShowsToastAndFinishes() {
        SplashActivity splash = launch();
        // 1001 stands for any code other than 111; after it the splash must not go on to the game.
        splash.onRequestPermissionsResult(1001, new String[0], new int[0]);
        assertEquals("请申请权限再进入游戏", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void gameScreenShowsPlayerAndPassesPauseAndResume() {
        // Built without an intent, so this checks the game screen alone, apart from the splash.
        ActivityController<UnityPlayerActivity> game =
                Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        ViewGroup content = game.get().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        game.pause().resume();
        // setup already resumes once, which gives the first "onResume"; the explicit pause and
        // resume add the last two entries, after the manager's init message.
        assertEquals(Arrays.asList("Data InitSuccess!", "onResume", "onPause", "onResume"),
                ShadowLog.getLogsForTag("ADManager").stream().map(l -> l.msg).collect(Collectors.toList()));
    }
}
