/*
 * Draws the home screen header: a full-width column whose background colour follows the selected
 * home page, holding a title and actions row, a card with the two page tabs, and the
 * active-service block. Every value and click callback comes from the caller and is passed
 * straight down to the child composables, so switching pages (through onTabSelected) only takes
 * effect here when the caller supplies a new homeSelectedPage.
 */
package com.cysanex.fid.android.presentation.ui.home.screen.tabs

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.interactors.remoteconfig.SlotChannelSwitch
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.ui.home.HomePageTabLayout
import com.cysanex.fid.android.presentation.ui.home.screen.ActiveServiceComponent
import com.cysanex.fid.android.presentation.ui.home.screen.HeaderActionsBlock
import com.cysanex.fid.android.presentation.ui.home.screen.HeaderTitleBlock
import com.cysanex.fid.android.presentation.viewmodels.home.HomeServiceState
import com.cysanex.fid.android.presentation.viewmodels.home.state.UserStatus
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreServiceState
import com.cysanex.fid.android.shared.extension.LazyListScrollState

@Composable
fun HomeHeader(
    homeSelectedPage: HomeSelectedPage,
    userStatus: UserStatus,
    homeServiceState: HomeServiceState,
    storeServiceState: PhysicalStoreServiceState,
    shoppingCapilarity: Int,
    bonusCatalogDatas: Float,
    gotLoyaltyCard: Boolean,
    userPointBalance: Double?,
    loyaltyCardType: LoyaltyCardType,
    slotChannelSwitch: SlotChannelSwitch?,
    lazyListScrollState: LazyListScrollState,
    onLoginClick: () -> Unit,
    onLoyaltyClick: () -> Unit,
    onSelectServiceClick: () -> Unit,
    onSelectPhysicalStoreClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onAccountClick: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onSelectSlotClicked: () -> Unit,
    onModifyServiceSetClicked: () -> Unit
) {
    // The when has no else branch, so adding another HomeSelectedPage value will not compile until
    // it gets a colour here.
    val targetColor =
        when (homeSelectedPage) {
            HomeSelectedPage.DRIVE_DELIVERY -> DsColor.brandBlue
            HomeSelectedPage.PHYSICAL_STORE -> DsColor.brandRed
        }

    // On first composition the colour starts at the target with no animation. After that, each
    // page change fades from the current colour to the new one over 300 ms with
    // FastOutSlowInEasing.
    val animatedColor by animateColorAsState(
        targetValue = targetColor,
        animationSpec = tween(
            durationMillis = 300,
            easing = FastOutSlowInEasing
        ),
        label = "selectedHomePageBackgroundAnimation"
    )

    // The background comes before padding in the modifier chain, so the animated colour also fills
    // the 16 dp and 8 dp padding around the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = animatedColor)
            .padding(
                horizontal = 16.dp, vertical = 8.dp
            )
    ) {

        // The 42 dp height applies to the content inside the safe-drawing insets. The row
        // therefore grows by the inset size, and the column's colour still shows behind the system
        // bars.
        Row(
            modifier = Modifier
                .safeDrawingPadding()
                .height(42.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // With weight(1f), the title takes whatever width is left after the spacer and the
            // actions block are measured, so a wide actions block narrows the title.
            HeaderTitleBlock(
                modifier = Modifier.weight(1f),
                homeSelectedPage = homeSelectedPage,
                userStatus = userStatus,
                homeServiceState = homeServiceState,
                physicalStoreServiceState = storeServiceState,
                bonusCatalogDatas = bonusCatalogDatas,
                onLoginClick = onLoginClick,
                onSelectServiceClick = onSelectServiceClick,
                onSelectPhysicalStoreClick = onSelectPhysicalStoreClick
            )

            // Keeps the title and the actions apart when the weighted title would otherwise meet
            // the actions block.
            Spacer(modifier = Modifier.width(8.dp))

            // The block is told only whether the user is connected, which is true just when
            // userStatus is a UserStatus.UserConnected instance.
            HeaderActionsBlock(
                isUserConnected = (userStatus is UserStatus.UserConnected),
                shoppingCapilarity = shoppingCapilarity,
                gotLoyaltyCard = gotLoyaltyCard,
                userPointBalance = userPointBalance,
                loyaltyCardType = loyaltyCardType,
                onLoyaltyClick = onLoyaltyClick,
                onNotificationsClick = onNotificationsClick,
                onAccountClick = onAccountClick
            )
        }

        // Separates the title row from the tab card.
        Spacer(modifier = Modifier.height(16.dp))

        // The clip uses the same 16 dp corner radius, so the tabs are cut to rounded corners
        // inside the fixed 56 dp card.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(RoundedCornerShape(16.dp)),
            elevation = CardDefaults.cardElevation(defaultElevation = 16.dp)
        ) {
            // The tab labels are passed in this order: e-commerce first, then physical store. The
            // tab layout also gets the current page and the caller's onTabSelected callback.
            HomePageTabLayout(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                listOf(
                    stringResource(R.string.home_header_tab_ecommerce),
                    stringResource(R.string.home_header_tab_physical_store)
                ),
                homeSelectedPage,
                onTabSelected
            )
        }

        // The component is composed on both pages, but isShow is true only for DRIVE_DELIVERY, so
        // showing or hiding it is left to the component itself.
        ActiveServiceComponent(
            slotChannelSwitch = slotChannelSwitch,
            homeServiceState = homeServiceState,
            userStatus = userStatus,
            lazyListScrollState = lazyListScrollState,
            onModifyClicked = onModifyServiceSetClicked,
            onSelectSlotClicked = onSelectSlotClicked,
            isShow = homeSelectedPage == HomeSelectedPage.DRIVE_DELIVERY
        )
    }
}
