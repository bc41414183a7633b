/*
 * Returns the border properties of a progress control style. The result type is nullable, so
 * callers must allow for a missing border.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlOwnBorderSelector : (ProgressControlStyle) -> BorderStylingProperties? {

    override fun invoke(style: ProgressControlStyle): BorderStylingProperties? =
        style.border
}
