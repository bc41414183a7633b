/*
 * Updates the basket type once the user-connected check succeeds, and any type other than
 * additional order also clears the additional-order context first.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.interactors.internal.UpdateBasketTypeUseCase
import com.cysanex.fid.android.domain.interactors.additionalorder.SetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.basket.SwitchBasketTypeUseCase
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import com.cysanex.fid.android.domain.models.basket.BasketType
import javax.inject.Inject

class BasketSwitchBasketTypeUseCase @Inject constructor(
    private val setAdditionalOrderContextUseCase: SetAdditionalOrderContextUseCase,
    private val isUserConnectedUseCase: IsUserConnectedUseCase,
    private val updateBasketTypeUseCase: UpdateBasketTypeUseCase
) : SwitchBasketTypeUseCase {

    /**
     * A failure of the connection check is returned as it is, and exceptions thrown inside the
     * block become a failed Result.
     */
    override suspend operator fun invoke(type: BasketType): Result<Unit> {
        // Check user authentication
        return isUserConnectedUseCase().mapCatching {
            // Switching to standard drops the additional-order context before the type changes,
            // while switching to additional order leaves the existing context in place.
            if (type != BasketType.BASKET_V4_ADDITIONAL_ORDER) setAdditionalOrderContextUseCase(null)
            updateBasketTypeUseCase(type)
        }
    }
}
