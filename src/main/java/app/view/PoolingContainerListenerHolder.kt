package app.view

/**
 * Not thread safe. Listeners are notified in reverse order of registration, so the last one added
 * runs first.
 */
internal class PoolingContainerListenerHolder {
    /**
     * Duplicates are allowed. A listener added twice is notified twice, and remove drops only one
     * occurrence.
     */
    private val listeners = mutableListOf<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }

    fun notifyRelease() {
        // backwards iteration so that a listener can remove itself during its callback
        for (i in listeners.indices.reversed()) {
            listeners[i].onRelease()
        }
    }
}
