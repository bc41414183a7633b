/*
 * Holds the composable that draws the smart coupons list section title. It is kept as a val inside
 * nested objects, so one lambda instance is created once and reused on every call. The title text
 * comes from a string resource and uses the body_l style with the functional information colour.
 * The explicit 16.sp fontSize replaces the style's own size. A 16.dp spacer then separates the
 * title from whatever follows it.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.body_l
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.shared.R

/**
 * Serves only as a namespace; it has no state and just holds the nested lambda holder.
 */
object ComposableSingletons {

    /**
     * The lambda is internal, so code outside this module cannot reach it. Because it extends
     * LazyItemScope, it must be invoked as the content of a lazy list item.
     */
    object SmartCouponsBottomSheetContentKt {
        // Section title shown above the smart coupons list, followed by a spacer.
        internal val listSectionTitle: @Composable LazyItemScope.() -> Unit = {
            Text(
                text = stringResource(
                    id = R.string.smart_coupons_list_section_title,
                ),
                modifier = Modifier
                    .padding(horizontal = 12.dp),
                style = typography.body_l,
                color = DsColor.functionalInformation,
                fontSize = 16.sp,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
