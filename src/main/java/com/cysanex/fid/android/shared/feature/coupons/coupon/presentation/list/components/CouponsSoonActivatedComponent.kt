package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel

/**
 * Title of the coupons that activate later (their validity starts in the future), with their
 * count as the futures row writes it; nothing when there are none.
 */
@Composable
fun CouponsSoonActivatedComponent(coupons: List<CouponModel>, modifier: Modifier = Modifier) {
    val count = coupons.size
    if (count == 0) return
    Text(
        text = "${if (count != 1) "$count " else ""}${pluralStringResource(id = R.plurals.coupons_futures, count = count)}",
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        color = DsColor.mainPrimary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyLarge,
    )
}
