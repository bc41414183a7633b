/*
 * Failure callback; unlike the success callback's, its response may be null.
 */
package com.mparticle.audience;

import org.jetbrains.annotations.Nullable;

public interface AudienceTaskFailureListener {
    void onFailure(@Nullable AudienceResponse failureResponse);
}
