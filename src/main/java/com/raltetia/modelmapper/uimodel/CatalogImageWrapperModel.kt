/*
 * Wraps the properties of a catalog image held in an HMap.
 */
package com.raltetia.modelmapper.uimodel

import com.raltetia.modelmapper.hmap.HMap

data class CatalogImageWrapperModel(
    val properties: HMap,
)
