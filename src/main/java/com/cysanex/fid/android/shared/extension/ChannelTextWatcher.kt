package com.cysanex.fid.android.shared.extension

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

class ChannelTextWatcher(private val channel: ProducerScope<String>) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // trySend never suspends; if the channel has no room, this text is not delivered.
        channel.trySend(editable.toString())
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
