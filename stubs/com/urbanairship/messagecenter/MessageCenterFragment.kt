// Stand-in for Airship's MessageCenterFragment (com.urbanairship.android:urbanairship-message-center,
// not served here): shows the inbox's messages, of which there are none, so it shows an empty list.
package com.urbanairship.messagecenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class MessageCenterFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(inflater.context)

    companion object {
        private const val MESSAGE_ID = "message_id"

        @JvmStatic
        fun newInstance(messageId: String?): MessageCenterFragment =
            MessageCenterFragment().apply { arguments = bundleOf(MESSAGE_ID to messageId) }
    }
}
