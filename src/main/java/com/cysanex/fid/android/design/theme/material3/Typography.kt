package com.cysanex.fid.android.design.theme.material3

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.cysanex.fid.android.design.theme.m3.OneAppTypographyM3
import com.cysanex.fid.android.design.theme.m3.body_l
import com.cysanex.fid.android.design.theme.m3.body_l_bold
import com.cysanex.fid.android.design.theme.m3.body_xs
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.design.theme.m3.bodyMUnderline
import com.cysanex.fid.android.design.theme.m3.bodySUnderline
import com.cysanex.fid.android.design.theme.m3.caption

/**
 * The Material 3 text styles under the names that the material3 callers read: those of the theme's
 * typography, and the bold, medium and underlined forms beside them.
 */
object Typography {
    val displaySmall: TextStyle = OneAppTypographyM3.displaySmall
    val headlineLarge: TextStyle = OneAppTypographyM3.headlineLarge
    val bodyLarge: TextStyle = OneAppTypographyM3.bodyLarge
    val bodyLargeMedium: TextStyle = body_l.copy(fontWeight = FontWeight.Medium)
    val bodyLargeBold: TextStyle = body_l_bold
    val bodyMedium: TextStyle = OneAppTypographyM3.bodyMedium
    val bodyMediumBold: TextStyle = bodyMBold
    val bodySmall: TextStyle = OneAppTypographyM3.bodySmall
    val bodyXsmall: TextStyle = body_xs
    val underlineBodyMedium: TextStyle = bodyMUnderline
    val underlineBodySmall: TextStyle = bodySUnderline
    val labelMedium: TextStyle = OneAppTypographyM3.labelMedium
    val labelSmall: TextStyle = OneAppTypographyM3.labelSmall
    val captionBold: TextStyle = caption.copy(fontWeight = FontWeight.Bold)

    /** The large headline, centred in the width that it is given. */
    fun centeredHeadline(): TextStyle = headlineLarge.copy(textAlign = TextAlign.Center)
}

/** The body and label styles as top-level values, the form that part of the material3 callers import. */
val bodyMedium: TextStyle get() = Typography.bodyMedium
val bodyMediumBold: TextStyle get() = Typography.bodyMediumBold
val bodySmall: TextStyle get() = Typography.bodySmall
val labelMedium: TextStyle get() = Typography.labelMedium
val labelSmall: TextStyle get() = Typography.labelSmall
val underlineBodyMedium: TextStyle get() = Typography.underlineBodyMedium

/** The body style under the name the basket's unavailable products section reads it. */
val bodyTextStyle: TextStyle get() = Typography.bodyMedium

/** The caption styles as top-level values, as the characteristics list imports them; the small one is the smallest body size. */
val captionBold: TextStyle get() = Typography.captionBold
val captionSmall: TextStyle get() = body_xs

/** The label style of the home page's tabs (the tab layout makes it bold). */
val tabLabelTextStyle: TextStyle get() = Typography.labelMedium

/** The body style read through a call, as the m3 search bar reads it. */
fun bodyMedium(): TextStyle = Typography.bodyMedium
