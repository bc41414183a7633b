package com.cysanex.android.ds.marcelcomponent

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.cysanex.android.ds.marcelcore.ColorPalette

/**
 * The kind of a functional notice (FunctionalNoticeComponent's type): its strong colour (High notice's fill, the icon's
 * tint in Low and Medium), its light background (Low and Medium) and its icon.
 */
enum class FunctionalNoticeType(val color: Color, val backgroundColor: Color, @DrawableRes val iconRes: Int) {
    NEGATIVE(
        color = ColorPalette.paletteColor104,
        backgroundColor = ColorPalette.paletteColor6,
        iconRes = R.drawable.marcel_vector_error_octagon_svg
    ),
    INFORMATION(
        color = ColorPalette.paletteColor89,
        backgroundColor = ColorPalette.paletteColor4,
        iconRes = R.drawable.marcel_vector_info_filled_svg
    )
}
