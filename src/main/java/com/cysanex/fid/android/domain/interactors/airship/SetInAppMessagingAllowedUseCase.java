/*
 * Declares a single invoke method that takes the allowed flag as a primitive boolean.
 */
package com.cysanex.fid.android.domain.interactors.airship;

public interface SetInAppMessagingAllowedUseCase {
    void invoke(boolean isAllowed);
}
