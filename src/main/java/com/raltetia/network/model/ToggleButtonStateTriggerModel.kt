package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * A layout that triggers a custom state change
 */
@Serializable
public data class ToggleButtonStateTriggerModel<Children, Predicates>(
    // The styles with transitions of the component
    val styles: LayoutStyle<
        ToggleButtonStateTriggerElements,
        ConditionalStyleTransition<ToggleButtonStateTriggerTransitions, Predicates>
        >? = null,

    /**
     * List of Child Layouts
     */
    val children: List<Children>,

    // The custom state key
    val customStateKey: String,
)
