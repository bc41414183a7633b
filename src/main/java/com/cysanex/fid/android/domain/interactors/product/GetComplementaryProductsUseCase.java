/*
 * Specializes UseCaseWithParameter with a Boolean and a list of ComplementaryProduct as its type
 * arguments, and declares nothing more.
 */
package com.cysanex.fid.android.domain.interactors.product;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.offer.ComplementaryProduct;

import java.util.List;

public interface GetComplementaryProductsUseCase extends UseCaseWithParameter<Boolean, List<? extends ComplementaryProduct>> {
}
