package com.welretia.sdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Stand-in for the channel's ad SDK, which can't be had here: it shows no ad and logs each
 * call. Init fails without a network; ads are enabled once init has succeeded.
 */
public class WelretiaSDK {
    private static final String TAG = "WelretiaSDK";
    private static final WelretiaSDK sInstance = new WelretiaSDK();
    private Activity activity;

    public static WelretiaSDK getInstance() {
        return sInstance;
    }

    public void init(Activity activity, IInitListener listener) {
        Log.i(TAG, "init");
        NetworkInfo network = ((ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            listener.onInitializeFailed("no network");
            return;
        }
        this.activity = activity;
        listener.onInitialized(new UserInfo());
    }

    public boolean isAdsEnabled() {
        return activity != null;
    }

    public void interstitialAd() {
        Log.i(TAG, "interstitialAd");
    }

    public void rewardedVideoAd(IAdsListener listener) {
        Log.i(TAG, "rewardedVideoAd");
        listener.onAdsLoaded();
        listener.onAdsComplete();
    }

    public boolean isSupport(String feature) {
        return "exit".equals(feature);
    }

    public void exit() {
        Log.i(TAG, "exit");
        if (activity != null) {
            activity.finish();
        }
    }
}
