/*
 * Tracks, for each notification type, the first EAN seen and when it was recorded, and reports how
 * much of a fixed cooldown is left.
 */
package com.cysanex.fid.android.presentation.models

import kotlin.math.max

class OfferNotificationMap(private val cooldownMillis: Long) {

    private val notifications = mutableMapOf<OfferNotificationType, Pair<String, Long>>()

    /**
     * A null type returns 0. The first call for a type stores the EAN with the current time and
     * returns the full cooldown.
     */
    fun remainingCooldownMillis(type: OfferNotificationType?, ean: String): Long {
        type?.let { notificationType ->
            when {
                notifications.containsKey(notificationType) -> {
                    // Only the stored EAN is timed, and another EAN gets 0 without replacing the
                    // entry. For example, a 60000 ms cooldown with 20000 ms elapsed returns 40000.
                    return notifications[notificationType]?.takeIf { it.first == ean }?.let {
                        max(0, cooldownMillis - (System.currentTimeMillis() - it.second))
                    } ?: 0
                }
                else -> notifications[notificationType] = Pair(ean, System.currentTimeMillis())
            }
            return cooldownMillis
        } ?: return 0
    }

    fun expireAllNotifications() {
        // A timestamp of -1 makes the elapsed time larger than any cooldown, so later calls return
        // 0.
        notifications.forEach { (type, pair) -> notifications[type] = Pair(pair.first, -1) }
    }
}
