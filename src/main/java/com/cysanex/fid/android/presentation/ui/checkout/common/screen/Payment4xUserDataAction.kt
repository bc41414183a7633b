/*
 * Receives Payment4xUserData and discards it, giving callers a callback with no effect.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

import com.cysanex.fid.android.domain.models.Payment4xUserData

object Payment4xUserDataAction {
    fun onUserData(data: Payment4xUserData) {
        // No-op
    }
}
