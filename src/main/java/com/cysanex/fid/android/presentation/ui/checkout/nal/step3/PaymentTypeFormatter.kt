package com.cysanex.fid.android.presentation.ui.checkout.nal.step3

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.cysanex.fid.android.design.theme.ColorPalette

/**
 * Formats payment type labels, optionally preceded by an inline icon.
 */
private object PaymentTypeFormatter {
    /**
     * Builds the label text.
     * @param text The text to display
     * @param withIcon Whether the inline icon is shown before a colored text
     * @return AnnotatedString with the optional icon and the text
     */
    fun getFormatedAnnotatedString(text: String, withIcon: Boolean): AnnotatedString {
        // The "inlineIcon" key must match a key in the inlineContent map of the Text that shows
        // this string, or the icon is not drawn.
        return buildAnnotatedString {
            if (withIcon) {
                appendInlineContent("inlineIcon")
                // The highlight color is applied only when the icon is present; plain text keeps
                // the inherited style.
                withStyle(SpanStyle(color = ColorPalette.highlightColor())) {
                    append(text)
                }
            } else {
                append(text)
            }
        }
    }
}
