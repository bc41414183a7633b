/*
 * Returns the flex-child properties of a progress indicator style. The result type is nullable, so
 * callers must allow for missing flex-child settings.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorFlexChildSelector : (ProgressIndicatorStyles) -> FlexChildStylingProperties? {

    override fun invoke(style: ProgressIndicatorStyles): FlexChildStylingProperties? =
        style.flexChild
}
