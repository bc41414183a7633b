/*
 * Selector lambda that returns the spacing of a DataImageStyles value.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageStyles

internal val DataImageSpacingStyle = {
    style: DataImageStyles ->
    style.spacing
}
