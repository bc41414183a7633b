/*
 * Immutable record pairing a variant id and module name with a schema that may be null.
 */
package com.raltetia.modelmapper.uimodel

data class LayoutVariantModel(
    val layoutVariantId: String,
    val moduleName: String,
    val layoutVariantSchema: LayoutSchemaUiModel?,
)
