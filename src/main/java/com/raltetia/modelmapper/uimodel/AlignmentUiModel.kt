/*
 * Alignment choices as singletons, each carrying a float bias; Stretch's 2.0 lies outside the
 * -1..1 range of the others.
 */
package com.raltetia.modelmapper.uimodel

sealed class AlignmentUiModel(val bias: Float) {
    object Stretch : AlignmentUiModel(2.0f)

    object Start : AlignmentUiModel(-1.0f)

    object End : AlignmentUiModel(1.0f)

    object Center : AlignmentUiModel(0.0f)
}
