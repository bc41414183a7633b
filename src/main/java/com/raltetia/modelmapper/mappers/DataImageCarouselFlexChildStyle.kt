/*
 * Delegates the function type to a property reference, so invoking it returns
 * DataImageCarouselStyles.flexChild, which may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageCarouselStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object DataImageCarouselFlexChildStyle : (DataImageCarouselStyles) -> FlexChildStylingProperties? by (DataImageCarouselStyles::flexChild)
