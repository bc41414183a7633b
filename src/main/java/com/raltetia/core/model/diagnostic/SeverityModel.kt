package com.raltetia.core.model.diagnostic

/**
 * How serious a reported diagnostic is.
 */
enum class SeverityModel {
    INFO,
    WARNING,
    ERROR,
}
