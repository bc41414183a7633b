/*
 * Declares a use case whose type argument is Kotlin's Unit, adding no members.
 */
package com.cysanex.fid.android.domain.interactors.remoteconfig;

import com.cysanex.fid.android.domain.interactors.UseCase;

import kotlin.Unit;

public interface CheckAppMessageUseCase extends UseCase<Unit> {}
