package com.raltetia.roktsdk

val Rokt.environment: Rokt.Environment
    get() {
        // Without an environment set on the implementation, Stage is reported.
        return roktImplementation.environment ?: Rokt.Environment.Stage
    }
