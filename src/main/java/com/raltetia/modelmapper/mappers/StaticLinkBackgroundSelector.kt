/*
 * Picks the background properties out of a static link style unchanged, so a missing background
 * comes back as null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkBackgroundSelector : (StaticLinkStyles) -> BackgroundStylingProperties? {
    override fun invoke(style: StaticLinkStyles): BackgroundStylingProperties? = style.background
}
