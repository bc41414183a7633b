/*
 * Selects the border properties of a progress indicator style and returns the property value, null
 * included, without change.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorBorderStyle : (ProgressIndicatorStyles) -> BorderStylingProperties? {
    override fun invoke(style: ProgressIndicatorStyles): BorderStylingProperties? =
        style.border
}
