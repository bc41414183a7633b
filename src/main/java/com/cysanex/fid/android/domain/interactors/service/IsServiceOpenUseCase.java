/*
 * Declares a use-case contract whose result pairs a ServiceSelection with a Boolean flag, both
 * wrapped in a Kotlin Pair.
 */
package com.cysanex.fid.android.domain.interactors.service;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection;

import kotlin.Pair;

public interface IsServiceOpenUseCase extends UseCase<Pair<? extends ServiceSelection, ? extends Boolean>> {
}
