/*
 * No-argument function returning a coroutine Flow of Android Location values for callers to
 * collect.
 */
package com.cysanex.fid.android.domain.interactors.location;

import android.location.Location;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public interface ObserveUserLocationUseCase extends Function0<Flow<? extends Location>> {}
