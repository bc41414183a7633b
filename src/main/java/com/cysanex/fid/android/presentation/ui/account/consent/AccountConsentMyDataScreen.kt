/*
 * Renders a scrollable consent screen on a white background. It has two tappable sections that
 * open the terms and the data settings, and a row that shows the location-permission status. The
 * screen keeps no state of its own: it reads the permission status from the view state it is given
 * and passes every tap to the caller's lambdas. Two private helpers draw the grey section headers
 * and the two-line link sections, so both link sections look the same.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentMyDataViewState
import com.cysanex.fid.android.presentation.viewmodels.account.consent.LocationPermissionStatus

/**
 * Only a new viewState can change the status line, because the screen itself holds no state and
 * leaves navigation and permission handling to the three callbacks.
 */
@Composable
fun AccountConsentMyDataScreen(
    viewState: AccountConsentMyDataViewState,
    onShowCGUClicked: () -> Unit,
    onShowCookiesClicked: () -> Unit,
    onAccessLocationClicked: () -> Unit
) {
    // verticalScroll lets the content overflow on small screens, and rememberScrollState keeps the
    // scroll position across recompositions.
    Column(
        modifier = Modifier
            .background(DsColor.white)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {
        AccountConsentMyDataTitle(stringResource(R.string.account_data_collected))
        AccountConsentMyDataConsultSection(
            stringResource(R.string.account_view_cgu_title),
            onShowCGUClicked
        )
        AccountConsentMyDataConsultSection(
            stringResource(R.string.account_data_settings),
            onShowCookiesClicked
        )
        AccountConsentMyDataTitle(stringResource(R.string.account_data_location_permission))
        // The whole row is the touch target, because clickable is applied before padding, so taps
        // on the padded area also call onAccessLocationClicked.
        Row(
            modifier = Modifier
                .clickable(onClick = onAccessLocationClicked)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this column the width left over after the arrow, which keeps the
            // arrow at the row's end however long the text is.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.account_data_accept_permission),
                    color = DsColor.primaryDark,
                    style = body_s
                )
                // When the status is UNKNOWN, neither the spacer nor the status line is drawn, so
                // only the prompt text shows.
                if (viewState.locationPermissionStatus != LocationPermissionStatus.UNKNOWN) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = if (viewState.locationPermissionStatus == LocationPermissionStatus.GRANTED) {
                            stringResource(R.string.account_data_permission_location_granted)
                        } else {
                            stringResource(R.string.account_data_permission_location_denied)
                        },
                        color = DsColor.grey20,
                        style = body_s
                    )
                }
            }
            // The arrow has a null contentDescription, so accessibility services skip it, while
            // the tap is handled by the enclosing row.
            Image(painter = painterResource(id = R.drawable.ic_right_arrow_twilight), contentDescription = null)
        }
    }
}

/**
 * background is applied before padding, so the grey band spans the full width and also covers the
 * 8dp and 16dp insets around the title.
 */
@Composable
private fun AccountConsentMyDataTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .background(DsColor.grey80)
            .padding(horizontal = 8.dp, vertical = 16.dp),
        color = DsColor.grey10,
        style = body_m
    )
}

/**
 * Shows the given label above the same link text in every section, 8dp apart, and a tap anywhere
 * in the padded column calls onClicked.
 */
@Composable
private fun AccountConsentMyDataConsultSection(attachedText: String, onClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClicked)
            .padding(all = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = attachedText,
            color = DsColor.primaryDark,
            style = body_m
        )
        Text(
            text = stringResource(id = R.string.account_view_page_link),
            color = DsColor.primary,
            style = body_s
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun AccountConsentMyDataScreenPreview() {
    OneAppThemeM3 {

    }
}
