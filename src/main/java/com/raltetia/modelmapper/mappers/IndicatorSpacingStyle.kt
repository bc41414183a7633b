/*
 * Selects the spacing properties of an indicator style. A null property yields a null result.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.IndicatorStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object IndicatorSpacingStyle : (IndicatorStyles) -> SpacingStylingProperties? {
    override fun invoke(style: IndicatorStyles): SpacingStylingProperties? =
        style.spacing
}
