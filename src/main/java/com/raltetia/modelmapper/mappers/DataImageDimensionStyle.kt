/*
 * Selector lambda that returns the dimension of a DataImageStyles value.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageStyles

internal val DataImageDimensionStyle = {
    style: DataImageStyles ->
    style.dimension
}
