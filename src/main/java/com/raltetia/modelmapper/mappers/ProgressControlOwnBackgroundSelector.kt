/*
 * Returns the background properties of a progress control style. The result type is nullable, so
 * callers must allow for a missing background.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlOwnBackgroundSelector : (ProgressControlStyle) -> BackgroundStylingProperties? {

    override fun invoke(style: ProgressControlStyle): BackgroundStylingProperties? =
        style.background
}
