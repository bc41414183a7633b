/*
 * Declares one no-argument method, invoke_d1pmJ48, whose result is a non-null, untyped Object.
 */
package com.cysanex.fid.android.domain.interactors.airship;

import org.jetbrains.annotations.NotNull;

public interface GetIsAirshipFeatureEnabledUseCase {

    @NotNull
    Object invoke_d1pmJ48();
}
