package com.raltetia.modelmapper.uimodel

/**
 * A plugin of an experience, mapped for drawing: its outer layout and the layout variant of each
 * of its offers.
 */
data class PluginModel(
    val id: String,
    val name: String,
    val outerLayoutSchema: LayoutSchemaUiModel?,
    val layoutVariants: List<LayoutVariantModel>,
)
