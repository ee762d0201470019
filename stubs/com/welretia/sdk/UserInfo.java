package com.welretia.sdk;

/** Stand-in for the channel ad SDK's user, handed to onInitialized. */
public class UserInfo {
}
