/*
 * Collects phone shakes through HapticFeedbackCollector while the owner is at least in the given
 * state.
 */
package com.cysanex.fid.android.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class PhoneShakeLifecycleBlock(
    private val owner: AppCompatActivity,
    private val state: Lifecycle.State,
    private val activity: BottomNavActivity,
) {

    suspend fun run() {
        // Each time the owner re-enters the state, phoneShakes is called again for a fresh flow;
        // run suspends until the owner is destroyed.
        owner.repeatOnLifecycle(state) {
            activity.phoneShakes.invoke()
                .collect(HapticFeedbackCollector(activity))
        }
    }
}
