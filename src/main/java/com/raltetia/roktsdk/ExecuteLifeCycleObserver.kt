package com.raltetia.roktsdk

import com.raltetia.common.api.DestroyLifecycleHandler
import com.raltetia.common.api.RoktLifeCycleObserver

/**
 * Ties an execute call to the host's lifecycle: once the host is destroyed, the call's state is
 * dropped, so that its callbacks are no longer held.
 */
internal class ExecuteLifeCycleObserver(
    private val applicationStateRepository: ApplicationStateRepository,
    private val lifeCycleObserver: RoktLifeCycleObserver,
    private val executeId: String,
) {
    fun observe() {
        lifeCycleObserver.registerDestroyHandler(
            DestroyLifecycleHandler { applicationStateRepository.removeExecuteStateBag(executeId) },
        )
    }
}
