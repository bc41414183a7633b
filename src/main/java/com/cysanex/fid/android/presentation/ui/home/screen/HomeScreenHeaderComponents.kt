/*
 * Builds the two parts of the home screen header in Compose: a row of action icons and a title
 * column. The actions row shows the loyalty card entry only for a connected user, followed by the
 * notifications icon and an account icon. The title column picks its content from the user status,
 * the selected home page and the service or store state. It uses collapsedFraction to swap between
 * a greeting and a service or store title as the header collapses. The previews render the actions
 * row for three combinations of connection and loyalty card.
 */
package com.cysanex.fid.android.presentation.ui.home.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.design.components.compose.BadgedBoxComponent
import com.cysanex.fid.android.design.components.compose.toSlotState
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.presentation.components.home.header.HeaderActionsFidCardComponent
import com.cysanex.fid.android.presentation.components.home.header.HeaderActionsNotificationsComponent
import com.cysanex.fid.android.presentation.components.home.header.HeaderPhysicalStoreComponent
import com.cysanex.fid.android.presentation.components.home.header.HeaderTitleDeliveryComponent
import com.cysanex.fid.android.presentation.components.home.header.HeaderTitleDriveComponent
import com.cysanex.fid.android.presentation.components.home.header.HeaderTitleGreetingsUserComponent
import com.cysanex.fid.android.presentation.components.home.header.HeaderTitleSelectPhysicalStoreComponent
import com.cysanex.fid.android.presentation.components.home.header.HeaderTitleSelectServiceComponent
import com.cysanex.fid.android.presentation.components.home.header.HeaderTitleWelcomeComponent
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.viewmodels.home.ServiceState
import com.cysanex.fid.android.presentation.viewmodels.home.SlotDatesState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.StoreState
import com.cysanex.fid.android.presentation.viewmodels.home.state.UserStatus

/**
 * Preview of a connected user with no loyalty card, five notifications and no balance.
 */
@Composable
@Preview
private fun HeaderActionsBlockConnectedPreview() {
    oneAppTheme {
        HeaderActionsBlock(
            userConnected = true,
            notificationsCount = 5,
            hasLoyaltyCard = false,
            loyaltyBalance = null,
            loyaltyCardType = LoyaltyCardType.Generic,
            onLoyaltyClick = {},
            onNotificationsClick = {}
        )
    }
}

/**
 * Preview of a connected user who holds a card with a balance of 42.50, so the card component has
 * a value to show.
 */
@Composable
@Preview
private fun HeaderActionsBlockConnectedWithLoyaltyPreview() {
    oneAppTheme {
        HeaderActionsBlock(
            userConnected = true,
            notificationsCount = 3,
            hasLoyaltyCard = true,
            loyaltyBalance = 42.50,
            loyaltyCardType = LoyaltyCardType.Generic,
            onLoyaltyClick = {},
            onNotificationsClick = {}
        )
    }
}

/**
 * Preview of a signed-out user: the card component and its spacer are left out, and the count is
 * zero.
 */
@Composable
@Preview
private fun HeaderActionsBlockNotConnectedPreview() {
    oneAppTheme {
        HeaderActionsBlock(
            userConnected = false,
            notificationsCount = 0,
            hasLoyaltyCard = false,
            loyaltyBalance = null,
            loyaltyCardType = LoyaltyCardType.Generic,
            onLoyaltyClick = {},
            onNotificationsClick = {}
        )
    }
}



/**
 * Lays out the header actions from left to right. onAccountClick defaults to a no-op, which is why
 * the previews can leave it out; the other callbacks must be given.
 */
