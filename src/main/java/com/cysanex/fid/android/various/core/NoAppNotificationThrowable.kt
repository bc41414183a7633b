package com.cysanex.fid.android.various.core

import com.cysanex.fid.android.various.domain.model.AppMessageType

/**
 * This exception indicates that no app notification has been triggered in the logic flow.
 */
class NoAppNotificationThrowable(type: AppMessageType? = null) :
    Throwable(message = "No ${type ?: "app"} notification.")
