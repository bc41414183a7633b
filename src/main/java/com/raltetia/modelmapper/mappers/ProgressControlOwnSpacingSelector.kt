/*
 * Returns the spacing properties of a progress control style. The result type is nullable, so
 * callers must allow for missing spacing.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ProgressControlStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object ProgressControlOwnSpacingSelector : (ProgressControlStyle) -> SpacingStylingProperties? {

    override fun invoke(style: ProgressControlStyle): SpacingStylingProperties? =
        style.spacing
}
