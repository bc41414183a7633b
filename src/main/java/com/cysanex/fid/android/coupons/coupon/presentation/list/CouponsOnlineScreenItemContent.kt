/*
 * Renders the online coupons section as a three-argument lazy-list item. The untyped invoke casts
 * its arguments and forwards them to the composable invoke. That invoke shows a coupon list with a
 * fixed icon and a localized title, and passes coupon taps to the supplied callback.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import binding.ViewBindingInflater
import designsystem.R
import app.coupons3.CouponsOnlineUiModel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsListComponent
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import resources.StringLookup
import kotlin.jvm.internal.Lambda

/**
 * The arity of 3 matches the item scope, composer and change flags that invoke receives.
 */
internal class CouponsOnlineScreenItemContent(
    private val couponsOnlineUiModel: CouponsOnlineUiModel,
    private val onCouponClicked: (CouponModel) -> Unit
) : Lambda<Any?>(3), ViewBindingInflater {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any argument of another type throws ClassCastException, and the third argument may be
        // any Number, narrowed to Int.
        invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skips the content when nothing changed and the composer allows skipping.
        if ((changed and 81) != 16 || !composer.p()) {
            CouponsListComponent(
                iconId = R.drawable.ds_ic_diagonal_coupon,
                sectionTitle = StringLookup.getString(R.string.coupons_online_section_available_now, composer, 0),
                couponList = couponsOnlineUiModel.onlineCoupons ?: emptyList(),
                materialColorsList = emptyList<String>(),
                isWishList = false,
                onItemClick = onCouponClicked,
                composer = composer,
            )
        } else {
            composer.d0()
        }
    }
}
