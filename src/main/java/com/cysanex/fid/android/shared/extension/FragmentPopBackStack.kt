package com.cysanex.fid.android.shared.extension

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Goes back to [destinationId], which stays on the back stack; nothing happens when it is not on it.
 */
fun Fragment.popBackStack(destinationId: Int) {
    findNavController().popBackStack(destinationId, false)
}
