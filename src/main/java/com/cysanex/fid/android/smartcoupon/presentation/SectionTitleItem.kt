package com.cysanex.fid.android.smartcoupon.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.TypographyStyles
import resources.R

/** List item with the title of the smart coupons section, followed by a spacing. */
internal val SectionTitleItem: @Composable LazyItemScope.() -> Unit = {
    val modifier = Modifier
    Text(
        modifier = modifier.padding(horizontal = 12.dp),
        text = stringResource(R.string.smart_coupons_list_section_title),
        style = TypographyStyles.toTextStyle(TypographyStyles.bodyMedium()),
        fontSize = 16.sp,
        color = ColorPalette.titleTextColor()
    )
    Spacer(modifier.height(16.dp))
}
