/*
 * Compose blocks for a home tab, combining inflated view-binding sections with Compose components.
 * The accessibility and alcohol-legal sections inflate XML layouts through AndroidViewBinding, and
 * each is followed by an 8dp spacer. The alert banner renders only for the BannerAvailable state
 * and reports the banner id back through onCloseClicked. The Arsenal banner forwards clicks only
 * when the user state is connected.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import binding.AccessibilityInformationBinding
import binding.AlcoholLegalInformationBinding
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.openLogin
import com.cysanex.fid.android.design.components.compose.FunctionalNoticeComponent
import com.cysanex.fid.android.design.components.compose.FunctionalNoticePriorityLevel
import com.cysanex.fid.android.design.components.compose.FunctionalNoticeType
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.domain.utilities.AlertBannerType
import com.cysanex.fid.android.presentation.ui.home.arsenalGame.ArsenalBannersComponent
import com.cysanex.fid.android.shared.extension.clickEvents
import com.cysanex.fid.android.utils.findActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dallabex.ArsenalBannersState
import dallabex.BannerState
import dallabex.UserAccountState

@Composable
fun AccessibilityInformationComponent() {
    val context = LocalContext.current
    // Because the scope is tied to this composition, the click collection launched in the factory
    // is cancelled when the component leaves composition.
    val scope = rememberCoroutineScope()
    val activity = context.findActivity()
    // The string is read here because the factory lambda is not composable; the value is then
    // captured for the click handler.
    val accessibilityUrl = stringResource(id = R.string.a_world_for_all_url)

    AndroidViewBinding(
        factory = { inflater, container, attachToContainer ->
            AccessibilityInformationBinding.inflate(
                inflater,
                container,
                attachToContainer
            ).apply {
                // Clicks are collected as a flow and handled in the remembered scope, so each
                // emitted click invokes handleAccessibilityClick with the activity and the URL.
                root.clickEvents()
                    .onEach { handleAccessibilityClick(activity, accessibilityUrl) }
                    .launchIn(scope)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    )
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
fun AlcoholLegalInformationComponent() {
    // This section is static, with no click handling; its top padding is applied before the width
    // and horizontal padding.
    AndroidViewBinding(
        factory = AlcoholLegalInformationBinding::inflate,
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    )
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
fun AlertBannerBlock(
    modifier: Modifier,
    bannerState: BannerState,
    onCloseClicked: (String) -> Unit
) {
    when (bannerState) {
        is BannerState.BannerAvailable -> {
            // Keying on the unwrapped banner value restarts this subtree whenever a different
            // banner value arrives.
            key(bannerState.unwrap()) {
                Surface(
                    modifier = modifier,
                    shape = RoundedCornerShape(Dimension.getStroke8())
                ) {
                    // The notice's click is passed up as a close request carrying the banner id.
                    FunctionalNoticeComponent(
                        level = FunctionalNoticePriorityLevel.Medium(
                            title = bannerState.unwrap().title,
                            message = bannerState.unwrap().message,
                            onClick = { onCloseClicked(bannerState.unwrap().id) }
                        ),
                        fnType = when (bannerState.unwrap().type) {
                            // The mapping covers both AlertBannerType values, so adding a type
                            // forces an update here.
                            AlertBannerType.INFO -> FunctionalNoticeType.INFORMATION
                            AlertBannerType.WARNING -> FunctionalNoticeType.WARNING
                        }
                    )
                }
            }
            // The spacer sits inside the available branch, so no gap is left when no banner is
            // shown.
            Spacer(modifier = Modifier.height(8.dp))
        }
        BannerState.BannerNotAvailable -> {}
    }
}

@Composable
fun ArsenalTopBannerBlock(
    arsenalBannerState: ArsenalBannersState,
    userState: UserAccountState,
    onClick: (id: String, gameUrl: String, webViewTitle: String) -> Unit
) {
    // The activity is resolved from the composition context because the login route is opened on
    // it.
    val activity = LocalContext.current.findActivity()

    ArsenalBannersComponent(
        state = arsenalBannerState,
        onClick = { id, gameUrl, webViewTitle ->
            // Only a connected user opens the game; others are sent elsewhere first
            if (userState is UserAccountState.UserAccountConnected) {
                onClick(id, gameUrl, webViewTitle)
            } else {
                // The click's id, URL and title are dropped here, and onClick is not invoked.
                activity.openLogin(false, R.anim.slide_in_up, R.anim.no_change, -1)
            }
        }
    )
}
