/*
 * Shows a home-screen card for the connected user's active service (drive, home delivery or
 * express delivery) with an illustration, a one-line label, the slot start when one exists, a
 * button that calls onModifyClicked and, when needed, a slot-selection button. The card is
 * composed only for a connected user with a service set and a slot channel switch other than null,
 * LIGHT or DEFAULT. Two remembered flags, updated by a LaunchedEffect keyed on scroll state and
 * isEcommerce, drive an animated show and hide. The five previews run the composable with fixed
 * states to show each variant.
 */
package com.cysanex.fid.android.presentation.ui.home.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.ButtonColor
import com.cysanex.fid.android.design.components.compose.m3.SmallButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyS
import com.cysanex.fid.android.design.theme.m3.bodyS_Bold
import com.cysanex.fid.android.domain.interactors.remoteconfig.SlotChannelSwitch
import com.cysanex.fid.android.domain.models.slot.SlotDates
import com.cysanex.fid.android.presentation.viewmodels.home.ActiveServiceState
import com.cysanex.fid.android.presentation.viewmodels.home.HomeServiceState
import com.cysanex.fid.android.presentation.viewmodels.home.state.UserStatus
import com.cysanex.fid.android.shared.extension.LazyListScrollState
import com.cysanex.fid.android.shared_core.extension.formatHomeScreenSlot

import java.util.Date

/**
 * Renders nothing unless all three gates at the top pass, and it keeps no state of its own outside
 * that block. The caller supplies scrollState and must pass a new value whenever the list's scroll
 * direction changes, because visibility reacts only to that value and to isEcommerce.
 */
