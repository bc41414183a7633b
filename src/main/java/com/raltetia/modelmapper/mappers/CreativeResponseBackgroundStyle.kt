/*
 * Selects the background properties of a creative response style, which may be null;
 * CreativeResponseBackgroundModifier uses it as its selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

internal object CreativeResponseBackgroundStyle :
    (CreativeResponseStyles) -> BackgroundStylingProperties? {
    override fun invoke(style: CreativeResponseStyles): BackgroundStylingProperties? {
        return style.background
    }
}
