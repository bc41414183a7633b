/*
 * Delegates the function type to a property reference, so invoking it returns
 * DataImageCarouselStyles.container, which may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselContainerStyle : (DataImageCarouselStyles) -> ContainerStylingProperties? by (DataImageCarouselStyles::container)
