/*
 * Maps the stored force-start flag to a start mode: PROPAGATE_START when it is true, EVALUATE when
 * it is false or missing.
 */
package com.solraren.android.sdk

import com.solraren.android.core.features.preferences.PreferencesKey
import preferences.PreferencesStore

internal class StartModeEvaluator(private val preferencesStore: PreferencesStore) : () -> StartMode {
    override fun invoke() = when {
        preferencesStore.getBoolean(PreferencesKey.SESSION_REPLAY_FORCE_START, false) -> StartMode.PROPAGATE_START
        else -> StartMode.EVALUATE
    }
}
