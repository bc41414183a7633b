/*
 * Suspending handler that puts the email channel card into its loading state, then asks the
 * fragment to request an OTP for that channel's media key and the loyalty card number.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import com.cysanex.fid.android.loyalty.presentation.models.UserChannelsMediaModel
import com.cysanex.fid.android.presentation.components.loyalty.ChannelsCardView

class BindChannelsEmailAction(
    private val channelsEMail: ChannelsCardView,
    private val fragment: ChannelsFidFragment,
    private val channelEmail: UserChannelsMediaModel,
    private val loyaltyCardNumber: String
) {

    suspend fun invoke(it: Unit) {
        channelsEMail.setLoading(true)
        fragment.dispatchRequestOtp(channelEmail.mediaKey, loyaltyCardNumber)

    }
}
