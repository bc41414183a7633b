/*
 * Selector lambda that returns the border of a DataIconStyles value.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataIconStyles

internal val DataIconBorderStyle = {
    style: DataIconStyles ->
    style.border
}
