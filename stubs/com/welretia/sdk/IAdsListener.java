package com.welretia.sdk;

/** Stand-in for the channel ad SDK's ad callback. */
public interface IAdsListener {
    void onAdsComplete();

    void onAdsLoaded();
}
