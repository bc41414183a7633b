/*
 * A callable taking no arguments whose invocation has no effect.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.reply

internal object ReplyViewClearReplyFocus : () -> Unit {
    override operator fun invoke() {}
}
