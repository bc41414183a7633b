/*
 * Holds two composable lambdas as single shared values in an object, so each one is created once
 * and reused. The first is Row content that places an icon before a padded label. The second shows
 * the review-hidden-coupons button on a light promotion background.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.mixin_button_medium
import com.cysanex.fid.android.promotion.R
import com.cysanex.fid.android.promotion.presentation.analytics.PromotionsAnalytics

// Shared composable lambdas: the review button content and its preview.
object `ComposableSingletons$PromotionCouponsToActivateComponentKt` {
    /**
     * Has a RowScope receiver, so the icon and text sit side by side in the caller's Row. The icon
     * has a null content description, and the 8 dp start padding separates the label from it.
     */
    internal val `lambda$_500321834`: @Composable RowScope.() -> Unit = {
        Icon(painterResource(R.drawable.ic_promotion_review), null)
        Text(
            text = stringResource(R.string.review_hidden_coupons),
            modifier = Modifier.padding(start = 8.dp),
            color = DsColor.black,
            style = mixin_button_medium
        )
    }

    /**
     * Because wrapContentSize comes before background, the Box shrinks to the button and the
     * colour covers only the button's area.
     */
    internal val `lambda$_1425038083`: @Composable () -> Unit = {
        Box(
            modifier = Modifier.wrapContentSize()
                .background(DsColor.backgroundPromotionLight)
        ) {
            // Passes PromotionsAnalytics.EMPTY and an empty click lambda, so the click callback
            // does nothing here.
            PromotionReviewHiddenCouponButtonComponent(PromotionsAnalytics.EMPTY, {})
        }
    }
}
