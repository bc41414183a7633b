/*
 * Opens the phone dialer prefilled with a tel: URI built from the image view's tag; ACTION_DIAL
 * only shows the number and places no call.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import android.content.Intent
import android.net.Uri
import app.ui.binding3.ShimmerLoadingBinding

class DialPhoneAction(
    private val binding: ShimmerLoadingBinding,
    private val fragment: ChannelsFidFragment,
) {

    suspend fun invoke(it: Unit) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + binding.imageView.tag)
        fragment.startActivity(intent)
    }
}
