/*
 * Declares a use-case contract typed by Kotlin Unit, so it yields no meaningful value.
 */
package com.cysanex.fid.android.domain.interactors.service;

import com.cysanex.fid.android.domain.interactors.UseCase;

import kotlin.Unit;

public interface ClearServiceSelectionUseCase extends UseCase<Unit> {
}
