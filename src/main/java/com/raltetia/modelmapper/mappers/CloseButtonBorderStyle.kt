/*
 * Selects the border properties of a close button style, which may be null;
 * CloseButtonBorderModifier uses it as its selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CloseButtonStyles

internal object CloseButtonBorderStyle :
    (CloseButtonStyles) -> BorderStylingProperties? {
    override fun invoke(style: CloseButtonStyles): BorderStylingProperties? {
        return style.border
    }
}
