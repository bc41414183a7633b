package com.raltetia.modelmapper.uimodel

/**
 * The state a node's style animates between: its own style, or the style of a conditional
 * transition whose predicates hold.
 */
enum class ConditionalStyleState {
    Default,
    Transitioned,
}
