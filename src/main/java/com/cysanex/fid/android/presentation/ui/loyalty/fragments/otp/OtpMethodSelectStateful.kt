/*
 * Shows a screen where the user picks the channel, mail or SMS, that receives a one-time code,
 * driven by the view model's otpMethodSelectState. The stateful entry point collects that state
 * and sends one screen-view analytics call each time the state changes. It handles one-shot events
 * from a separate event flow by navigating or posting snackbars, and passes callbacks to a
 * stateless screen. The stateless screen shows fixed header text, then shimmer placeholders, a
 * two-column card grid or grey placeholders with an error message, depending on the state. Tapping
 * a card sends its channelId and channelValue to viewModel.selectOtpChannel, and taps are ignored
 * while any card is loading or the tapped card is blocked.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.OtpMethod
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.OtpMethodSelectEvent
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.OtpMethodSelectState
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.OtpMethodType
import com.cysanex.fid.android.shared.app.event.SnackbarEvent
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import kotlinx.coroutines.flow.FlowCollector

/**
 * Connects the view model to the stateless screen and turns its state changes and one-shot events
 * into analytics calls, navigation and snackbars. isFromCheckout is only passed through to the
 * analytics and personal-data calls.
 */
@Composable
fun OtpMethodSelectStateful(
    viewModel: LoyaltyCodeVerificationViewModel,
    isFromCheckout: Boolean,
    snackbarEventBus: SnackbarEventBus,
    onOtpGenerated: () -> Unit,
    onNavigateToUserAccount: () -> Unit,
    onBack: () -> Unit,
) {
    // Collecting the StateFlow as Compose state makes each new value recompose this function and
    // re-key the effect below.
    val otpMethodSelectState by viewModel.otpMethodSelectState.collectAsState()
    val context = LocalContext.current

    // Channel loading is handed to an observer bound to the lifecycle owner rather than called in
    // the composable body, where it would run again on every recomposition.
    EventLifecycleObserver(LocalLifecycleOwner.current, { viewModel.initOtpChannels() })

    // The system back press and the header's back icon both end in the same onBack callback.
    BackHandler { onBack() }

    // Keyed on the state value, so the effect restarts only when a value that is not equal to the
    // previous one arrives. For example, Loading then Success sends exactly one success screen
    // view, and recompositions with the same Success send nothing.
    LaunchedEffect(otpMethodSelectState) {
        when (otpMethodSelectState) {
            is OtpMethodSelectState.Loading -> Unit
            is OtpMethodSelectState.Success -> viewModel.sendScreenViewSecureEcommerceMedia(isFromCheckout)
            is OtpMethodSelectState.Error -> viewModel.sendScreenViewSecureEcommerceMediaError(isFromCheckout)
        }
    }

    // The collector is rebuilt only when one of these keys changes, so the same instance is handed
    // on across ordinary recompositions. A new onOtpGenerated lambda from the caller produces a
    // new collector.
    val onEvent = remember(onOtpGenerated, snackbarEventBus, context) {
        FlowCollector<OtpMethodSelectEvent> { event ->
            when (event) {
                is OtpMethodSelectEvent.OtpGenerated -> onOtpGenerated()
                is OtpMethodSelectEvent.OtpAlreadyExistError -> {
                    // context.getString is used because this lambda is not composable, so
                    // stringResource cannot be called here.
                    val message = context.getString(R.string.loyalty_otp_validation_code_new_code_already_sent)
                    snackbarEventBus.postSnackbar(
                        SnackbarEvent(
                            message = message,
                            variant = Variant.Error,
                            duration = SnackbarDuration.Long,
                        )
                    )
                    // Even when a code already exists, the user is still sent on to code entry
                    // after seeing the error snackbar.
                    onOtpGenerated()
                }

                is OtpMethodSelectEvent.OtpError -> {
                    // Unlike the already-exists case, a generic OTP failure only shows a snackbar
                    // and leaves the user on this screen to choose again.
                    val message = context.getString(R.string.general_error_parameters_server_not_responding_04)
                    snackbarEventBus.postSnackbar(
                        SnackbarEvent(
                            message = message,
                            variant = Variant.Error,
                            duration = SnackbarDuration.Long,
                        )
                    )
                }
            }
        }
    }
    // Events come from a separate flow from the state, so a navigation or snackbar is handled once
    // per emission instead of being replayed whenever the state recomposes.
    viewModel.otpMethodSelectEvents.LaunchedEffectWithLifecycle(collector = onEvent)

    // Choosing to update personal data sends its analytics event before navigating away.
    OtpMethodSelectScreen(
        state = otpMethodSelectState,
        onChannelSelected = { channelId, channelValue ->
            viewModel.selectOtpChannel(channelId, channelValue)
        },
        onUpdatePersonalData = {
            viewModel.sendEventUpdatePersonalData(isFromCheckout)
            onNavigateToUserAccount()
        },
        onBack = onBack,
    )
}

