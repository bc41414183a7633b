/*
 * Declares a use-case contract typed by Unit, so it yields no meaningful result.
 */
package com.cysanex.fid.android.domain.interactors.service;

import com.cysanex.fid.android.domain.interactors.UseCase;

import kotlin.Unit;

public interface SwitchToStandardPromiseUseCase extends UseCase<Unit> {
}
