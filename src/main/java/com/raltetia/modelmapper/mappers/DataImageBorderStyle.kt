/*
 * Selector lambda that returns the border of a DataImageStyles value.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageStyles

internal val DataImageBorderStyle = {
    style: DataImageStyles ->
    style.border
}
