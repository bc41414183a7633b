/*
 * Handles app-wide events from a flow. On TokenRevoked it runs the activity's logout, clears
 * navigation on its nav controller, and then calls clearAndRestart, in that order. Every other
 * event is ignored.
 */
package com.cysanex.fid.android.navigation

import com.cysanex.fid.android.app.extensions.clearAndRestart
import com.cysanex.fid.android.domain.events.app.AppEvent
import kotlinx.coroutines.flow.FlowCollector

internal class AppEventCollector(private val activity: BottomNavActivity) : FlowCollector<AppEvent> {

    override suspend fun emit(event: AppEvent) {
        when (event) {
            AppEvent.TokenRevoked -> {
                activity.logout.invoke()
                activity.navigator.clearAndNavigate(activity._navController, true)
                clearAndRestart(activity, false)
            }
            else -> {
                //no-op
            }
        }
    }
}
