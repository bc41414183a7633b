/*
 * Specializes UseCaseWithParameter to take a String and return a list of
 * BasketUnavailableProducts. The wildcard lets an implementation return a list of any subtype.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.basket.BasketUnavailableProducts;

import java.util.List;

public interface DeleteUnavailableProductUseCase extends UseCaseWithParameter<String, List<? extends BasketUnavailableProducts>> {
}
