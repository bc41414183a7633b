package com.raltetia.roktsdk

import kotlinx.serialization.json.JsonBuilder

// Builder configuration for the view model's Json instance
internal val RoktViewModelJsonConfig: JsonBuilder.() -> Unit = {
    this.H(true)
}
