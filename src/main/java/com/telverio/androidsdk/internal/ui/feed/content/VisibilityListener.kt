/*
 * Shows or hides the player's controls once an animation ends. Based on the flag given at
 * construction, it sets the controller, progress, close button, title and overlay views all to
 * visible or all to invisible. The start and repeat callbacks do nothing.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import android.view.View
import android.view.animation.Animation

class VisibilityListener(
    private val visible: Boolean,
    private val player: ContentPlayer,
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        // No-op
    }

    override fun onAnimationRepeat(animation: Animation) {
        // No-op
    }

    override fun onAnimationEnd(animation: Animation) {
        // INVISIBLE keeps the hidden views' space in the layout, so constraints that reference
        // them, such as the popup's link to the close button, still resolve.
        if (!visible) {
            player.playerController.visibility = View.INVISIBLE
            player.progressView.visibility = View.INVISIBLE
            player.closeButton.visibility = View.INVISIBLE
            player.titleView.visibility = View.INVISIBLE
            player.overlayView.visibility = View.INVISIBLE
        } else {
            player.playerController.visibility = View.VISIBLE
            player.progressView.visibility = View.VISIBLE
            player.closeButton.visibility = View.VISIBLE
            player.titleView.visibility = View.VISIBLE
            player.overlayView.visibility = View.VISIBLE
        }
    }

}
