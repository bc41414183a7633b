/*
 * Specializes the generic UseCase contract with a boxed Boolean type argument.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.UseCase;

public interface MarketPlaceBasketExistsUseCase extends UseCase<Boolean> {
}
