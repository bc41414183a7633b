/*
 * Wraps a basket checkout summary in a composable lambda, so callers can render it later inside
 * the app theme.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.checkout.presentation.ui.basket.component.CheckoutSummary
import com.cysanex.fid.android.design.theme.AppTheme
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import com.cysanex.fid.android.domain.models.basket.BasketReturnableBags

/**
 * The arguments are captured when the lambda is built. nbItems may be null and is passed through
 * unchanged as itemCount.
 */
internal fun basketResultContent(
    basketAmount: BasketAmounts,
    promoCode: BasketPromotionCode,
    returnableBags: BasketReturnableBags,
    nbItems: Int?,
    showPreparationFees: Boolean
): @Composable () -> Unit = {
    AppTheme {
        // The summary fills the width on a white background with 16 dp side and 26 dp vertical
        // padding. Padding comes after background, so the white area also covers the padding.
        CheckoutSummary(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(start = 16.dp, top = 26.dp, end = 16.dp, bottom = 26.dp),
            amounts = basketAmount,
            promoCode = promoCode,
            returnableBagInfo = returnableBags,
            itemCount = nbItems,
            showPreparationFee = showPreparationFees
        )
    }
}
