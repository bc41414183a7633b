/*
 * Kotlin no-argument function type whose invoke returns a Boolean answer.
 */
package com.cysanex.fid.android.domain.interactors.location;

import kotlin.jvm.functions.Function0;

public interface IsLocationEnabledUseCase extends Function0<Boolean> {}
