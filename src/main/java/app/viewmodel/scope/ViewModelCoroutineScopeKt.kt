/*
 * Builds the closeable scope for a ViewModel on the immediate main dispatcher, falling back when
 * none is available. The SupervisorJob keeps one failed child from cancelling the others, and
 * closing the scope cancels them all.
 */
package app.viewmodel.scope

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal const val JOB_KEY
    = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

internal fun CoroutineScope.toCloseableCoroutineScope(): CloseableCoroutineScope {
    return CloseableCoroutineScope(this)
}

/**
 * Creates an instance of [CloseableCoroutineScope] that is tied to a [ViewModel].
 */
internal fun createViewModelScope(): CloseableCoroutineScope {
    // Reading the main dispatcher throws where no main dispatcher is available, for example in
    // plain JVM tests.
    val mainJob = try {
        Dispatchers.Main.immediate
    } catch (
        notImplemented: NotImplementedError
    ) {
        // An empty context leaves the scope on the default dispatcher.
        EmptyCoroutineContext
    } catch (
        missingKt: IllegalStateException
    ) {
        EmptyCoroutineContext
    }

    return CloseableCoroutineScope(
        mainJob.plus(SupervisorJob())
    )
}
