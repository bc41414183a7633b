/*
 * Suspending use case whose Result wraps a Boolean answer rather than Unit.
 */
package com.cysanex.fid.android.domain.interactors.account;

import com.cysanex.fid.android.domain.interactors.UseCase;

public interface IsUserLoggedInUseCase extends UseCase<Boolean> {
}
