/*
 * Use case contract that takes no input and returns a Boolean flag.
 */
package com.cysanex.fid.android.domain.interactors.loyalty;

import com.cysanex.fid.android.domain.interactors.UseCase;

public interface HasCardFidUseCase extends UseCase<Boolean> {
}