@Composable
internal fun HeaderActionsBlock(
    userConnected: Boolean,
    notificationsCount: Int,
    hasLoyaltyCard: Boolean,
    loyaltyBalance: Double?,
    loyaltyCardType: LoyaltyCardType,
    onLoyaltyClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onAccountClick: () -> Unit = {}
) {

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The card component and its trailing 8dp spacer sit in the same branch, so a signed-out
        // user gets no leading gap before the notifications icon.
        if (userConnected) {
            HeaderActionsFidCardComponent(
                hasLoyaltyCard = hasLoyaltyCard,
                loyaltyBalance = loyaltyBalance,
                loyaltyCardType = loyaltyCardType,
                onLoyaltyClick = onLoyaltyClick
            )
            Spacer(modifier = Modifier.size(8.dp))
        }

        // Shown in both states; it receives userConnected and decides its own look from it.
        HeaderActionsNotificationsComponent(
            userConnected = userConnected,
            notificationsCount = notificationsCount,
            onNotificationsClick = onNotificationsClick
        )

        Spacer(modifier = Modifier.size(8.dp))

        // The account icon never shows a badge, and a tap is forwarded to onAccountClick.
        BadgedBoxComponent(
            shouldDisplayBadge = false,
            badgeText = "",
            badgeBoxDrawable = R.drawable.ic_baseline_account_circle_24,
            accessibilityText = stringResource(id = R.string.home_header_account_picto_content_description),
            onBadgeBoxClicked = onAccountClick
        )
    }
}

//HEADER TITLE =====================================================================================

@Composable
public fun HeaderTitleBlock(
    modifier: Modifier = Modifier,
    homeSelectedPage: HomeSelectedPage,
    userStatus: UserStatus,
    homeServiceState: ServiceState,
    storeServiceState: StoreState,
    collapsedFraction: Float,
    onLoginClick: () -> Unit,
    onSelectServiceClick: () -> Unit,
    onSelectPhysicalStoreClick: () -> Unit,
) {

    // If userStatus is neither UserConnected nor UserNotConnected, this column stays empty.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (userStatus is UserStatus.UserConnected) {
            // The greeting is visible while the header is not fully collapsed. At
            // collapsedFraction 0.5 it is shown; at 1.0 it animates out.
            AnimatedVisibility(
                visible = collapsedFraction < 1f
            ) {
                HeaderTitleGreetingsUserComponent(
                    userName = userStatus.accountName,
                )
            }

                    // The service title appears only when collapsedFraction is exactly 1f. At 0.99
                    // the greeting is still visible and this block is hidden, so the two swap at
                    // the moment of full collapse.
                    val visible = collapsedFraction == 1f
                    AnimatedVisibility(visible = visible) {
                // On the drive and delivery page the title follows the active service, and the
                // physical store state is ignored.
                if (homeSelectedPage == HomeSelectedPage.DRIVE_DELIVERY) {
                    if (homeServiceState is ServiceState.ServiceSet) {
                        val driveState = homeServiceState.activeServiceState
                        // A DriveState gets the drive title. A LadState or LexState gets the
                        // delivery title. Any other SlotDatesState renders nothing in this slot.
                        if (driveState is SlotDatesState.DriveState) {
                            HeaderTitleDriveComponent(
                                storeName = driveState.name,
                                serviceSlotState = driveState.slotDates.toSlotState(),
                            )

                        }else if(driveState is SlotDatesState.LadState || driveState is SlotDatesState.LexState) {
                            HeaderTitleDeliveryComponent(
                                storeName = driveState.name,
                                serviceSlotState = driveState.slotDates.toSlotState(),
                            )

                        }
                    } else if (homeServiceState == ServiceState.NotSet || homeServiceState == ServiceState.UnInitialized) {
                        // When no service is chosen yet, whether NotSet or UnInitialized, the user
                        // is prompted to select one. Any other state that is not ServiceSet leaves
                        // the slot empty.
                        HeaderTitleSelectServiceComponent(
                            onSelectServiceClick = onSelectServiceClick
                        )
                    }
                } else if (homeSelectedPage == HomeSelectedPage.PHYSICAL_STORE) {
                    // On the physical store page, only a Ready store shows its details; every
                    // other StoreState shows the prompt to pick a store. Pages other than these
                    // two render nothing here.
                    if (storeServiceState is StoreState.Ready) {
                        HeaderPhysicalStoreComponent(
                            storeServiceState = storeServiceState
                        )
                    } else {
                        HeaderTitleSelectPhysicalStoreComponent(
                            onSelectPhysicalStoreClick = onSelectPhysicalStoreClick
                        )
                    }
                }
            }
        } else if (userStatus is UserStatus.UserNotConnected) {
            // For a signed-out user the welcome title receives collapsedFraction directly and
            // handles collapsing itself, with no AnimatedVisibility wrapped around it.
            HeaderTitleWelcomeComponent(
                collapsedFraction = collapsedFraction,
                onLoginClick = onLoginClick
            )
        }
    }

}
