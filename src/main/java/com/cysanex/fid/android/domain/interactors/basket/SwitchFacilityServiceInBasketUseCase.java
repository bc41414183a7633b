package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.basket.Basket;
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId;

/**
 * Unlike the basket type switch, this returns the updated Basket.
 */
public interface SwitchFacilityServiceInBasketUseCase extends UseCaseWithParameter<FacilityServiceId, Basket> {
    // Parameter is the facility service to set to
}
