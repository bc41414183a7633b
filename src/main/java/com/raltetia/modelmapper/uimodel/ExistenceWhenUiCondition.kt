package com.raltetia.modelmapper.uimodel

/** How a when predicate compares its input with its value. */
enum class ExistenceWhenUiCondition {
    Exists,
    NotExists,
}
