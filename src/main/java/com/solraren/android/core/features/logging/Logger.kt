package com.solraren.android.core.features.logging

/**
 * The SDK's logger stands in Logger2.kt; its callers name it Logger.
 */
typealias Logger = Logger2
