package com.cysanex.fid.android.design.components.extension

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

/**
 * Intended to notify a channel of any change made to the text.
 *
 * Used by [textChanges] to create its flow.
 */
class TextChangeWatcher(private val channel: ProducerScope<String>): TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // trySend does not block the UI thread; when the buffer is full or the channel is closed,
        // that text is dropped.
        channel.trySend(editable.toString()).isSuccess
    }

    /**
     * Only the text after each change is emitted, so these callbacks stay empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }


}
