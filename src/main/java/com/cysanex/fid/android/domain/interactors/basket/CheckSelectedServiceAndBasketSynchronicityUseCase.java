/*
 * Specializes the generic UseCase contract with kotlin Unit, so it yields no meaningful value.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.UseCase;

import kotlin.Unit;

public interface CheckSelectedServiceAndBasketSynchronicityUseCase extends UseCase<Unit> {
}