/**
 * Stateless layout that draws only the given state and reports taps through callbacks, which is
 * why the previews can call it directly.
 */
@Composable
private fun OtpMethodSelectScreen(
    state: OtpMethodSelectState,
    onChannelSelected: (channelId: String, channelValue: String) -> Unit,
    onUpdatePersonalData: () -> Unit,
    onBack: () -> Unit,
) {
    // In the column modifier below, background comes before both padding calls, so the white fill
    // covers the Scaffold insets as well. verticalScroll comes before padding, so the padding
    // scrolls with the content.
    Scaffold(
        topBar = {
            NavigationCenteredTitleHeader(
                title = stringResource(R.string.loyalty_channels_title),
                contentDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationIconClick = onBack,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(DsColor.white)
                .padding(paddingValues)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.loyalty_channels_subtitle),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = title_h4,
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.loyalty_channels_description),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                style = body_m,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Only the middle block changes with the state, so the header texts stay in place
            // across Loading, Success and Error.
            when (state) {
                is OtpMethodSelectState.Loading -> OtpMethodSelectLoading()
                is OtpMethodSelectState.Success -> OtpMethodSelectSuccess(
                    list = state.otpMethodList,
                    isLimitReached = state.showErrorChannelLimitReached,
                    onChannelSelected = onChannelSelected,
                )

                is OtpMethodSelectState.Error -> OtpMethodSelectError()
            }

            Spacer(modifier = Modifier.height(32.dp))

            // The footer appears only in Success. isLinkedUser chooses between a tappable
            // underlined link to personal data and a plain grey info text.
            if (state is OtpMethodSelectState.Success) {
                if (state.isLinkedUser) {
                    Text(
                        text = stringResource(R.string.loyalty_channels_update_personal_data),
                        modifier = Modifier
                            .clickable { onUpdatePersonalData() }
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp),
                        color = DsColor.primary,
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.Center,
                        style = body_m,
                    )
                } else {
                    Text(
                        text = stringResource(R.string.loyalty_channels_info),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                        color = DsColor.grey10,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp,
                        style = body_m,
                    )
                }
            }
        }
    }
}

/**
 * FlowRow needs the experimental layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun OtpMethodSelectSuccess(
    list: List<OtpMethod>,
    isLimitReached: Boolean,
    onChannelSelected: (channelId: String, channelValue: String) -> Unit,
) {
    // Computed once for the whole list and passed to every card, so a single loading card locks
    // all the others too.
    val isAnyLoading = list.any { it.isLoading }
    Column {
        // Setting at most two items per row, with each item at weight 1f, gives two equal columns.
        // With three methods, row one holds two cards and row two holds one card plus the filler
        // spacer below.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            maxItemsInEachRow = 2,
        ) {
            list.forEach { method ->
                OtpCardItem(
                    modifier = Modifier.weight(1f).height(128.dp),
                    method = method,
                    isAnyLoading = isAnyLoading,
                    onClick = {
                        onChannelSelected(method.channelId, method.channelValue)
                    },
                )
            }
            // Fills the last row so a lone card keeps half the width
            if (list.size % 2 != 0) {
                Spacer(modifier = Modifier.weight(1f).height(128.dp))
            }
        }
        // The limit message sits under the grid and appears only when the state reports the
        // channel limit as reached.
        if (isLimitReached) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.loyalty_channels_error_limit_reached),
                modifier = Modifier.fillMaxWidth(),
                color = DsColor.orangeDark,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                style = body_m,
            )
        }
    }
}

/**
 * A single channel card. Its click handling depends on isAnyLoading and method.isBlocked, while
 * its dimming depends on method.isLoading and method.isBlocked.
 */
