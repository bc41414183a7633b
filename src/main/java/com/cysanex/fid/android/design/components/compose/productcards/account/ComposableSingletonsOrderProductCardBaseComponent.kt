/*
 * Defines stored composable lambdas that fill the slots of OrderProductCardBaseComponent: brand
 * text, product image, quantity and price, plus several empty RowScope, ColumnScope and plain
 * slots that draw nothing. previewContent passes the four filled slots to the base card on a white
 * background. The brand slot reads its text from order, and the other slots use fixed sample
 * values.
 */
package com.cysanex.fid.android.design.components.compose.productcards.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.productcards.s.PromoLabelSComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.design.theme.m3.caption
import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * Each of these empty lambdas draws nothing, so passing one to a slot leaves that slot blank.
 */
internal val emptyRowScopeLambda: @Composable RowScope.() -> Unit = {}

internal val emptyRowScopeLambda2: @Composable RowScope.() -> Unit = {}

internal val emptyRowScopeLambda3: @Composable RowScope.() -> Unit = {}

internal val emptyColumnScopeLambda: @Composable ColumnScope.() -> Unit = {}

internal val emptyColumnScopeLambda2: @Composable ColumnScope.() -> Unit = {}

internal val emptyComposableLambda: @Composable () -> Unit = {}

/**
 * Modifier.weight only works in the RowScope this lambda runs in. If it shares a Row with
 * imageContent, the two split the leftover width 1.25 to 0.75, which is 62.5% and 37.5%.
 */
internal val brandContent: @Composable RowScope.() -> Unit = {
    OrderBrandNameComponent(
        modifier = Modifier.weight(1.25f),
        title = order.productTitle,
        subtitle = order.productSubTitle,
        description = order.productDescription
    )
}

internal val imageContent: @Composable RowScope.() -> Unit = {
    OrderProductImage(modifier = Modifier.weight(0.75f), imageUrl = "")
}

/**
 * unitOfMeasurement and orderStatusCanceled are omitted, so OrderQuantityPrice falls back to its
 * default values for them.
 */
internal val quantityContent: @Composable RowScope.() -> Unit = {
    OrderQuantityPrice(
        quantity = 1,
        refundedQuantity = "1e",
        orderProductCardType = OrderProductCardType.SUBSTITUTION_HIGHER_PRICE,
    )
}

val priceContent: @Composable () -> Unit = {
    Row {
        PromoLabelSComponent(
            promoOfferText = "a saisir",
            promoType = PromoType.PROMO
        )
        // Row measures unweighted children first, and this weighted Spacer then takes all the
        // remaining width. That places the promo label at the start and pushes the amount text to
        // the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        val amount = 10.1
        // With amount at 10.1 the check passes, so the text reads "10.1€" in bodyMBold, then a
        // space, then the discount label in caption style, all in redMonza. An amount of 0.0 would
        // drop the Text and leave only the label and the spacer.
        if (amount != 0.0) {
            Text(
                text = buildAnnotatedString {
                    withStyle(bodyMBold.toSpanStyle()) {
                        append("${amount}€")
                    }
                    append(" ")
                    withStyle(caption.toSpanStyle()) {
                        // stringResource can be called here because buildAnnotatedString and
                        // withStyle are inline, so this code runs directly in the composable body.
                        append(stringResource(id = R.string.order_discount_amount_label))
                    }
                },
                color = DsColor.redMonza,
            )
        }
    }
}

internal val previewContent: @Composable () -> Unit = {
    OrderProductCardBaseComponent(
        modifier = Modifier.background(DsColor.white),
        brandContent = brandContent,
        imageContent = imageContent,
        quantityContent = quantityContent,
        priceContent = priceContent
    )
}
