/*
 * Picks the border properties out of a static link style unchanged, so a missing border comes back
 * as null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkBorderSelector : (StaticLinkStyles) -> BorderStylingProperties? {
    override fun invoke(style: StaticLinkStyles): BorderStylingProperties? = style.border
}
