/*
 * Unpacks a refund into its amount, discount code and minimum purchase amount for the promo-code
 * callback; a null refund passes three nulls.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.domain.models.RefundDomain
import com.cysanex.fid.android.domain.models.refund.Amount

class PromoCodeAction(private val onShowPromoCode: (Amount?, String?, Amount?) -> Unit) :
    (RefundDomain?) -> Unit {

    override fun invoke(it: RefundDomain?) {
        onShowPromoCode(it?.amount, it?.discountCode, it?.benefitMinimumPurchaseAmount)
    }

}
