/*
 * Arrangement choices as singletons, each carrying a bias from -1 (Start) through 0 (Center) to 1
 * (End).
 */
package com.raltetia.modelmapper.uimodel

sealed class ArrangementUiModel(val bias: Float) {

    object Start : ArrangementUiModel(-1.0f)

    object End : ArrangementUiModel(1.0f)

    object Center : ArrangementUiModel(0.0f)
}
