/*
 * Sends the collected load timings through the timings repository.
 */
package com.raltetia.roktsdk

internal suspend fun RoktViewModel.postLoadTimings() {
    timingsRepository.postTimings()
}
