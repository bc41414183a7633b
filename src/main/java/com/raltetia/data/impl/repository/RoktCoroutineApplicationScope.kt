/*
 * Provides a coroutine scope on the main dispatcher whose uncaught exceptions are posted as ERROR
 * diagnostics, launched in a separate diagnostic scope. When the lifecycle observer reports
 * destroy, both this scope and the diagnostic scope are cancelled.
 */
package com.raltetia.data.impl.repository

import com.raltetia.common.api.DestroyLifecycleHandler
import com.raltetia.common.api.RoktLifeCycleObserver
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.data.api.RoktDiagnosticRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class RoktCoroutineApplicationScope(
    private val mainDispatcher: CoroutineDispatcher,
    val diagnosticRepository: RoktDiagnosticRepository,
    val diagnosticScope: CoroutineScope,
    lifeCycleObserver: RoktLifeCycleObserver,
) : CoroutineScope {

    /**
     * The handler is registered at construction, and coroutineContext is read only when destroy
     * runs. After that, new launches in either scope do not run.
     */
    init {
        lifeCycleObserver.registerDestroyHandler(
            object : DestroyLifecycleHandler {
                override fun destroy() {
                    coroutineContext.cancel()
                    diagnosticScope.coroutineContext.cancel()
                }
            },
        )
    }

    /**
     * This handler is placed in coroutineContext, so it receives exceptions that escape coroutines
     * launched in this scope.
     */
    private val handler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            // Once the diagnostic scope has been cancelled, for example after destroy, exceptions
            // are dropped instead of reported.
            if (diagnosticScope.isActive) {
                diagnosticScope.launch {
                    // The full stack trace text is sent as the call stack.
                    diagnosticRepository.postDiagnostics(
                        DiagnosticErrorTypeModel.ERROR,
                        exception.stackTraceToString(),
                    )
                }
            }
        }
    }

    /**
     * A single context with one SupervisorJob, so a failing child does not
     * cancel its siblings.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + mainDispatcher + handler
}
