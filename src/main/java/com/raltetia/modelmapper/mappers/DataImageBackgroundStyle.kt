/*
 * Selector lambda that returns the background of a DataImageStyles value.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageStyles

internal val DataImageBackgroundStyle = {
    style: DataImageStyles ->
    style.background
}
