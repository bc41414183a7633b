package com.raltetia.core.model.init

/**
 * The style of a downloadable font, with the name the font API gives it.
 */
sealed class FontItemStyleModel(val value: String) {
    object Normal : FontItemStyleModel("normal")
    object Italic : FontItemStyleModel("italic")
    object Bold : FontItemStyleModel("bold")
}