@Composable
fun ActiveServiceComponent(
    slotChannelSwitch: SlotChannelSwitch?,
    homeServiceState: HomeServiceState,
    userStatus: UserStatus,
    scrollState: LazyListScrollState,
    onModifyClicked: () -> Unit,
    onSelectSlotClicked: () -> Unit,
    isEcommerce: Boolean
) {
    // listOf holds null, so a null switch fails this check just as LIGHT and DEFAULT do. Because
    // the remembered flags live inside this if, they are discarded when any gate fails and start
    // again from isEcommerce when the gates pass later.
    if (slotChannelSwitch !in listOf(
            null,
            SlotChannelSwitch.LIGHT,
            SlotChannelSwitch.DEFAULT
        ) && userStatus is UserStatus.UserConnected && homeServiceState is HomeServiceState.ServiceSet
    ) {
        // Starting from isEcommerce lets the card appear on the first frame when isEcommerce is
        // true, without waiting for the effect to run. remember has no key, so later isEcommerce
        // changes reach these flags only through the effect below.
        val isVisible = remember { mutableStateOf(isEcommerce) }
        // Records whether the card has already been shown once, so IDLE can reveal it only the
        // first time. It also starts from isEcommerce, so IDLE re-shows nothing when the card was
        // visible from the start.
        val isPreviousHomeVisible = remember { mutableStateOf(isEcommerce) }

        // Hidden on scroll down (heavy-scroll mode only), shown again on scroll up or the first time the list is idle
        LaunchedEffect(scrollState, isEcommerce) {
            // When isEcommerce is false, both flags are cleared whatever the scroll state, so the
            // card stays hidden. The IDLE branch can then show the card again once isEcommerce
            // turns true.
            if (!isEcommerce) {
                isVisible.value = false
                isPreviousHomeVisible.value = false
            } else {
                when (scrollState) {
                    LazyListScrollState.SCROLLING_DOWN -> {
                        // Only HEAVY_SCROLL hides the card on downward scroll. Any other switch
                        // value that passes the outer gate leaves the card as it is.
                        if (slotChannelSwitch == SlotChannelSwitch.HEAVY_SCROLL)
                            isVisible.value = false
                    }

                    LazyListScrollState.SCROLLING_UP -> {
                        isVisible.value = true
                    }

                    // Example: isEcommerce goes from false to true, so both flags are false. The
                    // first IDLE value sets both to true and the card appears. A later
                    // SCROLLING_DOWN under HEAVY_SCROLL hides it, and a further IDLE does nothing
                    // because the flag is already true; only SCROLLING_UP brings the card back.
                    LazyListScrollState.IDLE -> {
                        if (isPreviousHomeVisible.value.not()) {
                            isVisible.value = true
                            isPreviousHomeVisible.value = true
                        }
                    }
                }
            }
        }

        // Chooses the illustration and label from the active service subtype. The when has no else
        // branch, so any new ActiveServiceState subtype will need a branch here before the code
        // compiles. The delivery strings also receive the city and post code.
        val (imageRes, text) = when (val activeService = homeServiceState.activeServiceState) {
            is ActiveServiceState.DriveState -> {
                Pair(
                    R.drawable.ds_il_drive_active,
                    stringResource(R.string.active_service_drive, activeService.name, activeService.name)
                )
            }
            is ActiveServiceState.LadState -> {
                Pair(
                    R.drawable.ds_il_delivery_active,
                    stringResource(R.string.active_service_lad, activeService.name, activeService.name,
                        activeService.city, activeService.postCode)
                )
            }
            is ActiveServiceState.LexState -> {
                Pair(
                    R.drawable.ds_il_delivery_h1h3_active,
                    stringResource(R.string.active_service_lad_express, activeService.name,
                        activeService.name, activeService.city, activeService.postCode)
                )
            }
        }

        // Entry and exit each combine three animations of 700 ms that run together. The size
        // change is anchored at the top, while the card fades between alpha 0 and 1 and scales
        // between 0 and full size.
        AnimatedVisibility(
            visible = isVisible.value,
            enter = expandVertically(
                tween(700),
                Alignment.Top
            )  + fadeIn(animationSpec =  tween(700), initialAlpha = 0f) +
                    scaleIn(animationSpec =  tween(700), initialScale = 0f),

            exit = shrinkVertically(
                tween(700),
                Alignment.Top
            ) + fadeOut(animationSpec =  tween(700), targetAlpha = 0f) +
                    scaleOut(animationSpec =  tween(700), targetScale = 0f)
        )
        {
            Card(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = imageRes),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(8.dp)
                                .size(32.dp)
                        )

                        // weight(1f) gives the text column all the row width left after the image
                        // and the trailing button. That keeps the button at the end, and long
                        // labels are cut to one line with an ellipsis.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(vertical = 8.dp)
                        ) {

                            Text(
                                text = text,
                                color = DsColor.mainPrimary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = bodyS_Bold,
                            )

                            // Adds a second line only when the slot has a start date. Without
                            // slotDates or begin, this line is left out and the row shows just the
                            // label.
                            homeServiceState.activeServiceState.slotDates?.begin?.let {
                                Text(
                                    text = it.formatHomeScreenSlot(),
                                    color = DsColor.mainPrimary,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = bodyS
                                )
                            }
                        }

                        // The trailing arrow button passes its click straight to onModifyClicked,
                        // with no check of the slot state.
                        TextButton(
                            onClick = {
                                onModifyClicked()
                            },
                            colors = ButtonDefaults.textButtonColors(contentColor = DsColor.primary)
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_down_external),
                                contentDescription = "Slot options"
                            )
                        }
                    }

                    // Offers slot selection only when no slot start is known and the service is
                    // not express delivery. An express service without a slot therefore shows
                    // neither the slot line nor this button.
                    if (homeServiceState.activeServiceState.slotDates?.begin == null && homeServiceState.activeServiceState !is ActiveServiceState.LexState) {
                        SmallButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp),
                            onClick = onSelectSlotClicked,
                            buttonColor = ButtonColor.MainPrimary,
                            label = stringResource(R.string.home_pre_fill_slot),
                            leftIcon = R.drawable.clock
                        )
                    }

                }
            }
        }
    }
}

/**
 * Passes HEAVY_SCROLL, a connected user and a drive service, with isEcommerce true, so the card is
 * visible on the first frame.
 */
