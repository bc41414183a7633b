package app.viewmodel.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * [AutoCloseable] [CoroutineScope] used to hold a [CoroutineScope] tied to a
 * [ViewModel].
 */
internal class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext
) : AutoCloseable, CoroutineScope {

    constructor(coroutineScope: CoroutineScope) : this(coroutineScope.coroutineContext)

    override fun close() {
        // Cancels the context's Job and its coroutines; does nothing when the context has no Job.
        coroutineContext.cancel()
    }
}
