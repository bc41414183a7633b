/*
 * A callable that empties the reply view's answer field, hides it, and shows the thank-you text in
 * its place.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.reply

import android.view.View.GONE
import android.view.View.VISIBLE

internal class ReplyViewClearAnswer(private val replyView: ReplyView) : () -> Unit {
    override operator fun invoke() {
        replyView.answerEditText.text?.clear()
        replyView.answerEditText.visibility = GONE
        replyView.thankYouTextView.visibility = VISIBLE
    }
}
