/*
 * Reads the nullable border properties from a ZStackStyle; ZStackOwnBorderBlock uses this as its
 * selector for toBasicStateStylingBlock when narrowing state blocks.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackBorderSelector : (ZStackStyle) -> BorderStylingProperties? {
    override fun invoke(style: ZStackStyle): BorderStylingProperties? {
        return style.border
    }
}
