/*
 * Takes a Params value as input and reports a Boolean inside the Result.
 */
package com.cysanex.fid.android.domain.interactors.account;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;

public interface UpdateUserAddressUseCase extends UseCaseWithParameter<Params, Boolean> {
}
