/*
 * Builds an AnnotatedString from a text. When the flag is set, an inline-content placeholder keyed
 * "inlineIcon" goes first and the text is tinted with ColorPalette.inlineIconText. The invoke
 * override lets the object be passed wherever a (String, Boolean) -> AnnotatedString is expected.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle

import com.cysanex.fid.android.design.theme.ColorPalette

private object FormattedTextBuilder : (String, Boolean) -> AnnotatedString {
    fun buildFormattedText(text: String, renderContentId: Boolean): AnnotatedString {
        return AnnotatedString.Builder().apply {
            if (renderContentId) {
                // The placeholder renders only if the Text that shows this string supplies inline
                // content under this same id.
                appendInlineContent("inlineIcon")
                withStyle(
                    SpanStyle(
                        color = ColorPalette.inlineIconText
                    )
                ) {
                    append(text)
                }
            } else {
                append(text)
            }
        }.toAnnotatedString()
    }

    override fun invoke(
        p1: String,
        p2: Boolean
    ): AnnotatedString {
        return buildFormattedText(p1, p2)
    }
}
