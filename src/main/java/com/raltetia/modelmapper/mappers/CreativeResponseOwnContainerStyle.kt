/*
 * Delegates the function type to a property reference, so invoking it returns
 * CreativeResponseStyles.container, which may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

internal object CreativeResponseOwnContainerStyle : (CreativeResponseStyles) -> ContainerStylingProperties? by (CreativeResponseStyles::container)
