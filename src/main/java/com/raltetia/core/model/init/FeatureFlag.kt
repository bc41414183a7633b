package com.raltetia.core.model.init

/**
 * Feature flags for enabling/disabling features
 *
 * @param match determines whether the feature is enabled or disabled
 */
data class FeatureFlag(val match: Boolean)
