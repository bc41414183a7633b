/*
 * Callback interface that receives load, unload with a reason, and show-or-hide notifications for
 * a loading indicator.
 */
package com.mparticle;

import org.jetbrains.annotations.NotNull;

public interface MpRoktEventCallback {
    void onLoad();

    void onUnload(@NotNull UnloadReasons unloadReason);

    void onShouldShowLoadingIndicator();

    void onShouldHideLoadingIndicator();
}
