package com.cysanex.fid.android.shared.extension

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The key under which a backdrop shown over the activity reports an update's error ("hasReceivedErrorUpdate"). */
const val ERROR_UPDATE_REQUEST_KEY = "errorUpdateRequestKey"

/**
 * Hands [listener] each result sent to the activity's fragment manager under [ERROR_UPDATE_REQUEST_KEY], while this
 * fragment is at least started.
 */
fun Fragment.setErrorUpdateListener(listener: (Bundle) -> Unit) {
    requireActivity().supportFragmentManager.setFragmentResultListener(ERROR_UPDATE_REQUEST_KEY, this) { _, bundle ->
        listener(bundle)
    }
}
