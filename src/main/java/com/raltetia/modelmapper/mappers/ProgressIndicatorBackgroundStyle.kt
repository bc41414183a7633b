/*
 * Selects the background properties of a progress indicator style and is the extractor
 * ProgressIndicatorBackgroundModifier uses. A null value passes through unchanged.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorBackgroundStyle : (ProgressIndicatorStyles) -> BackgroundStylingProperties? {
    override fun invoke(style: ProgressIndicatorStyles): BackgroundStylingProperties? =
        style.background
}
