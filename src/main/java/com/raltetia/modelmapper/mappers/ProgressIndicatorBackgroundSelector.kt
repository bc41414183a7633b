/*
 * Picks the background properties out of an indicator style unchanged, so a missing background
 * comes back as null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorBackgroundSelector : (IndicatorStyles) -> BackgroundStylingProperties? {
    override fun invoke(style: IndicatorStyles): BackgroundStylingProperties? = style.background
}
