package com.cysanex.fid.android.shared.extension

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Return when the scrolling animation is completed
 */
internal suspend fun NestedScrollView.awaitScrollEnd(): Unit =
    // Wait for an animation frame first
    awaitAnimationFrame()
        .let {
            // This replaces any scroll listener already set on this view.
            suspendCancellableCoroutine { cont ->
                cont.invokeOnCancellation {
                    // Detach the listener so a cancelled wait is not resumed later.
                    setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
                    cont.cancel()
                }

                // Resumes once a following frame has been drawn without scrollY changing.
                setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    postOnAnimation {
                        post {
                            if (this.scrollY == scrollY && !cont.isCompleted) {
                                setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
                                cont.resume(Unit)
                            }
                        }
                    }
                })
            }
        }


/**
 * Check if a child view is fully visible in this NestedScrollView.
 *
 * @param child The child view to check.
 * @return True if the child is fully visible, false otherwise.
 */
fun NestedScrollView.isChildFullyVisible(child: View): Boolean {
    val scrollBounds = Rect()
    // The hit rect is then overwritten by getLocalVisibleRect with the child's visible part.
    getHitRect(scrollBounds)
    // A partly clipped child gives false, e.g. 150 of 200 pixels shown.
    return child.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= child.height
}

/**
 * Sets a child visibility listener for this NestedScrollView.
 *
 * @param child The child view to listen for visibility changes.
 * @param callback The callback to be called when the child is fully visible.
 */
fun NestedScrollView.setChildVisibilityListener(
    child: View,
    callback: (Rect) -> Unit
) {
    val scrollBounds = Rect()
    getHitRect(scrollBounds)

    // The check runs only on scroll; the listener removes itself, so callback fires at most once.
    this.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
        val isFullyVisible = child.getLocalVisibleRect(scrollBounds) &&
                scrollBounds.height() >= child.height

        if (isFullyVisible) {
            this.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
            callback(scrollBounds)
        }
    })
}
