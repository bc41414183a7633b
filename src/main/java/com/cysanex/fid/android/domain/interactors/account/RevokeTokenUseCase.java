/*
 * Suspending use case with no input whose Result carries Unit, signalling only completion or
 * failure.
 */
package com.cysanex.fid.android.domain.interactors.account;

import com.cysanex.fid.android.domain.interactors.UseCase;

import kotlin.Unit;

public interface RevokeTokenUseCase extends UseCase<Unit> {
}
