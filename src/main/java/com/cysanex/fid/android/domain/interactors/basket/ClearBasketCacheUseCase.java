/*
 * Specializes the generic UseCase contract with kotlin Unit as its result type.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.UseCase;

import kotlin.Unit;

public interface ClearBasketCacheUseCase extends UseCase<Unit> {
}
