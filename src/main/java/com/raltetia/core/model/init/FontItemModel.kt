package com.raltetia.core.model.init

/**
 * Represents an individual font item.
 *
 * @property fontUrl the URL of the font file.
 * @property fontName the name of the font.
 * @property fontStyle the [FontItemStyleModel] of the font.
 * @property fontWeight the weight of the font.
 * @property fontPostScriptName the PostScript name of the font.
 */
data class FontItemModel(
    val fontName: String,
    val fontUrl: String,
    val fontStyle: FontItemStyleModel,
    val fontWeight: String,
    val fontPostScriptName: String? = null
) {
    /**
     * Requires the exact same class, so null or any other type is unequal; then all five
     * properties must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FontItemModel
        if (fontName != other.fontName) return false
        if (fontUrl != other.fontUrl) return false
        if (fontStyle != other.fontStyle) return false
        if (fontWeight != other.fontWeight) return false
        if (fontPostScriptName != other.fontPostScriptName) return false
        return true
    }

    // The style contributes through its class name rather than its own hash code.
    override fun hashCode(): Int {
        var result = fontName.hashCode()
        result = 31 * result + fontUrl.hashCode()
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + (fontPostScriptName?.hashCode() ?: 0)
        // Two styles of the same class hash alike even when unequal, so equals alone tells such
        // items apart.
        result = 31 * result + fontStyle.javaClass.toString().hashCode()
        return result
    }
}
