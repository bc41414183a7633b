/*
 * Delegates the function type to a property reference, so invoking it returns
 * DataImageCarouselStyles.dimension, which may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageCarouselStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object DataImageCarouselOwnDimensionStyle : (DataImageCarouselStyles) -> DimensionStylingProperties? by (DataImageCarouselStyles::dimension)
