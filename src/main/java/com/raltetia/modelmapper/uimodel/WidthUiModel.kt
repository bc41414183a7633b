/*
 * Width options: two singleton modes plus Percentage and Fixed, which carry a Float but are not
 * data classes, so equal values do not make them equal.
 */
package com.raltetia.modelmapper.uimodel

sealed class WidthUiModel {
    object MatchParent : WidthUiModel()
    object WrapContent : WidthUiModel()
    class Percentage(val value: Float) : WidthUiModel()
    class Fixed(val value: Float) : WidthUiModel()
}
