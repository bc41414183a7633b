package com.cysanex.fid.android.various.domain.model

import kotlinx.serialization.Serializable

/**
 * How often a message already shown comes back (the codes of FirebaseMessageRecurrence): a
 * blocker every time, a warning after [Warning.delay] days, an info never.
 */
@Serializable
sealed interface AppMessageRecurrence {
    @Serializable
    data object Blocker : AppMessageRecurrence

    @Serializable
    data class Warning(val delay: Int) : AppMessageRecurrence

    @Serializable
    data object Info : AppMessageRecurrence
}
