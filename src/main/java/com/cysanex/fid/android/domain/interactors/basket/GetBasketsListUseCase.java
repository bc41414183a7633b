/*
 * Specializes the generic UseCase contract with a list of Basket, with a wildcard allowing lists
 * of subtypes.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.basket.Basket;

import java.util.List;

import kotlin.Deprecated;
import kotlin.ReplaceWith;

/**
 * Deprecated with an empty message. Tools offer GetBasketsUseCase as the replacement expression,
 * with no extra imports.
 */
@Deprecated(message = "", replaceWith = @ReplaceWith(expression = "GetBasketsUseCase", imports = {}))
public interface GetBasketsListUseCase extends UseCase<List<? extends Basket>> {
}