@Composable
private fun OtpCardItem(
    modifier: Modifier = Modifier,
    method: OtpMethod,
    isAnyLoading: Boolean,
    onClick: () -> Unit,
) {
    // The shadowed white Surface with 8dp rounded corners is what draws the card itself. The
    // caller's weight and height come in through the modifier.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .then(
                // Swallows clicks without ripple while a channel is loading or this one is blocked
                other = if (isAnyLoading || method.isBlocked) {
                    // Setting the indication to null requires an explicit interaction source,
                    // which is remembered so that it persists while this branch stays active.
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {},
                    )
                } else {
                    // The normal branch keeps the default ripple and passes the tap up, which ends
                    // in selectOtpChannel.
                    Modifier.clickable { onClick() }
                }
            ),
        shape = RoundedCornerShape(8.dp),
        shadowElevation = 8.dp,
        color = DsColor.white,
    ) {
        Box(
            modifier = Modifier
                .padding(16.dp)
                .then(
                    other = if (method.isLoading || method.isBlocked) {
                        // Only the card that is itself loading or blocked is dimmed to 0.6. The
                        // other cards stay at full opacity while another card loads, even though
                        // they ignore taps.
                        Modifier.alpha(0.6f)
                    } else {
                        Modifier
                    },
                )
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This when is used as an expression, so it must cover every OtpMethodType. A new
                // channel type will not compile until it has branches here and in the label below.
                painterResource(
                    id = when (method.channelType) {
                        OtpMethodType.MAIL -> R.drawable.ds_ic_otp_method_select_mail
                        OtpMethodType.SMS -> R.drawable.ds_ic_otp_method_select_phone
                    }
                ).also {
                    // The icon has no content description because the label text below already
                    // names the channel.
                    Image(painter = it, contentDescription = null)
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = when (method.channelType) {
                        OtpMethodType.MAIL -> stringResource(R.string.loyalty_media_email_message)
                        OtpMethodType.SMS -> stringResource(R.string.loyalty_media_sms_message)
                    },
                    color = DsColor.primary,
                    style = bodyMBold,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = method.channelValue.ifBlank {
                        stringResource(R.string.loyalty_media_unknown)
                    },
                    color = DsColor.mainPrimary,
                    style = body_m,
                )
            }

            // The spinner is drawn in the same Box after the column, so it sits centred on top of
            // the dimmed content.
            if (method.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(48.dp).align(Alignment.Center),
                    color = DsColor.primary,
                    strokeWidth = 8.dp,
                    strokeCap = StrokeCap.Round,
                )
            }
        }
    }
}

/**
 * Shown for Error: two grey placeholder cards matching the 128dp card height, followed by an
 * orange error message. It offers no retry action.
 */
@Composable
private fun OtpMethodSelectError() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Always exactly two placeholders, because the real channel count is unknown in this
        // state.
        repeat(2) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .height(128.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(DsColor.grey60),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            ) {
                // Padding comes after fillMaxWidth but before clip and background, so it narrows
                // the grey bar. With 36dp on each side this top bar is shorter than the second
                // bar, which uses 20dp.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                        .padding(horizontal = 36.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(DsColor.grey40)
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                        .padding(horizontal = 20.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(DsColor.grey40)
                )
            }
        }
    }
    // The gap matches the one above the limit message in the success layout, so the error text
    // lands in a similar position.
    Spacer(modifier = Modifier.height(24.dp))
    Text(
        text = stringResource(R.string.loyalty_channels_error_loading),
        modifier = Modifier.fillMaxWidth(),
        color = DsColor.orangeDark,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
        style = body_m,
    )
}

