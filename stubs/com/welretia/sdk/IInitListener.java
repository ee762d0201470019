package com.welretia.sdk;

/** Stand-in for the channel ad SDK's init callback. */
public interface IInitListener {
    void onInitializeFailed(String s);

    void onInitialized(UserInfo userInfo);
}
