/*
 * Builds an AnnotatedString from text. When asked, it first adds an inline content placeholder
 * with id "inlineIcon" and then draws the text in the accent color. The text composable must
 * supply inline content under that same id.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.cysanex.fid.android.design.theme.ColorPalette

internal object PaymentTypeAnnotatedFormatter {

    fun formatAnnotated(text: String, showInlineIcon: Boolean): AnnotatedString {
        return AnnotatedString.Builder().apply {
            if (showInlineIcon) {
                appendInlineContent("inlineIcon")
                val style = pushStyle(SpanStyle(color = ColorPalette.accent))
                // The finally block pops the pushed style even if append throws, which keeps the
                // builder's style stack balanced.
                try {
                    append(text)
                } finally {
                    pop(style)
                }
            } else {
                append(text)
            }
        }.toAnnotatedString()
    }
}
