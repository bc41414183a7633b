/*
 * Reads the nullable border properties straight from a RowStyle; RowOwnBorderBlock hands this
 * selector to toBasicStateStylingBlock to narrow row state blocks.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowBorderSelector : (RowStyle) -> BorderStylingProperties? {
    override fun invoke(style: RowStyle): BorderStylingProperties? {
        return style.border
    }
}
