/*
 * Delegates the function type to a property reference, so invoking it returns
 * DataImageCarouselStyles.spacing, which may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageCarouselStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object DataImageCarouselOwnSpacingStyle : (DataImageCarouselStyles) -> SpacingStylingProperties? by (DataImageCarouselStyles::spacing)
