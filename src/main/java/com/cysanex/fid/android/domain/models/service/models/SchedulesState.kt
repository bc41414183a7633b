/*
 * Lists the schedule states a service can have, serializable through kotlinx.serialization.
 */
package com.cysanex.fid.android.domain.models.service.models

import kotlinx.serialization.Serializable

@Serializable
enum class SchedulesState {
    OPENED,
    CLOSED,
    TWENTY_FOUR,
    UNKNOWN,
    TEMPORARILY_CLOSED,
}
