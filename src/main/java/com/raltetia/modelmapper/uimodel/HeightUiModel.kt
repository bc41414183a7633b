/*
 * Closed set of height choices: a fixed or percentage value, wrap content, or match parent.
 */
package com.raltetia.modelmapper.uimodel

sealed class HeightUiModel {
    class Fixed(val value: Float) : HeightUiModel()
    class Percentage(val value: Float) : HeightUiModel()
    object WrapContent : HeightUiModel()
    object MatchParent : HeightUiModel()
}
