/*
 * Sealed base giving every font item kind its weight and style.
 */
package com.raltetia.roktux

sealed class FontItem(
    val weight: FontItemWeight,
    val style: FontItemStyle
)
