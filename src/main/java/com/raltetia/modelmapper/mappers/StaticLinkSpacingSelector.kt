/*
 * Picks the spacing properties out of a static link style unchanged, so missing spacing comes back
 * as null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkSpacingSelector : (StaticLinkStyles) -> SpacingStylingProperties? {
    override fun invoke(style: StaticLinkStyles): SpacingStylingProperties? = style.spacing
}
