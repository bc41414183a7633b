/*
 * Declares a use-case contract whose result pairs a BasketType with a StoreServiceType in a Kotlin
 * Pair, whose covariant wildcards also accept subtypes of either.
 */
package com.cysanex.fid.android.domain.interactors.service;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.basket.BasketType;
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType;

import kotlin.Pair;

public interface GetSelectedServiceUseCase extends UseCase<Pair<? extends BasketType, ? extends StoreServiceType>> {
}
