/*
 * Declares a use case typed with Kotlin's Unit, adding no members of its own.
 */
package com.cysanex.fid.android.domain.interactors.remoteconfig;

import com.cysanex.fid.android.domain.interactors.UseCase;

import kotlin.Unit;

public interface FetchRemoteConfigUseCase extends UseCase<Unit> {}
