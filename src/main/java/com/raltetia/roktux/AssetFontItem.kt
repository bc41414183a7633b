/*
 * Font item loaded from an asset path, defaulting to normal weight and style.
 */
package com.raltetia.roktux

class AssetFontItem(
    path: String,
    weight: FontItemWeight = FontItemWeight.Normal,
    style: FontItemStyle = FontItemStyle.Normal
) : FontItem(weight, style) {

    val path: String = path

}
