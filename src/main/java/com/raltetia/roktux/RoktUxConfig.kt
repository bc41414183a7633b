package com.raltetia.roktux

import androidx.compose.ui.text.font.FontFamily

/**
 * How a layout is drawn: its colour mode, its starting state, the partner's fonts by name and
 * whether it draws edge to edge. Made with [builder].
 */
class RoktUxConfig private constructor(
    val colorMode: ColorMode?,
    val viewStateConfig: ViewStateConfig?,
    val composeFontMap: Map<String, FontFamily>,
    val edgeToEdgeDisplay: Boolean,
) {
    class Builder {
        private var colorMode: ColorMode? = null
        private var viewStateConfig: ViewStateConfig? = null
        private var composeFontMap: Map<String, FontFamily> = emptyMap()
        private var edgeToEdgeDisplay: Boolean = true

        fun colorMode(colorMode: ColorMode?) = apply { this.colorMode = colorMode }
        fun viewStateConfig(viewStateConfig: ViewStateConfig?) = apply { this.viewStateConfig = viewStateConfig }
        fun composeFontMap(composeFontMap: Map<String, FontFamily>) = apply { this.composeFontMap = composeFontMap }
        fun edgeToEdgeDisplay(edgeToEdgeDisplay: Boolean) = apply { this.edgeToEdgeDisplay = edgeToEdgeDisplay }
        fun build() = RoktUxConfig(colorMode, viewStateConfig, composeFontMap, edgeToEdgeDisplay)
    }

    companion object {
        fun builder() = Builder()
    }
}
