package com.telverio.androidsdk.internal.ui.trigger

/**
 * What the player tells the trigger that opened it: it was reset, the story at a position is on
 * screen, a story has been viewed, and the player has closed.
 */
interface TriggerContainer {
    fun onReset()

    fun onItemSelected(position: Int)

    fun markStoryViewed(storyId: String, position: Int)

    fun hideOverlay()
}
