/*
 * Picks the flex child properties out of a static link style unchanged, so a missing value comes
 * back as null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkFlexChildSelector : (StaticLinkStyles) -> FlexChildStylingProperties? {
    override fun invoke(style: StaticLinkStyles): FlexChildStylingProperties? = style.flexChild
}
