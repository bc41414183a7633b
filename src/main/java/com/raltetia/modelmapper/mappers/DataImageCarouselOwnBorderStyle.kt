/*
 * Delegates the function type to a property reference, so invoking it returns
 * DataImageCarouselStyles.border, which may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselOwnBorderStyle : (DataImageCarouselStyles) -> BorderStylingProperties? by (DataImageCarouselStyles::border)
