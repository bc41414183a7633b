/*
 * Picks the start mode from the stored screen number: a missing or zero value gives
 * PROPAGATE_STOP, and any other value gives EVALUATE.
 */
package com.solraren.android.sdk

import com.solraren.android.core.features.preferences.PreferencesKey
import preferences.PreferencesStore

internal class PropagationStateLambda(
    private val prefs: PreferencesStore
) : Function0<StartMode> {
    override fun invoke(): StartMode = if (prefs.getInt(PreferencesKey.SCREEN_NUMBER, 0) == 0) StartMode.PROPAGATE_STOP else StartMode.EVALUATE
}
