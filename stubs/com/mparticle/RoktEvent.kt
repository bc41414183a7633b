// Stand-in for mParticle's RoktEvent (newer com.mparticle android-core members, not in the served
// 5.11.2): the events a Rokt placement reports.
package com.mparticle

sealed class RoktEvent {
    /** The user engaged positively with the offer shown in the placement. */
    data class PositiveEngagement(val id: String) : RoktEvent()
}
