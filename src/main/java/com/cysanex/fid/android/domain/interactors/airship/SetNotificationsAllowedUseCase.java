/*
 * Declares one invoke method with no arguments and no result, so it acts only through side
 * effects.
 */
package com.cysanex.fid.android.domain.interactors.airship;

public interface SetNotificationsAllowedUseCase {
    void invoke();
}
