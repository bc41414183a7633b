/*
 * Selects the flex child properties of a creative response style for
 * CreativeResponseFlexChildModifier.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CreativeResponseStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object CreativeResponseFlexChildStyle :
    (CreativeResponseStyles) -> FlexChildStylingProperties? {
    /**
     * The return type is inferred from the property, and the declared function type permits null.
     */
    override fun invoke(style: CreativeResponseStyles) = style.flexChild
}
