/*
 * Renders a settings screen with up to three consent toggles (personalized ads, partner
 * personalized ads, service merchant) and a save button, and wires that screen to its view model.
 * ConfigureConsentOptinsStateful collects the view model's state, forwards back presses and save
 * clicks to it, and reacts to its one-off events by closing the screen or posting an error
 * snackbar. ConfigureConsentOptinsScreen keeps each toggle's "refused" flag in local Compose
 * state, seeded from the view state, so edits stay on screen until the user saves. On save, each
 * flag is inverted into a "granted" value, or null for a consent the state marks as unavailable,
 * and handed back up to the view model.
 */
package com.cysanex.fid.android.consent.presentation.ui.configure

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.consent.R
import com.cysanex.fid.android.consent.presentation.ui.configure.component.ConfigureConsentOptinsSection
import com.cysanex.fid.android.consent.presentation.viewmodels.configure.ConfigureConsentOptinsEvent
import com.cysanex.fid.android.consent.presentation.viewmodels.configure.ConfigureConsentOptinsViewModel
import com.cysanex.fid.android.consent.presentation.viewmodels.configure.ConfigureConsentOptinsViewState
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.app.event.SnackbarEvent
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.io.NetWorkResponseThrowable
import com.cysanex.fid.android.shared.io.ResponseThrowable
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

/**
 * Stateless screen: everything it shows comes from state, and every user action leaves through one
 * of the callbacks, so it can be previewed with a default state and no-op lambdas.
 */
