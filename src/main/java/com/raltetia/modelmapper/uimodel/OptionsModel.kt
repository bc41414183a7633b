package com.raltetia.modelmapper.uimodel

/** The options of an experience: whether the SDK reports its errors as diagnostic events. */
data class OptionsModel(
    val useDiagnosticEvents: Boolean,
)
