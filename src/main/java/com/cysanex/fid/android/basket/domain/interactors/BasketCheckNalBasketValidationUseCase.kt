package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.account.GetCachedUserInfoUseCase
import com.cysanex.fid.android.domain.interactors.basket.CheckNalBasketValidationUseCase
import com.cysanex.fid.android.domain.interactors.basket.CheckNalBasketValidationUseCase.CheckNalBasketValidationResult
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.account.extension.getDeliveryAddress
import com.cysanex.fid.android.domain.models.account.extension.getPhone
import com.cysanex.fid.android.domain.models.account.extension.isFrenchPhone
import javax.inject.Inject

/**
 * Whether the home delivery (non-food) basket may go to checkout: a signed-in customer, the basket itself, no digital
 * card ordered along with marketplace products, and a delivery address with a French phone number to deliver to.
 */
class BasketCheckNalBasketValidationUseCase @Inject constructor(
    private val basketRepository: BasketRepository,
    private val getCachedUserInfoUseCase: GetCachedUserInfoUseCase,
) : CheckNalBasketValidationUseCase {

    override suspend fun invoke(): CheckNalBasketValidationResult {
        val user = runCatching { getCachedUserInfoUseCase() }.getOrNull()
        if (user == null || user.email.isBlank()) return CheckNalBasketValidationResult.NoLoggedUserFoundError
        // the non-food baskets alone: the full list would empty the cached one (which step 2 reads) for a customer
        // with no basket of the selected service
        val baskets = basketRepository.getBasketsList(listOf(BasketType.BASKET_V4_HOME_DELIVERY_NAL, BasketType.BASKET_V4_MARKETPLACE))
            .getOrElse { return CheckNalBasketValidationResult.OtherError }.baskets
        val nalBasket = baskets.firstOrNull { it.type == BasketType.BASKET_V4_HOME_DELIVERY_NAL }
            ?: return CheckNalBasketValidationResult.NoBasketFoundError
        val hasMarketPlaceProducts = baskets.any { it.type == BasketType.BASKET_V4_MARKETPLACE && it.productCount > 0 }
        if (hasMarketPlaceProducts && nalBasket.bffOffers.any { it.isDigitalCard }) {
            return CheckNalBasketValidationResult.MktpAndDigitalCardMixingError
        }
        val address = user.getDeliveryAddress()
        val phone = user.getPhone()
        val hasFailedPhoneNumber = phone == null || !phone.isFrenchPhone()
        if (address == null || hasFailedPhoneNumber) {
            return CheckNalBasketValidationResult.NoValidAddressFoundError(hasFailedPhoneNumber, address, phone)
        }
        return CheckNalBasketValidationResult.Success
    }
}
