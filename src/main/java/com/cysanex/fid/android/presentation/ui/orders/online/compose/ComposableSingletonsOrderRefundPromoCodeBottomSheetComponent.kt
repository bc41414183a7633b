/*
 * Holds two fixed composable lambdas as JVM fields of a singleton object. One renders
 * OrderRefundPromoCodeContent with a hard-coded code and two sample Amount values. The other draws
 * a copy icon and a label inside a row. Neither lambda keeps state in the object; each gets what
 * it needs from the composition when it is invoked.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.domain.models.refund.Amount

internal object ComposableSingletonsOrderRefundPromoCodeBottomSheetComponentKt {
    /**
     * The clipboard manager and coroutine scope are obtained here, inside the lambda, because
     * LocalClipboardManager.current and rememberCoroutineScope can only be called from a
     * composable context.
     */
    @JvmField
    val lambda_1953945961: @Composable () -> Unit = {
        val localClipboardManager = LocalClipboardManager.current
        val coroutineScope = androidx.compose.runtime.rememberCoroutineScope()
        OrderRefundPromoCodeContent(
            code = "REMBTR240005",
            refundAmountPrice = Amount(300, 2, "€"),
            amountPrice = Amount(3200, 2, "€"),
            clipboardManager = localClipboardManager,
            coroutineScope = coroutineScope
        )
    }

    /**
     * Its RowScope receiver means it is meant to be used as row content. The 8 dp spacer separates
     * the 24 dp icon from the label. The icon has a null content description, so the icon itself
     * announces nothing.
     */
    @JvmField
    val lambda_2006300251: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_copy),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(Modifier.size(8.dp))
        androidx.compose.material3.Text(
            text = stringResource(R.string.order_refund_request_promo_code_copy_action),
            color = DsColor.primary,
            style = body_m.copy(fontWeight = androidx.compose.ui.text.font.FontWeight.Medium)
        )
    }
}
