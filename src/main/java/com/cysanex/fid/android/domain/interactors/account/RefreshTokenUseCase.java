/*
 * Parameterless suspending use case that reports its outcome as a Result of Boolean.
 */
package com.cysanex.fid.android.domain.interactors.account;

import com.cysanex.fid.android.domain.interactors.UseCase;

public interface RefreshTokenUseCase extends UseCase<Boolean> {
}