@Composable
internal fun ConfigureConsentOptinsScreen(
    state: ConfigureConsentOptinsViewState,
    onRedirectToWebApp: (String) -> Unit,
    onSaveConsents: (
        personalizedAdsOptinGranted: Boolean?,
        partnerPersonalizedAdsOptinGranted: Boolean?,
        serviceMerchantOptinGranted: Boolean?,
    ) -> Unit,
    onBackClick: () -> Unit,
) {
    // Keying remember on the state value means the local flag is recreated, and so reset to the
    // view state, whenever that value changes; otherwise only the user's taps change it.
    val personalizedAdsOptinRefused = remember(state.isPersonalizedAdsOptinRefused) {
        mutableStateOf(state.isPersonalizedAdsOptinRefused)
    }
    val partnerPersonalizedAdsOptinRefused = remember(state.isPartnerPersonalizedAdsOptinRefused) {
        mutableStateOf(state.isPartnerPersonalizedAdsOptinRefused)
    }
    val serviceMerchantOptinRefused = remember(state.isServiceMerchantOptinRefused) {
        mutableStateOf(state.isServiceMerchantOptinRefused)
    }

    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.consent_optins_configure_my_preferences),
                backActionDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onBackActionClick = onBackClick,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) lets the list take all height left over after the save bar, so the bar
            // stays pinned at the bottom and the list scrolls above it.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(16.dp),
            ) {
                // A section is emitted only when the state marks that consent as available; its
                // item key keeps the row's identity stable when other sections appear or
                // disappear.
                if (state.isPersonalizedAdsOptinAvailable) {
                    item(key = "personalizedAdsOptinSection") {
                        ConfigureConsentOptinsSection(
                            optinTitle = stringResource(id = R.string.online_ads_title),
                            optinBody = buildAnnotatedString {
                                // Calling stringResource here is allowed because
                                // buildAnnotatedString is inline, so this lambda runs directly
                                // inside the item's composable scope.
                                val part1 = stringResource(id = R.string.consent_config_notification_allow_sharing_data_with_partners_part1)
                                val part2 = stringResource(id = R.string.consent_config_notification_allow_sharing_data_with_partners_part2)
                                val partToHighlight = stringResource(id = R.string.consent_config_notification_allow_sharing_data_with_partners_part3)
                                val part4 = stringResource(id = R.string.consent_config_notification_personalized_advertisement_part1)
                                val part5 = stringResource(id = R.string.consent_config_notification_personalized_advertisement_part2)
                                val urlToRedirect = stringResource(id = R.string.account_notification_share_data_to_partners_url)
                                // The pieces are joined with single spaces, except that
                                // partToHighlight and part4 are concatenated directly. For
                                // example, with part1 "A", part2 "B" and partToHighlight "C", the
                                // message starts "A B C", so startIndex is 4 and endIndex is 5.
                                val completeMessage = part1 + " " + part2 + " " + partToHighlight + part4 + " " + part5
                                // indexOf returns the first occurrence, so the link lands on the
                                // earliest place the highlight text appears in the whole message.
                                // The highlight text must occur in the message for the range
                                // passed to addLink to be valid.
                                val startIndex = completeMessage.indexOf(partToHighlight)
                                val endIndex = partToHighlight.length + startIndex
                                append(completeMessage)
                                // Only the startIndex to endIndex span is styled and clickable,
                                // and a tap passes the partner-data URL to onRedirectToWebApp
                                // instead of opening it here.
                                addLink(
                                    LinkAnnotation.Clickable(
                                        tag = "tag",
                                        styles = TextLinkStyles(
                                            style = SpanStyle(
                                                color = DsColor.primary,
                                                textDecoration = TextDecoration.Underline,
                                            ),
                                        ),
                                        linkInteractionListener = {
                                            onRedirectToWebApp(urlToRedirect)
                                        },
                                    ),
                                    startIndex,
                                    endIndex,
                                )
                            },
                            optinRefused = personalizedAdsOptinRefused.value,
                            onOptinRefused = {
                                personalizedAdsOptinRefused.value = true
                            },
                            onOptinAllowed = {
                                personalizedAdsOptinRefused.value = false
                            },
                        )

                        // A divider and a 24dp gap separate this section from the next one; the
                        // service merchant section, which is last, has neither.
                        HorizontalDivider(
                            color = DsColor.grey60,
                        )

                        Spacer(
                            modifier = Modifier.height(
                                height = 24.dp,
                            ),
                        )
                    }
                }

                // This section reuses the first three text parts, the highlighted phrase and the
                // URL from the section above, and differs only in its title, its last two text
                // parts and the flag it toggles.
                if (state.isPartnerPersonalizedAdsOptinAvailable) {
                    item(key = "partnerPersonalizedAdsOptinSection") {
                        ConfigureConsentOptinsSection(
                            optinTitle = stringResource(id = R.string.partner_ads_title),
                            optinBody = buildAnnotatedString {
                                val part1 = stringResource(id = R.string.consent_config_notification_allow_sharing_data_with_partners_part1)
                                val part2 = stringResource(id = R.string.consent_config_notification_allow_sharing_data_with_partners_part2)
                                val partToHighlight = stringResource(id = R.string.consent_config_notification_allow_sharing_data_with_partners_part3)
                                val part4 = stringResource(id = R.string.consent_config_notification_allow_sharing_data_with_partners_part4)
                                val part5 = stringResource(id = R.string.consent_config_notification_allow_sharing_data_with_partners_part5)
                                val urlToRedirect = stringResource(id = R.string.account_notification_share_data_to_partners_url)
                                // The same joining rule applies, with no space between the
                                // highlighted phrase and part4, so startIndex and endIndex are
                                // computed as in the section above.
                                val completeMessage = part1 + " " + part2 + " " + partToHighlight + part4 + " " + part5
                                val startIndex = completeMessage.indexOf(partToHighlight)
                                val endIndex = partToHighlight.length + startIndex
                                append(completeMessage)
                                addLink(
                                    LinkAnnotation.Clickable(
                                        tag = "tag",
                                        styles = TextLinkStyles(
                                            style = SpanStyle(
                                                color = DsColor.primary,
                                                textDecoration = TextDecoration.Underline,
                                            ),
                                        ),
                                        linkInteractionListener = {
                                            onRedirectToWebApp(urlToRedirect)
                                        },
                                    ),
                                    startIndex,
                                    endIndex,
                                )
                            },
                            optinRefused = partnerPersonalizedAdsOptinRefused.value,
                            onOptinRefused = {
                                partnerPersonalizedAdsOptinRefused.value = true
                            },
                            onOptinAllowed = {
                                partnerPersonalizedAdsOptinRefused.value = false
                            },
                        )

                        HorizontalDivider(
                            color = DsColor.grey60,
                        )

                        Spacer(
                            modifier = Modifier.height(
                                height = 24.dp,
                            ),
                        )
                    }
                }

                if (state.isServiceMerchantOptinAvailable) {
                    item(key = "serviceMerchantOptinSection") {
                        ConfigureConsentOptinsSection(
                            optinTitle = stringResource(id = R.string.service_merchant_title),
                            optinBody = buildAnnotatedString {
                                // Unlike the other sections, the body is a single resource, and
                                // the highlighted phrase is looked up inside it rather than placed
                                // by concatenation.
                                val completeMessage = stringResource(id = R.string.service_merchant_content)
                                // The tracking query is appended after a leading "?", so it is
                                // added to the resource URL exactly as given.
                                val urlToRedirect = stringResource(id = R.string.service_merchant_link) +
                                    "?utm_content=voir_liste_complete_enseignes_exemple&" + "utm_campaign=modale-consentements-dataValo-configuration"
                                val partToHighlight = stringResource(id = R.string.service_merchant_content_underline)
                                // As above, the first occurrence of the underline text sets the
                                // link range, so that text must appear in
                                // service_merchant_content.
                                val startIndex = completeMessage.indexOf(partToHighlight)
                                val endIndex = partToHighlight.length + startIndex
                                append(completeMessage)
                                addLink(
                                    LinkAnnotation.Clickable(
                                        tag = "tag",
                                        styles = TextLinkStyles(
                                            style = SpanStyle(
                                                color = DsColor.primary,
                                                textDecoration = TextDecoration.Underline,
                                            ),
                                        ),
                                        linkInteractionListener = {
                                            onRedirectToWebApp(urlToRedirect)
                                        },
                                    ),
                                    startIndex,
                                    endIndex,
                                )
                            },
                            optinRefused = serviceMerchantOptinRefused.value,
                            onOptinRefused = {
                                serviceMerchantOptinRefused.value = true
                            },
                            onOptinAllowed = {
                                serviceMerchantOptinRefused.value = false
                            },
                        )
                    }
                }
            }

            // The save bar sits outside the LazyColumn with its own white background, so it does
            // not scroll away with the sections.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DsColor.white)
                    .padding(16.dp),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // Saving reads the local flags only at click time; toggling a section changes
                // nothing in the view model until this button is pressed.
                SmallButton(
                    modifier = Modifier.align(Alignment.Center),
                    onClick = {
                        onSaveConsents(
                            if (state.isPersonalizedAdsOptinAvailable) {
                                // The flag records a refusal, so it is inverted into a grant. For
                                // example, refused true sends false and refused false sends true,
                                // and an unavailable consent sends null no matter what its local
                                // flag holds.
                                !personalizedAdsOptinRefused.value
                            } else null,
                            if (state.isPartnerPersonalizedAdsOptinAvailable) {
                                !partnerPersonalizedAdsOptinRefused.value
                            } else null,
                            if (state.isServiceMerchantOptinAvailable) {
                                !serviceMerchantOptinRefused.value
                            } else null,
                        )
                    },
                    label = stringResource(id = R.string.consent_optins_save_action),
                    buttonType = ButtonType.Primary,
                )
            }
        }
    }
}

