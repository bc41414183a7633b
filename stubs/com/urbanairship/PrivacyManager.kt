// Stand-in for Airship's PrivacyManager (com.urbanairship.android:urbanairship-core, not served
// here): keeps the set of enabled features as Airship's feature bit flags.
package com.urbanairship

class PrivacyManager internal constructor() {
    @Volatile
    var enabledFeatures: Int = FEATURE_NONE
        private set

    fun setEnabledFeatures(vararg features: Int) {
        enabledFeatures = features.fold(FEATURE_NONE) { all, feature -> all or feature }
    }

    companion object {
        const val FEATURE_NONE = 0
    }
}
