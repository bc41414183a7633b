/*
 * Reads the nullable dimension properties from a ZStackStyle; ZStackOwnDimensionBlock uses this as
 * its selector for toBasicStateStylingBlock when narrowing state blocks.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackDimensionSelector : (ZStackStyle) -> DimensionStylingProperties? {
    override fun invoke(style: ZStackStyle): DimensionStylingProperties? {
        return style.dimension
    }
}
