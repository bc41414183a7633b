package com.raltetia.roktsdk

// Falls back to the stage environment when none has been set.
var RoktLegacy.environment: RoktLegacy.Environment
    get() = roktImplementation.environment ?: RoktLegacy.Environment.Stage
    set(value) {
        // Assigns the same property the getter reads before applying its Stage fallback.
        roktImplementation.environment = value
    }
