/*
 * Picks the border properties out of an indicator style unchanged, so a missing border comes back
 * as null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorBorderSelector : (IndicatorStyles) -> BorderStylingProperties? {
    override fun invoke(style: IndicatorStyles): BorderStylingProperties? = style.border
}
