/*
 * Delegates the function type to a property reference, so invoking it returns
 * DataImageCarouselStyles.background, which may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselOwnBackgroundStyle : (DataImageCarouselStyles) -> BackgroundStylingProperties? by (DataImageCarouselStyles::background)
