/*
 * Shows a list of legal-information entries and routes a tap on each one either to a web view or
 * to another destination. MyLegalInfosStateful takes the view model, registers its screen-view
 * call with EventLifecycleObserver, and wraps the web-view callback so an exit-to-website event is
 * sent before the path is forwarded. MyLegalInfosScreen holds no state and only lays out rows
 * built by MyLegalInfosItem. Because of that split, the preview can draw the layout without a view
 * model.
 */
package com.cysanex.fid.android.presentation.ui.legalinfos.mylegalinfos

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.presentation.viewmodels.legalinfos.mylegalinfos.MyLegalInfosViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

/**
 * The whole Column is clickable, so a tap on the title, the arrow, the padding or the divider runs
 * onClick. Every item ends with its own divider, including the last one.
 */
@Composable
private fun MyLegalInfosItem(
    title: String,
    onClick: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight of 1f gives the title all the width the arrow leaves. A long title wraps
            // instead of pushing the arrow off the right edge.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = bodyM,
            )
            // A null contentDescription marks the arrow as decorative. The title text is what
            // describes the row to accessibility services.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
            )
        }

        HorizontalDivider(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * The model defaults to hiltViewModel(), so callers usually pass only the navigation lambdas.
 * Tests or other hosts can supply their own instance.
 */
@Composable
fun MyLegalInfosStateful(
    model: MyLegalInfosViewModel = hiltViewModel(),
    onOpenWebview: (String) -> Unit,
    onNavigateToCookiesTracersPolicy: () -> Unit,
    onNavigateToEmbeddedSoftwareLicensing: () -> Unit,
    onShowPreferenceCenter: () -> Unit,
    onNavigationBackClick: () -> Unit,
) {
    // Reads the lifecycle owner from the composition so the observer is tied to this screen's
    // lifecycle.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Passes model.sendScreenView as the callback that EventLifecycleObserver invokes for this
    // lifecycle owner.
    EventLifecycleObserver(
        lifecycleOwner,
        { model.sendScreenView() },
    )

    // Only the web-view path is wrapped: sendEventExitToWebsite runs first, then the path is
    // forwarded unchanged. The other four callbacks pass straight through and send no analytics
    // event from here.
    MyLegalInfosScreen(
        onOpenWebview = { url ->
            model.sendEventExitToWebsite()
            onOpenWebview(url)
        },
        onNavigateToCookiesTracersPolicy = onNavigateToCookiesTracersPolicy,
        onNavigateToEmbeddedSoftwareLicensing = onNavigateToEmbeddedSoftwareLicensing,
        onShowPreferenceCenter = onShowPreferenceCenter,
        onNavigationBackClick = onNavigationBackClick,
    )
}

/**
 * Takes only callbacks, so it can be reused and previewed with no-op lambdas.
 */
@Composable
private fun MyLegalInfosScreen(
    onOpenWebview: (String) -> Unit,
    onNavigateToCookiesTracersPolicy: () -> Unit,
    onNavigateToEmbeddedSoftwareLicensing: () -> Unit,
    onShowPreferenceCenter: () -> Unit,
    onNavigationBackClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            NavigationCenteredTitleHeader(
                title = stringResource(id = R.string.account_link_info_legale),
                contentDescription = stringResource(id = R.string.accessibility_return_to_previous_page),
                onNavigationIconClick = onNavigationBackClick,
            )
        }
    ) {
        // padding(it) applies the Scaffold's inner padding, which keeps the first item from being
        // drawn under the top bar.
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The first four items pass a relative path string rather than a full URL. The string
            // reaches onOpenWebview as is, so resolving it belongs to whoever supplies that
            // callback.
            MyLegalInfosItem(
                title = stringResource(id = R.string.my_legal_infos_list_cgu),
                onClick = { onOpenWebview("conditions-generales-utilisation") }
            )
            MyLegalInfosItem(
                title = stringResource(id = R.string.my_legal_infos_legal_notices),
                onClick = { onOpenWebview("mentions-legales") }
            )
            MyLegalInfosItem(
                title = stringResource(id = R.string.my_legal_infos_private_data),
                onClick = { onOpenWebview("articles/politique-generale-protection-donnees-personnelles") }
            )
            MyLegalInfosItem(
                title = stringResource(id = R.string.my_legal_infos_card_conditions),
                onClick = { onOpenWebview("conditions-generales-carte-carrefour") }
            )
            // The last three items pass no string. Each one calls its own dedicated callback
            // instead.
            MyLegalInfosItem(
                title = stringResource(id = R.string.my_legal_infos_navigation_data),
                onClick = { onNavigateToCookiesTracersPolicy() }
            )
            MyLegalInfosItem(
                title = stringResource(id = R.string.my_legal_infos_software_licenses),
                onClick = { onNavigateToEmbeddedSoftwareLicensing() }
            )
            MyLegalInfosItem(
                title = stringResource(id = R.string.my_legal_infos_cookies),
                onClick = { onShowPreferenceCenter() }
            )
        }
    }
}

/**
 * Wraps the screen in OneAppThemeM3 so the preview uses the app's text styles and colours. Every
 * callback is an empty lambda.
 */
@Preview(showBackground = true)
@Composable
private fun MyLegalInfosScreenPreview() {
    OneAppThemeM3 {
        MyLegalInfosScreen(
            onOpenWebview = {},
            onNavigateToCookiesTracersPolicy = {},
            onNavigateToEmbeddedSoftwareLicensing = {},
            onShowPreferenceCenter = {},
            onNavigationBackClick = {},
        )
    }
}
