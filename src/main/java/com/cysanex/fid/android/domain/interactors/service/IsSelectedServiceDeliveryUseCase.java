/*
 * Declares a use-case contract that produces a Boolean and has an empty body.
 */
package com.cysanex.fid.android.domain.interactors.service;

import com.cysanex.fid.android.domain.interactors.UseCase;

public interface IsSelectedServiceDeliveryUseCase extends UseCase<Boolean> {

}
