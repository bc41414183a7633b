package com.cysanex.fid.android.design.theme

/** The design palette under the name the callers import it by (`design.theme.AppThemeColors`). */
val AppThemeColors: ColorPalette get() = ColorPalette
