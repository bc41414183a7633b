/*
 * Returns the nullable background of a rich text style and serves as the selector for the
 * background block mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.RichTextStyle

internal object RichTextBackgroundSelector : (RichTextStyle) -> BackgroundStylingProperties? {
    override fun invoke(
        richTextStyles: RichTextStyle
    ): BackgroundStylingProperties? {
        return richTextStyles.background
    }
}
