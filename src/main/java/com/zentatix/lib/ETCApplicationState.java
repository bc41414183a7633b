package com.zentatix.lib;

/** Whether the application is in the foreground, as tracked by TCLifeCycleCallbacks. */
public enum ETCApplicationState {
    FOREGROUND,
    BACKGROUND
}
