/*
 * Selects the container properties of a creative response style, which may be null;
 * CreativeResponseContainerModifier uses it as its selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

internal object CreativeResponseContainerStyle :
    (CreativeResponseStyles) -> ContainerStylingProperties? {
    override fun invoke(style: CreativeResponseStyles): ContainerStylingProperties? {
        return style.container
    }
}
