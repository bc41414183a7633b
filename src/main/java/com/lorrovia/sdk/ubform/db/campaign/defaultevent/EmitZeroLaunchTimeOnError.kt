/*
 * Emits zero as the launch time in place of the given error.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Long>.emitZeroLaunchTimeOnError(e: Throwable) {
    emit(0)
}
