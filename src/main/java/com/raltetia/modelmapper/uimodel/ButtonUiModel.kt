/*
 * Sealed layout node for buttons that passes its optional modifier, container and transition
 * blocks straight to the LayoutSchemaUiModel base and adds a required list of child layout nodes.
 * Being sealed, only subclasses in this module can be created.
 */
package com.raltetia.modelmapper.uimodel

import kotlinx.collections.immutable.ImmutableList

sealed class ButtonUiModel(
    override val ownModifiers: ImmutableList<StateBlock<ModifierProperties>>? = null,
    override val containerProperties: ImmutableList<StateBlock<ContainerProperties>>? = null,
    override val conditionalTransitionModifiers: ConditionalTransitionModifier? = null,
    val children: ImmutableList<LayoutSchemaUiModel>,
) : LayoutSchemaUiModel(
    ownModifiers = ownModifiers,
    containerProperties = containerProperties,
    conditionalTransitionModifiers = conditionalTransitionModifiers,
)
