package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.basket.BasketType;

import kotlin.Unit;

/**
 * Completes with Unit, so callers get no updated basket back.
 */
public interface SwitchBasketTypeUseCase extends UseCaseWithParameter<BasketType, Unit> {
    // Parameter is basket type to set to
}
