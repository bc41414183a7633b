/*
 * Returns the spacing properties of a progress indicator style. The result type is nullable, so
 * callers must allow for missing spacing.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ProgressIndicatorStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object ProgressIndicatorOwnSpacingSelector : (ProgressIndicatorStyles) -> SpacingStylingProperties? {

    override fun invoke(style: ProgressIndicatorStyles): SpacingStylingProperties? =
        style.spacing
}
