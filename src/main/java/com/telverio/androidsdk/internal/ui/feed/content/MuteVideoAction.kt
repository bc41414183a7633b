/*
 * Applies a mute or unmute choice to the player by setting both the mute flag and its forced flag,
 * then updating the volume.
 */
package com.telverio.androidsdk.internal.ui.feed.content

/**
 * Handles mute/unmute video logic.
 */
internal class MuteVideoAction(
    private val player: ContentPlayer,
    private val muted: Boolean,
) {

    fun execute() {
        player.playerController.mute = muted
        player.playerController.muteForced = muted
        player.applyVolumePlayer(muted)
    }

}
