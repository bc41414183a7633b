package com.raltetia.modelmapper.uimodel

import kotlinx.collections.immutable.ImmutableList as c_2

/**
 * Children must always be given. The three overridden properties default to null and pass
 * unchanged to LayoutSchemaUiModel.
 */
sealed class ButtonUiModel(
    override val ownModifiers: c_2<StateBlock<ModifierProperties>>? = null,
    override val containerProperties: c_2<StateBlock<ContainerProperties>>? = null,
    override val conditionalTransitionModifiers: ConditionalTransitionModifier? = null,
    val children: c_2<LayoutSchemaUiModel>,
) : LayoutSchemaUiModel(
    ownModifiers = ownModifiers,
    containerProperties = containerProperties,
    conditionalTransitionModifiers = conditionalTransitionModifiers,
)
