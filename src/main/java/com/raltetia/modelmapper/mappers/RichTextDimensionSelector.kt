/*
 * Returns the nullable dimension property of a rich text style and serves as the selector for the
 * dimension block mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.RichTextStyle

internal object RichTextDimensionSelector : (RichTextStyle) -> DimensionStylingProperties? {
    override fun invoke(richTextStyles: RichTextStyle): DimensionStylingProperties? {
        return richTextStyles.dimension
    }
}
