/*
 * Declares a use-case contract with no members of its own that produces a Boolean.
 */
package com.cysanex.fid.android.domain.interactors.service;

import com.cysanex.fid.android.domain.interactors.UseCase;

public interface CheckAndUpdateServiceUseCase extends UseCase<Boolean> {
}
