package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.IndicatorStyles
import com.raltetia.network.model.TextStylingProperties

/**
 * This will extract the [TextStylingProperties] from the [IndicatorStyles] block.
 */
internal object IndicatorTextStyle : (IndicatorStyles) -> TextStylingProperties? {
    /**
     * May return null when the block sets no text styling, so callers must handle that.
     */
    override fun invoke(it: IndicatorStyles): TextStylingProperties? =
        it.text
}
