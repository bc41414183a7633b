package com.raltetia.modelmapper.uimodel

/** How a when predicate compares its input with its value. */
enum class OrderableWhenUiCondition {
    Is,
    IsNot,
    IsBelow,
    IsAbove,
}
