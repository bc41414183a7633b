/*
 * Holds stored composable lambdas for the refund product card. One draws the missing-image vector
 * when a Glide image load fails. The other renders RefundProductCardComponent inside a Column with
 * 16dp padding, using order with a few fields overridden.
 */
package com.cysanex.fid.android.design.components.compose.productcards.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.theme.DsColor
import com.skydoves.landscapist.glide.GlideImageState

/**
 * The signature fits a Glide failure slot inside a BoxScope. The Failure argument is ignored, and
 * the null content description marks the icon as decorative.
 */
internal val refundImageFailureLambda: @Composable BoxScope.(GlideImageState.Failure) -> Unit = {
    Image(
        imageVector = ImageVector.vectorResource(id = R.drawable.ds_ic_missing_image),
        contentDescription = null
    )
}

internal val refundCardLambda: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
        // copy overrides only type, promoLabel and orderStatusCanceled, and every other field
        // comes from order.
        val baseOrder = order.copy(
            type = OrderProductCardType.DELIVERED,
            promoLabel = "Promo",
            orderStatusCanceled = false
        )
        // The empty onResendDynamicContent lambda means a resend request from the card has no
        // effect here.
        RefundProductCardComponent(
            modifier = Modifier.background(DsColor.grey80),
            order = baseOrder,
            onResendDynamicContent = {}
        )
    }
}
