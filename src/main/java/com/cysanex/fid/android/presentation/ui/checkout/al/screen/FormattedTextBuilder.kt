/*
 * Builds an AnnotatedString from a plain string, optionally preceded by an inline-content
 * placeholder whose id the consuming Text must map to actual content.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.cysanex.fid.android.design.theme.ColorPalette

// Prefixes the text with the inline icon placeholder and colours it when the icon is shown
object FormattedTextBuilder : (String, Boolean) -> AnnotatedString {
    override operator fun invoke(text: String, isIconSection: Boolean): AnnotatedString =
        buildAnnotatedString {
            if (isIconSection) {
                // The "inlineIcon" id must match a key in the caller's inlineContent map; the
                // colour span wraps only the text that follows.
                appendInlineContent("inlineIcon")
                withStyle(
                    style = SpanStyle(
                        color = ColorPalette.inlineIconTextColor
                    )
                ) {
                    append(text)
                }
            } else {
                // Without the icon, no span is added and the text keeps the default style.
                append(text)
            }
        }
}
