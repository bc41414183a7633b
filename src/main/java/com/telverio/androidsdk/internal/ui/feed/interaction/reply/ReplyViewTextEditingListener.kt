/*
 * A callable that accepts an editing flag and ignores it.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.reply

internal object ReplyViewTextEditingListener : (Boolean) -> Unit {
    override operator fun invoke(isEditing: Boolean) {
    }
}
