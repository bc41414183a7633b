package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import android.os.Bundle

// Result callback that ignores the returned bundle
internal object AdditionalOrderFragmentAtcHandler : (Bundle) -> Unit {
    /**
     * The bundle is neither read nor kept, so any result is lost.
     */
    override fun invoke(bundle: Bundle) {
    }
}
