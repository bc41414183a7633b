/*
 * Same no-argument Boolean function shape, here for the location permission check.
 */
package com.cysanex.fid.android.domain.interactors.location;

import kotlin.jvm.functions.Function0;

public interface IsLocationPermissionGrantedUseCase extends Function0<Boolean> {}