@Preview(showBackground = true)
@Composable
private fun ActiveServiceComponentPreviewDrive() {
    OneAppThemeM3 {
        val scs: SlotChannelSwitch? = SlotChannelSwitch.HEAVY_SCROLL
        // 86_400_000 ms is 24 hours, so the slot begins one day before the current time and ends
        // one day after it.
        val state = HomeServiceState.ServiceSet(
            ActiveServiceState.DriveState(
                "Sample Drive", SlotDates(
                    begin = Date(System.currentTimeMillis() - 86_400_000L),
                    end = Date(System.currentTimeMillis() + 86_400_000L)
                )
            )
        )
        val status = UserStatus.UserConnected
        val scrollState = LazyListScrollState.IDLE

        ActiveServiceComponent(scs, state, status, scrollState, {}, {}, true)
    }
}

@Preview(showBackground = true)
@Composable
private fun ActiveServiceComponentPreviewLad() {
    OneAppThemeM3 {
        // DEFAULT is one of the values the outer gate rejects, so with this switch the composable
        // emits nothing in the preview.
        val scs: SlotChannelSwitch = SlotChannelSwitch.DEFAULT
        val state = HomeServiceState.ServiceSet(
            ActiveServiceState.LadState(
                "Sample LAD", "Paris", "75013", SlotDates(
                    begin = Date(System.currentTimeMillis() - 86_400_000L),
                    end = Date(System.currentTimeMillis() + 86_400_000L)
                )
            )
        )
        val status = UserStatus.UserConnected
        val scrollState = LazyListScrollState.IDLE

        ActiveServiceComponent(scs, state, status, scrollState, {}, {}, true)
    }
}

@Preview(showBackground = true)
@Composable
private fun ActiveServiceComponentPreviewLex() {
    OneAppThemeM3 {
        val scs: SlotChannelSwitch? = SlotChannelSwitch.HEAVY_SCROLL
        // Express delivery has a slot start, so the date line appears and the slot-selection
        // button does not.
        val state = HomeServiceState.ServiceSet(
            ActiveServiceState.LexState(
                "Sample LAD Express", "Paris", "75013", SlotDates(
                    begin = Date(System.currentTimeMillis() - 86_400_000L),
                    end = Date(System.currentTimeMillis() + 86_400_000L)
                )
            )
        )
        val status = UserStatus.UserConnected
        val scrollState = LazyListScrollState.IDLE

        ActiveServiceComponent(scs, state, status, scrollState, {}, {}, true)
    }
}

@Preview(showBackground = true)
@Composable
private fun ActiveServiceComponentPreviewNoSlot() {
    OneAppThemeM3 {
        val scs: SlotChannelSwitch? = SlotChannelSwitch.HEAVY_SCROLL
        // A null SlotDates leaves out the date line. Because this is not an express service, the
        // slot-selection button appears instead.
        val state = HomeServiceState.ServiceSet(
            ActiveServiceState.LadState(
                "Sample LAD", "Paris", "75013",
                null
            )
        )
        val status = UserStatus.UserConnected
        val scrollState = LazyListScrollState.IDLE

        ActiveServiceComponent(scs, state, status, scrollState, {}, {}, true)
    }
}

@Preview(showBackground = true)
@Composable
private fun ActiveServiceComponentPreviewNotEcommerce() {
    OneAppThemeM3 {
        val scs: SlotChannelSwitch? = SlotChannelSwitch.HEAVY_SCROLL
        val state = HomeServiceState.ServiceSet(
            ActiveServiceState.LadState(
                "Sample LAD", "Paris", "75013",
                SlotDates(
                    begin = Date(System.currentTimeMillis() - 86_400_000L),
                    end = Date(System.currentTimeMillis() + 86_400_000L)
                )
            )
        )
        val status = UserStatus.UserConnected
        val scrollState = LazyListScrollState.IDLE

        // isEcommerce is false, so the flags start false and the effect keeps them false, and the
        // card never appears.
        ActiveServiceComponent(scs, state, status, scrollState, {}, {}, false)
    }
}
