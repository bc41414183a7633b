/*
 * Font item referenced by Android resource id, defaulting to normal weight and style.
 */
package com.raltetia.roktux

class ResourceFontItem(
    val resId: Int,
    weight: FontItemWeight = FontItemWeight.Normal,
    style: FontItemStyle = FontItemStyle.Normal,
) : FontItem(weight, style)
