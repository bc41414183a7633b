/*
 * Success callback whose audience response is annotated non-null.
 */
package com.mparticle.audience;

import org.jetbrains.annotations.NotNull;

public interface AudienceTaskSuccessListener {
    void onSuccess(@NotNull AudienceResponse result);
}
