package com.raltetia.modelmapper.uimodel

/** How the letters of a text are cased when it is shown. */
enum class TextUiTransform {
    None,
    Uppercase,
    Lowercase,
    Capitalize,
}
