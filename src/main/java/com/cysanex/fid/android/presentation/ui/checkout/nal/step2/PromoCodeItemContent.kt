/*
 * Renders the promo code entry item of the checkout list, followed by a divider. On each
 * composition it takes the shown code, error text, promotion text and loading flag from the
 * nullable promotion code and the Resource state. It then turns each of the component's four user
 * callbacks into a CheckoutStep2Event sent through actioner.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.PromotionTextFormatter
import com.cysanex.fid.android.presentation.ui.checkout.common.BlockDivider
import com.cysanex.fid.android.presentation.ui.checkout.common.PromoCodeComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.PromoErrorMessages
import resource.Resource

class PromoCodeItemContent(private val promoCode: BasketPromotionCode?,
                           private val promoCodeState: Resource<Unit>,
                           private val hasDigitalCards: Boolean,
                           private val actioner: (CheckoutStep2Event) -> Unit,
                           private val listState: LazyListState) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val context = LocalContext.current

        val discountCode = promoCode?.name
        // The error payload is read only when the state is Resource.Error. For Loading or any
        // other state it is null, and PromoErrorMessages receives null.
        val errorMessage = (promoCodeState as? Resource.Error)?.data
        val promoErrorMessage = PromoErrorMessages.getErrorMessage(
            context,
            errorMessage,
            hasDigitalCards
        )
        val text: String = PromotionTextFormatter.buildPromotionText(
            promoCode,
            context
        )

        // Promo code loading state
        val promoCodeIsLoading = promoCodeState is Resource.Loading

        // The callbacks are passed by position, so their order must match PromoCodeComponent's
        // parameters: text change, validate, retry, remove.
        PromoCodeComponent(
            discountCode,
            promoErrorMessage,
            promoCodeIsLoading,
            text,
            { value ->
                actioner(CheckoutStep2Event.DiscountCodeChanged(value))
            },
            {
                actioner(CheckoutStep2Event.ValidateDiscountCode)
            },
            {
                // The retry event carries the list's scroll state along with the request.
                actioner(CheckoutStep2Event.RetryPromotionCodeRequest(listState))
            },
            {
                actioner(CheckoutStep2Event.RemoveDiscountCode)
            }
        )
        BlockDivider()
    }
}
