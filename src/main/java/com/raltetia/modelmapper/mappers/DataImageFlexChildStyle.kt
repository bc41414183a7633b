/*
 * Selector lambda that returns the flexChild of a DataImageStyles value.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageStyles

internal val DataImageFlexChildStyle = {
    style: DataImageStyles ->
    style.flexChild
}
