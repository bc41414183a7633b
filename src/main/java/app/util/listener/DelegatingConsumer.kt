package app.util.listener

import androidx.core.util.Consumer

/**
 * A [androidx.core.util.Consumer] which delegates invocation to another one.
 *
 * @param T The type parameter for the consumers.
 */
class DelegatingConsumer<T> : Consumer<T> {

    private var listener: Consumer<T>? = null

    /**
     * Throws NullPointerException if accept runs before setListener; there is no default listener.
     */
    override fun accept(value: T) {
        (listener ?: throw NullPointerException("Listener is not set."))
            .accept(value)
    }

    fun setListener(listener: Consumer<T>) {
        this.listener = listener
    }
}
