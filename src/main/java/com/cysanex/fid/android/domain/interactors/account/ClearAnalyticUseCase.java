/*
 * Parameterless suspending use case whose Result carries Unit, so it runs only for its effect.
 */
package com.cysanex.fid.android.domain.interactors.account;

import com.cysanex.fid.android.domain.interactors.UseCase;

import kotlin.Unit;

public interface ClearAnalyticUseCase extends UseCase<Unit> {
}
