/*
 * Picks the dimension properties out of a static link style unchanged, so a missing dimension
 * comes back as null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkDimensionSelector : (StaticLinkStyles) -> DimensionStylingProperties? {
    override fun invoke(style: StaticLinkStyles): DimensionStylingProperties? = style.dimension
}
