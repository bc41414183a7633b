/*
 * Applies the blocked flag to the player and hides the shopping view while blocked.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import android.view.View
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.ShoppingView

/**
 * Handles shopping interaction blocked state
 */
internal class ShoppingBlockedAction(
    private val player: ContentPlayer,
    private val shoppingView: ShoppingView
) : ((Boolean) -> Unit) {
    
    override fun invoke(isBlocked: Boolean) {
        player.applyStoryIsBlocked(isBlocked)
        shoppingView.visibility = if (isBlocked) View.GONE else View.VISIBLE
        // Playback is resumed only on unblock; blocking does not pause it here.
        if (!isBlocked) {
            player.resumePlayback()
        }
    }
}
