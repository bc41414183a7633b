/*
 * Selects the background properties of a close button style, which may be null;
 * CloseButtonBackgroundModifier uses it as its selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.CloseButtonStyles

internal object CloseButtonBackgroundStyle :
    (CloseButtonStyles) -> BackgroundStylingProperties? {
    override fun invoke(style: CloseButtonStyles): BackgroundStylingProperties? {
        return style.background
    }
}
