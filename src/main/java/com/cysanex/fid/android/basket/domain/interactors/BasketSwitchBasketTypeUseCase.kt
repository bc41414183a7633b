package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.interactors.internal.UpdateBasketTypeUseCase
import com.cysanex.fid.android.domain.interactors.basket.BasketTypeUnitInteractor
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor
import com.cysanex.fid.android.domain.models.basket.BasketType
import javax.inject.Inject
import ordercontext.SetAdditionalOrderContextUseCase

class BasketSwitchBasketTypeUseCase @Inject constructor(
    private val setAdditionalOrderContextUseCase: SetAdditionalOrderContextUseCase,
    private val isUserConnectedUseCase: RefreshUserInteractor,
    private val updateBasketTypeUseCase: UpdateBasketTypeUseCase
) : BasketTypeUnitInteractor {

    override suspend operator fun invoke(type: BasketType): Result<Unit> {
        // Check user authentication
        return isUserConnectedUseCase().mapCatching {
            // Moving to any other type clears the additional-order context before the type is
            // updated.
            if (type != BasketType.BASKET_V4_ADDITIONAL_ORDER) setAdditionalOrderContextUseCase(null)
            updateBasketTypeUseCase(type)
        }
    }
}
