package com.welretia.sdk;

/** Stand-in for the channel ad SDK's init callback. */
public interface IInitListener {
    void onInitializeFailed(String reason);

    void onInitialized(UserInfo userInfo);
}
