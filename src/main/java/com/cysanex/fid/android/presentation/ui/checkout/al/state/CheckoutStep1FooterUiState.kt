package com.cysanex.fid.android.presentation.ui.checkout.al.state

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import com.cysanex.fid.android.domain.models.basket.BasketReturnableBags
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import resource.Resource

/**
 * UI State for CheckoutStep1 Footer
 */
data class CheckoutStep1FooterUiState(
    val basketAmounts: Resource<BasketAmounts> = Resource.Idle,
    val promoCode: Resource<BasketPromotionCode> = Resource.Idle,
    val returnableBags: Resource<BasketReturnableBags> = Resource.Idle,
    val nbItems: Int = 0,
    val stampsCount: Int = 0,
    val showPreparationFees: Boolean = false,
    val basket: Basket? = null,
    val serviceSelection: ServiceSelection? = null,
    val isLoading: Boolean = false
)
