/*
 * Selects the border properties of a creative response style and returns them as they are,
 * including null when none are set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

internal object CreativeResponseBorderStyle :
    (CreativeResponseStyles) -> BorderStylingProperties? {
    override fun invoke(style: CreativeResponseStyles): BorderStylingProperties? {
        return style.border
    }
}
