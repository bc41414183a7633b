/*
 * Returns the nullable dimension property of a static icon style and acts as the selector for the
 * icon dimension block mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconDimensionSelector : (StaticIconStyles) -> DimensionStylingProperties? {
    override fun invoke(staticIconStyles: StaticIconStyles): DimensionStylingProperties? {
        return staticIconStyles.dimension
    }
}
