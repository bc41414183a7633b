package com.raltetia.core.model.init

/**
 * Wrapped init response model
 */
data class WrappedInitModel(
    val fontFilePathMap: Map<String, String>,
    val fontNameToFontPostScriptNameMap: Map<String, String>?
)
