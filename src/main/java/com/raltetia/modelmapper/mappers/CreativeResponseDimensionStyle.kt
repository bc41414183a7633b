/*
 * Selects the dimension properties of a creative response style, which may be null;
 * CreativeResponseDimensionModifier uses it as its selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CreativeResponseStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object CreativeResponseDimensionStyle :
    (CreativeResponseStyles) -> DimensionStylingProperties? {
    override fun invoke(style: CreativeResponseStyles): DimensionStylingProperties? {
        return style.dimension
    }
}
