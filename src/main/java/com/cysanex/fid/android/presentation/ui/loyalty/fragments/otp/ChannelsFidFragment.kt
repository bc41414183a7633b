/*
 * Shows a loyalty card holder's contact channels (SMS and email) and lets them ask for a one-time
 * code through one of them. When the view is created, it sets up the toolbar and click listeners,
 * subscribes to the view model's state and one-off events, and then sends a fetch intent carrying
 * the card number from the navigation arguments. State updates switch the shimmer, the empty-state
 * text and the content on or off. Events add one card view per channel, show error banners, or
 * open the verification screen. A click on a channel card sends a GetOtpCode intent, and its
 * outcome comes back as an OtpGenerated event.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import analytics.OtpAnalytics
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.databinding.FragmentChannelsFidBinding
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.loyalty.core.io.OTPLoyaltyOtpBlockedThrowable
import com.cysanex.fid.android.loyalty.core.io.OTPLoyaltyOtpExistThrowable
import com.cysanex.fid.android.loyalty.presentation.models.UserChannelsMediaModel
import com.cysanex.fid.android.loyalty.presentation.viewmodels.otp.ChannelsFidViewModel
import com.cysanex.fid.android.loyalty.presentation.viewmodels.otp.mvi.ChannelsFid
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.components.loyalty.ChannelsCardView
import com.cysanex.fid.android.shared.base.ObserverWhileStartedImpl
import com.cysanex.fid.android.shared.extension.clickEvents
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.setTransparentStatusBar
import com.cysanex.fid.android.shared.extension.showBanner
import com.cysanex.fid.android.shared.io.NetWorkResponseThrowable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ChannelsFidFragment :
    ChannelsFidFragmentBase<FragmentChannelsFidBinding>(FragmentChannelsFidBinding::inflate) {

    companion object {
        val TAG: String? = ChannelsFidFragment::class.simpleName
    }

    @Inject
    lateinit var otpAnalytics: OtpAnalytics

    /**
     * Supplies loyaltyCardNumber to both the first fetch and the retry. It is resolved lazily, so
     * it must not be read before the fragment has its arguments.
     */
    val navArgs: LoyaltyAction by navArgs()

    val viewModel: ChannelsFidViewModel by viewModels()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Placed in onCreate, not onViewCreated, so that a view recreated after back navigation
        // does not send the screen view again.
        otpAnalytics.trackScreenView(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTransparentStatusBar()

        initToolbar()
        initListeners()

        // Both subscriptions are registered before the fetch intent is sent on the line after
        // them. The retry button later sends that same intent again.
        processState(viewModel) { renderState(it) }
        processEvent(viewModel) { handleUiEvent(it) }
        fetchUserChannels()
    }

    private fun showError(throwable: Throwable) {

        // A NetWorkResponseThrowable gets the channel-specific message. Any other throwable falls
        // back to the generic failure text.
        val errorMessage = when (throwable) {
            is NetWorkResponseThrowable -> getString(R.string.failed_otp_channels)
            else -> getString(R.string.fail)
        }

        showBanner(NotificationComponent.Variant.ERROR, errorMessage)
    }

    /**
     * While loading, the shimmer is shown and the channel layout is hidden. The header is hidden
     * when loading starts but is not restored here; its visibility is set afterwards by
     * showContent.
     */
    private fun showLoading(show: Boolean) = with(binding) {
        shimmerView.isVisible = show
        if (show) {
            header.root.isGone = true
            shimmerView.startShimmer()
        } else {
            shimmerView.stopShimmer()
        }
        channelLayout.isVisible = !show
    }

    private fun initToolbar() {
        (activity as? BottomNavActivity)?.apply {
            toolbar().setToolbarTitle(R.string.newsletter_title)
            toolbar().setup { }
        }
    }

    private fun initListeners() {

        with(binding) {
            val callServiceClicks = imgCallServiceClient.clickEvents().onEach { }
            ObserverWhileStartedImpl(viewLifecycleOwner, callServiceClicks) { }
            // The retry button sits inside the header, which is visible only after
            // showContent(false). Its onEach block does the work, and the trailing lambda given to
            // ObserverWhileStartedImpl is empty.
            val tryAgainClicks = header.channelTryAgain.clickEvents().onEach { fetchUserChannels() }
            ObserverWhileStartedImpl(viewLifecycleOwner, tryAgainClicks) { }
        }
    }

    private fun fetchUserChannels() {
        viewModel.sendIntent(ChannelsFid.UserAction.FetchUserChannels(navArgs.loyaltyCardNumber))
    }

    private fun handleUiEvent(uiEvent: ChannelsFid.UiEvent) {
        // An error hides the content and shows the header with its retry button. The two channel
        // events each append one card.
        when (uiEvent) {
            is ChannelsFid.UiEvent.ErrorChannelsFid -> {
                showContent(isVisible = false)
                showError(uiEvent.throwable)
            }
            is ChannelsFid.UiEvent.ShowChannelSms -> bindChannelsSms(
                uiEvent.channelSms,
                uiEvent.loyaltyCardNumber
            )
            is ChannelsFid.UiEvent.ShowChannelEmail -> bindChannelsEmail(
                uiEvent.channelEmail,
                uiEvent.loyaltyCardNumber
            )
            is ChannelsFid.UiEvent.OtpGenerated -> {
                // The banner appears only for the blocked and already-exists throwables; any other
                // throwable shows nothing. Navigation to the OTP screen happens in every case.
                showBlockedOrExistError(uiEvent.throwable)
                navigateToOtpScreen(uiEvent.loyaltyCardNumber)
            }
        }
    }

    fun showBlockedOrExistError(throwable: Throwable) {
        when (throwable) {
            is OTPLoyaltyOtpBlockedThrowable -> showBanner(
                NotificationComponent.Variant.ERROR,
                getString(R.string.info_fid_otp_error_max_tries_exceeded)
            )

            is OTPLoyaltyOtpExistThrowable -> showBanner(
                NotificationComponent.Variant.ERROR,
                getString(R.string.info_fid_otp_error_otp_alread_exist)
            )
        }
    }

    fun navigateToOtpScreen(loyaltyCardNumber: String) {
        val action = R.id.action_verification_fid_fragment
        // The destination reads the card number under this literal key, so the key string must
        // match what that screen expects.
        val args = bundleOf(
            "loyaltyCardNumber" to loyaltyCardNumber
        )
        findNavController().navigate(action, args)
    }

    private fun renderState(state: ChannelsFid.UIState) {
        // Runs in this order on every state: loading, then empty state, then showContent(true),
        // which hides the header again after each render.
        showLoading(state.isLoading)
        updateEmptyState(state.isEmptyChannels)
        showContent(true)
    }

    private fun requestOtpCode(channelId: String, loyaltyCardNumber: String) {
        viewModel.sendIntent(ChannelsFid.UserAction.GetOtpCode(channelId, loyaltyCardNumber))
    }

    fun updateEmptyState(isEmpty: Boolean) = with(binding) {
        // For an empty result, the channel list and subtitle are hidden and the title switches to
        // the no-channels text. Otherwise, the objective text is shown.
        lytChannels.isVisible = !isEmpty

        channelSubTitle.isVisible = !isEmpty

        channelTitle.text =
            if (isEmpty) {
                getString(R.string.otp_register_no_channels)
            } else {
                getString(R.string.otp_register_objective)
            }
    }

    fun bindChannelsSms(channelSms: UserChannelsMediaModel, loyaltyCardNumber: String) {
        val channelsCardView = ChannelsCardView(requireContext()).apply {
            bindMedia(channelSms)
        }
        // Each ShowChannelSms event appends one new card to lytChannels. This file never clears
        // the container.
        binding.lytChannels.addView(channelsCardView)

        // The channel id and card number are captured when the card is bound, so a click sends
        // GetOtpCode with exactly those values.
        val channelClicks = channelsCardView.clickEvents().onEach {
            requestOtpCode(channelSms.id, loyaltyCardNumber)
        }
        ObserverWhileStartedImpl(viewLifecycleOwner, channelClicks) { }
    }

    /**
     * Works the same way as bindChannelsSms, but binds the email model instead.
     */
    fun bindChannelsEmail(channelEmail: UserChannelsMediaModel, loyaltyCardNumber: String) {

        val channelsCardView = ChannelsCardView(requireContext()).apply {
            bindMedia(channelEmail)
        }

        binding.lytChannels.addView(channelsCardView)

        val channelClicks = channelsCardView.clickEvents().onEach {
            requestOtpCode(channelEmail.id, loyaltyCardNumber)
        }
        ObserverWhileStartedImpl(viewLifecycleOwner, channelClicks) { }
    }

    /**
     * The header and the channel content are mutually exclusive: false shows the header with the
     * retry button, and true shows the title and the list.
     */
    fun showContent(isVisible: Boolean) = with(binding) {
        header.root.isVisible = !isVisible
        channelTitle.isVisible = isVisible
        lytChannels.isVisible = isVisible
    }
}