/**
 * Two shimmering boxes at the same 128dp height and spacing as the real cards, so the layout does
 * not jump when Success arrives with two channels.
 */
@Composable
private fun OtpMethodSelectLoading() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        repeat(2) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(128.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .dsShimmer(true)
            )
        }
    }
}

/**
 * Preview of the loading state, using the same theme wrapper as the other previews.
 */
@Preview
@Composable
private fun OtpMethodSelectScreenLoadingPreview() {
    OneAppThemeM3 {
        OtpMethodSelectScreen(
            state = OtpMethodSelectState.Loading,
            onChannelSelected = { _, _ -> },
            onUpdatePersonalData = {},
            onBack = {},
        )
    }
}

@Preview
@Composable
private fun OtpMethodSelectScreenSuccessNotLinkedUserPreview() {
    // Preview with an odd number of cards, which exercises the filler spacer. One card is loading,
    // so every card ignores taps. It also shows the limit message and the info footer for a user
    // who is not linked.
    OneAppThemeM3 {
        OtpMethodSelectScreen(
            state = OtpMethodSelectState.Success(
                otpMethodList = listOf(
                    OtpMethod(
                        channelId = "1",
                        channelValue = "+***333",
                        channelType = OtpMethodType.SMS,
                        isBlocked = false,
                        isLoading = true,
                    ),
                    OtpMethod(
                        channelId = "2",
                        channelValue = "***@gmail.com",
                        channelType = OtpMethodType.MAIL,
                        isBlocked = false,
                        isLoading = false,
                    ),
                    OtpMethod(
                        channelId = "2",
                        channelValue = "***@gmail.com",
                        channelType = OtpMethodType.MAIL,
                        isBlocked = true,
                        isLoading = false,
                    ),
                ),
                showErrorChannelLimitReached = true,
                isLinkedUser = false,
            ),
            onChannelSelected = { _, _ -> },
            onUpdatePersonalData = {},
            onBack = {},
        )
    }
}

@Preview
@Composable
private fun OtpMethodSelectScreenSuccessLinkedUserPreview() {
    // Same list as the previous preview, but with a linked user, so the footer shows the
    // underlined personal-data link.
    OneAppThemeM3 {
        OtpMethodSelectScreen(
            state = OtpMethodSelectState.Success(
                otpMethodList = listOf(
                    OtpMethod(
                        channelId = "1",
                        channelValue = "+***333",
                        channelType = OtpMethodType.SMS,
                        isBlocked = false,
                        isLoading = true,
                    ),
                    OtpMethod(
                        channelId = "2",
                        channelValue = "***@gmail.com",
                        channelType = OtpMethodType.MAIL,
                        isBlocked = false,
                        isLoading = false,
                    ),
                    OtpMethod(
                        channelId = "2",
                        channelValue = "***@gmail.com",
                        channelType = OtpMethodType.MAIL,
                        isBlocked = true,
                        isLoading = false,
                    ),
                ),
                showErrorChannelLimitReached = true,
                isLinkedUser = true,
            ),
            onChannelSelected = { _, _ -> },
            onUpdatePersonalData = {},
            onBack = {},
        )
    }
}

@Preview
@Composable
private fun OtpMethodSelectScreenErrorPreview() {
    // Preview of the error state: placeholder cards with the loading error message and no footer.
    OneAppThemeM3 {
        OtpMethodSelectScreen(
            state = OtpMethodSelectState.Error,
            onChannelSelected = { _, _ -> },
            onUpdatePersonalData = {},
            onBack = {},
        )
    }
}
