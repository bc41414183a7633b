/*
 * Selects the spacing properties of a creative response style, which may be null;
 * CreativeResponseSpacingModifier uses it as its selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CreativeResponseStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object CreativeResponseSpacingStyle :
    (CreativeResponseStyles) -> SpacingStylingProperties? {
    override fun invoke(style: CreativeResponseStyles): SpacingStylingProperties? {
        return style.spacing
    }
}
