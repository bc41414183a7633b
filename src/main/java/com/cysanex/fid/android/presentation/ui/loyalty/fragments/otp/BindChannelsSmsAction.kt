/*
 * Suspending handler that puts the SMS channel card into its loading state, then asks the fragment
 * to request an OTP for that channel's media key and the loyalty card number.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import com.cysanex.fid.android.loyalty.presentation.models.UserChannelsMediaModel
import com.cysanex.fid.android.presentation.components.loyalty.ChannelsCardView

class BindChannelsSmsAction(
    private val channelSms: ChannelsCardView,
    private val fragment: ChannelsFidFragment,
    private val channelsSms: UserChannelsMediaModel,
    private val loyaltyCardNumber: String
) {

    suspend fun invoke(it: Unit) {
        channelSms.setLoading(true)
        fragment.dispatchRequestOtp(channelsSms.mediaKey, loyaltyCardNumber)

    }
}
