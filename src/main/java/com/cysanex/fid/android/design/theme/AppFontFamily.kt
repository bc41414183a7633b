package com.cysanex.fid.android.design.theme

import androidx.compose.ui.text.font.FontFamily

/**
 * The font of the app and of its design system (Ubuntu: regular, medium and bold), under the names that the
 * components and screens read it by.
 */
val appFontFamily: FontFamily get() = ubuntuFonts
val dsFontFamily: FontFamily get() = ubuntuFonts
val UbuntuFonts: FontFamily get() = ubuntuFonts