/**
 * Preview using the view state's default values; which sections it shows depends on the defaults
 * of the availability flags.
 */
@Preview(showBackground = true)
@Composable
private fun ConfigureConsentOptinsScreenSuccessPreview() {
    OneAppThemeM3 {
        ConfigureConsentOptinsScreen(
            state = ConfigureConsentOptinsViewState(),
            onRedirectToWebApp = {},
            onSaveConsents = { _, _, _ ->
                // Do nothing
            },
            onBackClick = {
                // Do nothing
            },
        )
    }
}

/**
 * Stateful entry point that connects the view model, which Hilt provides by default, to the
 * stateless screen and to the app's snackbar bus. Closing the screen and opening web links are
 * left to the caller through onCloseScreen and onRedirectToWebApp.
 */
@Composable
fun ConfigureConsentOptinsStateful(
    model: ConfigureConsentOptinsViewModel = hiltViewModel(),
    snackbarEventBus: SnackbarEventBus,
    onCloseScreen: () -> Unit,
    onRedirectToWebApp: (String) -> Unit,
) {
    // Each new viewState emission recomposes the screen, which can also reset the local toggle
    // flags through their remember keys.
    val state by model.viewState.collectAsState()

    // The context is captured during composition because the event handler below runs outside
    // composition and cannot call stringResource.
    val context = LocalContext.current

    // Screen-view reporting is tied to the current lifecycle owner and is delegated to the view
    // model's sendScreenView.
    EventLifecycleObserver(
        lifecycleEventObserver = LocalLifecycleOwner.current,
        onScreenViewEvent = model::sendScreenView,
    )

    // Intercept hardware back presses
    BackHandler {
        // Hardware back goes through the view model, just like the header's back arrow; the screen
        // closes only when the view model later emits CloseScreen.
        model.handleBackClick()
    }

    // React to the events sent by the view model
    model.events.LaunchedEffectWithLifecycle {
        // Events are collected with lifecycle awareness through LaunchedEffectWithLifecycle, and
        // each event is handled here once, either by closing the screen or by posting a snackbar.
        when (val event = it) {
            is ConfigureConsentOptinsEvent.CloseScreen -> {
                // Closing is delegated to the caller, so this composable holds no navigation
                // logic.
                onCloseScreen.invoke()
            }
            is ConfigureConsentOptinsEvent.ShowError -> {
                // The message is chosen by the throwable's type, and the when takes the first
                // branch that matches: network errors are checked before the general
                // ResponseThrowable, and any other throwable gets the generic parameters message.
                // The snackbar is posted with an empty action label and the Error variant.
                snackbarEventBus.postSnackbar(
                    snackbarEvent = SnackbarEvent(
                        text = when (event.throwable) {
                            is NetWorkResponseThrowable ->
                                context.getString(R.string.general_error_no_network_message)
                            is ResponseThrowable ->
                                context.getString(R.string.general_error_server_not_responding_message)
                            else ->
                                context.getString(R.string.general_error_parameters_server_not_responding_01)
                        },
                        actionAttributeLabel = "",
                        variant = Variant.Error,
                    ),
                )
            }
        }
    }

    // Save and back actions from the screen go straight to the view model. Link taps bypass it and
    // go to the caller's onRedirectToWebApp.
    ConfigureConsentOptinsScreen(
        state = state,
        onRedirectToWebApp = onRedirectToWebApp,
        onSaveConsents = { personalizedAdsOptinGranted, partnerPersonalizedAdsOptinGranted, serviceMerchantOptinGranted ->
            model.saveConsents(
                personalizedAdsOptinGranted = personalizedAdsOptinGranted,
                partnerPersonalizedAdsOptinGranted = partnerPersonalizedAdsOptinGranted,
                serviceMerchantOptinGranted = serviceMerchantOptinGranted,
            )
        },
        onBackClick = model::handleBackClick,
    )
}
