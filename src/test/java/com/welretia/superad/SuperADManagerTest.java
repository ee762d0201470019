/*
 * Checks SuperADManager through the log lines that Robolectric's ShadowLog captures. Messages
 * meant for the game go through UnityPlayer.UnitySendMessage under tag "Unity", the ad SDK logs
 * each call under "WelretiaSDK", and the manager logs under "ADManager". The manager and the SDK
 * are shared singletons, so every step that depends on init's result is driven in a fixed order
 * inside one test.
 */
package com.welretia.superad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SuperADManagerTest {
    private final SuperADManager manager = SuperADManager.getInstance();
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * Returns just the message text of each entry logged under tag, in logging order, so that
     * tests can compare it with plain string lists.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void messagesGoToTheListenersObject() {
        manager.setListener(activity, "GameManager");
        manager.loadVideo(activity, 2);
        manager.exitWindows();
        manager.disableADBbutton();
        manager.disableShare();
        // Each message names the listener object and a method with an empty argument, following
        // UnitySendMessage's "object.method(message)" format; loadVideo is expected to report a
        // load success at once.
        assertEquals(Arrays.asList("GameManager.VideoAdsLoadSuccess()", "GameManager.ExitWindows()",
                "GameManager.DisableADBbutton()", "GameManager.DisableShare()"), logs("Unity"));
        manager.login(activity);
        manager.loadIns(activity);
        assertTrue(logs("ADManager").containsAll(Arrays.asList("This is login", "This is loadInsVideo")));
    }

    // The manager and the SDK are singletons: init's order matters, so its cases stay in one test.
    @Test
    public void adsRunOnlyOnceInitHasSucceeded() {
        manager.setListener(activity, "GameManager");
        manager.video(activity);
        manager.Ins(activity);
        manager.exit(activity);
        // Before any init, video, Ins and exit send nothing to the game and leave the activity
        // running, although exit's call still reaches the SDK, as the later log shows.
        assertEquals(Collections.emptyList(), logs("Unity"));
        assertFalse(activity.isFinishing());

        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the SDK's init reports failure, so ads must stay off after this
        // call; the network is restored before the next init.
        shadowOf(network).setActiveNetworkInfo(null);
        manager.init(activity);
        shadowOf(network).setActiveNetworkInfo(online);
        manager.init(activity);
        manager.init(activity);
        manager.video(activity);
        manager.Ins(activity);
        manager.exit(activity);
        // Three init calls reach the SDK only twice, and only the online one enables ads. After
        // that, video runs a rewarded ad whose completion reaches the game once, Ins shows an
        // interstitial, and exit finishes the activity. The first "exit" in the SDK log comes from
        // the exit call made before init.
        assertEquals(Collections.singletonList("GameManager.VideoAdsCallBack()"), logs("Unity"));
        assertEquals(Arrays.asList("exit", "init", "init", "rewardedVideoAd", "interstitialAd", "exit"),
                logs("WelretiaSDK"));
        assertTrue(activity.isFinishing());
    }
}
