package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.material3.labelMedium

/**
 * Title of a section of a coupon list: its icon, its title and the count of its coupons, as "(2)".
 */
@Composable
internal fun CouponSectionHeader(
    @DrawableRes iconId: Int,
    title: String,
    count: Int,
    modifier: Modifier = Modifier,
) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        // Decorative: the title beside it names the section
        Image(painter = painterResource(iconId), contentDescription = null, modifier = Modifier.size(24.dp))
        Text(text = title, modifier = Modifier.padding(start = 8.dp), color = DsColor.primaryDark, style = labelMedium)
        Text(text = "($count)", modifier = Modifier.padding(start = 4.dp), color = DsColor.primaryDark, style = labelMedium)
    }
}
