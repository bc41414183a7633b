/*
 * Renders a screen for picking how a one-time code is sent, by mail or by SMS, and a stateful
 * wrapper that feeds it from a view model. OtpMethodSelectStateful collects channelsState and
 * passes a Loading or Success result to OtpMethodSelectScreen. That screen shows two LoadingCard
 * placeholders while loading and one OtpCard per channel otherwise. A Failure result shows an
 * error screen instead. Tapping a card sends that channel's channelId up to the wrapper, which
 * asks the view model to generate the code and then calls onOtpGenerated; a customer service image
 * opens the phone dialer.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.content.Intent
import android.net.Uri
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.errorMessageScreenWithText
import com.cysanex.fid.android.design.components.compose.m3.navigationHeader
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.VerificationChannel
import app.card.Result2
import result.getOrElse

@Composable
fun LoadingCard() {
    // Uses the same 1.dp border, 4.dp corners and 130.dp size as OtpCard, so the placeholders take
    // the same space as the real cards they stand in for.
    Box(
        modifier =
            Modifier
                .border(
                    width = 1.dp,
                    color = ColorPalette.color19,
                    shape = RoundedCornerShape(4.dp),
                ).size(130.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier =
                Modifier
                    .padding(24.dp),
        )
    }
}

@Composable
fun OtpCard(
    otpChannel: VerificationChannel,
    onChannelSelection: () -> Unit,
) {
    // The clickable sits before size in the chain, so the whole 130.dp square, not just the text,
    // reacts to a tap.
    Column(
        modifier =
            Modifier
                .border(
                    width = 1.dp,
                    color = ColorPalette.color19,
                    shape = RoundedCornerShape(4.dp),
                ).clickable(onClick = onChannelSelection)
                .size(130.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both vals are declared without a value and set inside the when below, so each branch
        // must assign both for the later reads to compile.
        val contentDescription: String
        val resourceId: Int

        // The when blocks in this card have no else branch, so they compile only because
        // MailChannel and SmsChannel cover every VerificationChannel; a new subtype would need a
        // branch in each.
        when (otpChannel) {
            is VerificationChannel.MailChannel -> {
                resourceId = R.drawable.og_email
                // The icon's content description reuses the option title string, so screen readers
                // announce the same label that is shown as text.
                contentDescription = stringResource(R.string.otp_mail_option_title)
            }

            is VerificationChannel.SmsChannel -> {
                resourceId = R.drawable.og_sms
                contentDescription = stringResource(R.string.otp_phone_option_title)
            }
        }
        Image(
            painter = painterResource(resourceId),
            contentDescription = contentDescription,
            modifier = Modifier.padding(top = 24.dp),
        )

        val title =
            when (otpChannel) {
                is VerificationChannel.MailChannel ->
                    stringResource(R.string.otp_mail_option_title)

                is VerificationChannel.SmsChannel ->
                    stringResource(R.string.otp_phone_option_title)
            }
        Text(
            text = title,
            color = ColorPalette.color3,
            fontWeight = FontWeight.Bold,
        )

        // Shows the channel's own mail or phone property as stored. No formatting is applied here.
        val value =
            when (otpChannel) {
                is VerificationChannel.MailChannel ->
                    otpChannel.mail

                is VerificationChannel.SmsChannel ->
                    otpChannel.phone
            }

        Text(
            text = value,
            modifier = Modifier.padding(bottom = 24.dp),
            color = ColorPalette.color3,
        )
    }
}

@Composable
fun OtpMethodSelectScreen(
    otpChannels: List<VerificationChannel>,
    isLoading: Boolean,
    onChannelSelection: (String) -> Unit = {},
    onBackPressed: () -> Unit = {},
) {
    // The white background is applied before both paddings, so it fills the area under the
    // Scaffold insets and the 16.dp margin as well.
    Scaffold(
        topBar = {
            navigationHeader(
                headerTitle = stringResource(R.string.otp_selection_screen_header_title),
                onBackPressed = onBackPressed,
                rightIconText = stringResource(R.string.common_help),
            )
        },
    ) { innerPadding: PaddingValues ->
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        Color.White,
                    ).padding(innerPadding)
                    .padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(R.string.otp_selection_screen_title),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = ColorPalette.color3,
                textAlign = TextAlign.Center,
                style = Typography.labelSmall,
            )

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
            ) {
                // While loading, exactly two placeholders are drawn whatever the channel count
                // turns out to be, and otpChannels is ignored.
                if (isLoading) {
                    repeat(2) {
                        LoadingCard()
                    }
                } else {
                    // Cards are laid side by side in list order in a Row with no spacing or
                    // scrolling. Each card's lambda captures its own channel, so a tap reports
                    // that channel only.
                    otpChannels.forEach { otpChannel ->
                        OtpCard(
                            otpChannel = otpChannel,
                            onChannelSelection = {
                                onChannelSelection(
                                    when (otpChannel) {
                                        is VerificationChannel.MailChannel -> otpChannel.channelId
                                        is VerificationChannel.SmsChannel -> otpChannel.channelId
                                    },
                                )
                            },
                        )
                    }
                }
            }

            Text(
                text = stringResource(R.string.otp_selection_screen_change),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                color = ColorPalette.color17,
                textAlign = TextAlign.Center,
                style = Typography.bodySmall,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The context and the number are read during composition because LocalContext.current
            // and stringResource are composable and cannot be called inside the click lambda.
            val context = LocalContext.current
            val callNumber = stringResource(R.string.lbl_customer_service_numero)

            Image(
                painter = painterResource(R.drawable.customer_service),
                contentDescription = stringResource(R.string.lbl_customer_service_numero),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable {
                            // ACTION_DIAL opens the dialer with the number filled in but places no
                            // call, so the user still has to confirm.
                            val showNumberIntent = Intent(Intent.ACTION_DIAL)
                            // Builds a tel: URI from the string resource as is, e.g. a resource
                            // value 900123456 gives tel:900123456.
                            showNumberIntent.data =
                                Uri.parse("tel:" + callNumber)
                            context.startActivity(showNumberIntent)
                        },
                contentScale = ContentScale.FillWidth,
            )
            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.otp_selection_screen_contact),
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.color17,
                textAlign = TextAlign.Center,
                style = Typography.bodySmall,
                fontSize = 12.sp,
            )
        }
    }
}

@Composable
fun OtpMethodSelectStateful(
    viewModel: LoyaltyCodeVerificationViewModel,
    onOtpGenerated: () -> Unit,
    onBack: () -> Unit,
) {
    // collectAsState recomposes this function each time channelsState emits a new Result2.
    val uiState by viewModel.channelsState.collectAsState()
    // Success and Loading share one branch so the header and layout stay on screen while channels
    // load. Any other Result2 case falls to the empty else and renders nothing.
    when (val channelResult = uiState) {
        is Result2.Success, is Result2.Loading -> {
            OtpMethodSelectScreen(
                otpChannels = channelResult.getOrElse { emptyList() },
                isLoading = channelResult.isLoading(),
                onChannelSelection = { channelId ->
                    viewModel.generateOtp(channelId)
                    onOtpGenerated()
                },
                onBackPressed = onBack,
            )
        }

        is Result2.Failure -> {
            // The error screen's only action is wired to onRetryChannels on the same view model,
            // so its result comes back through channelsState into the when above.
            errorMessageScreenWithText(onContactCustomerCare = viewModel::onRetryChannels)
        }

        else -> {}
    }
}

@Preview
@Composable
private fun OtpPreview() {
    oneAppThemeM3 {
        // Holds one SMS and one mail channel, in that order, so the preview shows both card kinds
        // side by side.
        val channels =
            listOf(
                VerificationChannel.SmsChannel("1", "", "600000000"),
                VerificationChannel.MailChannel(
                    "2",
                    "",
                    "jane.doe@mail.example",
                    "j******e@m****l.example",
                ),
            )
        // isLoading is false, so the two sample cards are drawn instead of the placeholders, and
        // back presses use the default empty lambda.
        OtpMethodSelectScreen(
            otpChannels = channels,
            isLoading = false,
            onChannelSelection = {},
        )
    }
}
