package app.view

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ancestors
import androidx.core.view.allViews
import androidx.core.view.children

/**
 * Key under which each view keeps its listener holder; getPoolingContainerHolder reads and writes
 * only this key.
 */
val poolingContainerListenerHolderTag: Int = ViewTags.PoolingTags.pooling_container_listener_holder_tag

val isPoolingContainerTag: Int = ViewTags.PoolingTags.is_pooling_container_tag

/**
 * Add a pooling container listener to this View.
 *
 * This function is __not threadsafe__. Neither [View.setPoolingContainer] nor
 * [PoolingContainerListener] are thread safe and nor is this function.
 */
@SuppressLint("ExecutorRegistration")
public fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    // A holder is created on first use, so adding a listener also attaches a holder tag to the
    // view.
    val holder = getPoolingContainerHolder()
    holder.addListener(listener)
}

/**
 * Notifies the pooling container listeners of this View and of all its descendants that
 * they are released.
 */
public fun View.releasePoolingViews() {
    // allViews covers this view as well as every descendant. Views with no listeners get an empty
    // holder attached as a side effect.
    allViews.forEach { it.getPoolingContainerHolder().notifyRelease() }
}

/**
 * Notifies the pooling container listeners of the children of this [ViewGroup] that they
 * are released.
 */
public fun ViewGroup.releasePoolingChildren() {
    // Only direct children are notified. Deeper descendants and this group itself are not.
    children.forEach { it.getPoolingContainerHolder().notifyRelease() }
}

internal fun View.getPoolingContainerHolder(): PoolingContainerListenerHolder {
    // With no tag yet, a new holder is stored so later add and remove calls share it. The cast
    // throws if some other value sits under this key.
    var existingListenerHolder = getTag(poolingContainerListenerHolderTag) as PoolingContainerListenerHolder?
    if (existingListenerHolder == null) {
        existingListenerHolder = PoolingContainerListenerHolder()
        setTag(poolingContainerListenerHolderTag, existingListenerHolder)
    }
    return existingListenerHolder
}

/** Returns `true` if the view is a pooling container, or `false` if it is not. */
public val View.isPoolingContainer: Boolean
    get() = getTag(isPoolingContainerTag) as? Boolean ?: false

/** Returns `true` if any ancestor of the view is a pooling container. */
public val View.hasPoolingContainerAncestor: Boolean
    get() = ancestors.any { it is View && it.isPoolingContainer }
/**
 * Remove a pooling container listener from this View. A listener may remove itself
 * during the execution of [PoolingContainerListener.onRelease].
 *
 * This function is __not threadsafe__. Neither [View.setPoolingContainer] nor
 * [PoolingContainerListener] are thread safe and nor is this function.
 */
@SuppressLint("ExecutorRegistration")
public fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    // Removing from a view that has no holder still creates and attaches an empty one.
    val holder = getPoolingContainerHolder()
    holder.removeListener(listener)
}

/**
 * Set whether the view is a pooling container.
 *
 * This function is __not threadsafe__. Neither this function nor [PoolingContainerListener]
 * are thread safe.
 */
public fun View.setPoolingContainer(value: Boolean) {
    // isPoolingContainer reads a missing or non-Boolean tag as false.
    setTag(isPoolingContainerTag, value)
}
