/*
 * Renders the checkout view for an empty basket: a heading, then one block chosen by
 * EmptyBasketVariant. Disconnected shows an image with connect and sign-up buttons. NewUser shows
 * a single tappable discount row, and Customer shows frequent-purchases and last-orders rows. For
 * those two variants, showShopperAgentCard adds a ShopperAgentCard, hands a screen-view analytics
 * call to a lifecycle observer, and on tap records the touch point before calling the caller's
 * handler. Every click callback defaults to a no-op, so callers pass only the ones their variant
 * uses.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.components.compose.TertiaryButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.design.theme.m3.body_l
import com.cysanex.fid.android.design.theme.m3.title_heavy_l
import com.cysanex.fid.android.shared.shopperagent.analytics.NoOpShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.screens.card.ShopperAgentCard
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

/**
 * Each variant reads only its own callbacks: onConnectClick and onSignUpClick reach only
 * Disconnected, onDiscountClick only NewUser, and onFrequentPurchasesClick and onLastOrdersClick
 * only Customer. shopperAgentAnalytics has no default and must be passed even for Disconnected,
 * which never reads it. onShopperAgentCardClick runs only when the card is shown.
 */
@Composable
fun CheckoutBasketEmptyBasketComponent(
    modifier: Modifier = Modifier,
    shopperAgentAnalytics: ShopperAgentAnalytics,
    showShopperAgentCard: Boolean,
    emptyBasketVariant: EmptyBasketVariant,
    onConnectClick: () -> Unit = {},
    onSignUpClick: () -> Unit = {},
    onDiscountClick: () -> Unit = {},
    onFrequentPurchasesClick: () -> Unit = {},
    onLastOrdersClick: () -> Unit = {},
    onShopperAgentCardClick: () -> Unit = {}
) {
    // The list always has exactly two items, the heading and the variant block. The caller's
    // modifier is extended with fillMaxSize, so the component claims all the space its parent
    // offers.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fixed string keys let the lazy list keep each item's identity and state across
        // recompositions.
        item(
            key = "key_empty_basket",
        ) {
            // The test tag lets Compose UI test finders locate the heading by that exact string,
            // so renaming it breaks any lookup that uses it.
            Text(
                text = stringResource(R.string.basket_empty),
                style = title_heavy_l,
                modifier = Modifier
                    .padding(top = 16.dp, start = 16.dp, bottom = 32.dp)
                    .testTag("InCheckoutBasketEmptyBasketText")
            )
        }
        // The whole variant block is a single lazy item, so all of its rows and the optional card
        // are composed together, not lazily one at a time.
        item (
            key = "key_empty_basket_features",
        ) {
            when (emptyBasketVariant) {
                EmptyBasketVariant.Disconnected -> {
                    // The arguments are positional, so order matters. The first becomes the
                    // connect button's action and the second the sign-up button's. Swapping them
                    // would swap what the buttons do.
                    EmptyBasketDisconnectedComponent(
                        onConnectClick,
                        onSignUpClick
                    )
                }

                EmptyBasketVariant.NewUser -> {
                    EmptyBasketComponent(
                        title = R.string.basket_empty_discount,
                        icon = R.drawable.ds_ic_promo,
                        onClick = onDiscountClick,
                    )
                    if (showShopperAgentCard) {
                        // The observer is composed only when the card is shown, so the screen-view
                        // call is wired to the lifecycle only alongside the card. It is passed as
                        // the onResume handler of the current lifecycle owner.
                        EventLifecycleObserver(
                            lifecycleOwner = LocalLifecycleOwner.current,
                            onResume = shopperAgentAnalytics::sendBasketTouchPointScreenView
                        )
                        // The click lambda records the touch point before calling the caller's
                        // handler. If the handler navigates away, the analytics call has already
                        // run.
                        ShopperAgentCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            onClick = {
                                shopperAgentAnalytics.trackBasketTouchPoint()
                                onShopperAgentCardClick()
                            },
                        )
                    }
                }

                // The card block here duplicates the one in NewUser, so changes to the card or its
                // analytics must be made in both branches.
                EmptyBasketVariant.Customer -> {
                    EmptyBasketComponent(
                        title = R.string.basket_empty_frequent_purchases,
                        icon = R.drawable.ds_favorite_purchases,
                        onClick = onFrequentPurchasesClick,
                    )
                    // Separates the two tappable rows by 16dp, since EmptyBasketComponent adds no
                    // vertical spacing of its own.
                    Spacer(modifier = Modifier.height(16.dp))
                    EmptyBasketComponent(
                        title = R.string.basket_empty_last_orders,
                        icon = R.drawable.ds_package_return,
                        onClick = onLastOrdersClick,
                    )
                    if (showShopperAgentCard) {
                        EventLifecycleObserver(
                            lifecycleOwner = LocalLifecycleOwner.current,
                            onResume = shopperAgentAnalytics::sendBasketTouchPointScreenView
                        )
                        ShopperAgentCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            onClick = {
                                shopperAgentAnalytics.trackBasketTouchPoint()
                                onShopperAgentCardClick()
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Every preview hides the card and uses a no-op analytics object, so neither the card nor the
 * lifecycle observer is rendered here.
 */
@Preview(showBackground = true)
@Composable
private fun CheckoutBasketEmptyBasketCustomerPreview() {
    OneAppTheme {
        CheckoutBasketEmptyBasketComponent(
            modifier = Modifier,
            shopperAgentAnalytics = NoOpShopperAgentAnalytics(),
            emptyBasketVariant = EmptyBasketVariant.Customer,
            showShopperAgentCard = false,
        )
    }
}


@Preview(showBackground = true)
@Composable
private fun CheckoutBasketEmptyBasketDisconnectedPreview() {
    OneAppTheme {
        CheckoutBasketEmptyBasketComponent(
            modifier = Modifier,
            shopperAgentAnalytics = NoOpShopperAgentAnalytics(),
            emptyBasketVariant = EmptyBasketVariant.Disconnected,
            showShopperAgentCard = false,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CheckoutBasketEmptyBasketNewUserPreview() {
    OneAppTheme {
        CheckoutBasketEmptyBasketComponent(
            modifier = Modifier,
            shopperAgentAnalytics = NoOpShopperAgentAnalytics(),
            emptyBasketVariant = EmptyBasketVariant.NewUser,
            showShopperAgentCard = false,
        )
    }
}

/**
 * Draws one tappable row with the title at the start and the icon pushed to the end by
 * SpaceBetween.
 */
@Composable
private fun EmptyBasketComponent(
    @StringRes title: Int,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
) {
        // Modifier order sets the layout. The 16dp horizontal padding comes first, so both the
        // click area and the grey rounded background are inset from the row's edges rather than
        // spanning the full width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clickable(onClick = onClick)
                .background(
                    DsColor.grey80,
                    MaterialTheme.shapes.medium
                )
            ,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(title),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = body_l,
            )
            // The icon box is 64dp, but its 16dp padding on every side leaves a 32dp drawn image.
            // The title string is reused as its content description.
            Image(
                painter = painterResource(icon),
                contentDescription = stringResource(title),
                modifier = Modifier
                    .size(64.dp)
                    .padding(16.dp),
            )
        }

}

@Composable
private fun EmptyBasketDisconnectedComponent(
    onConnectClick: () -> Unit,
    onSignUpClick: () -> Unit,
) {
    // The first padding (top 32dp) lies outside the grey background and spaces the block from the
    // heading. The last padding (16dp horizontal, 24dp vertical) lies inside it.
    Row(
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth()
            .background(DsColor.grey80, RoundedCornerShape(4.dp))
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 2, 6 and 2 split the row's inner width in a 2:6:2 ratio, giving the image 20%,
        // the text column 60% and the trailing spacer 20%.
        Image(
            painter = painterResource(id = R.drawable.ds_favorite_purchases),
            contentDescription = stringResource(id = R.string.basket_favorite_products),
            modifier = Modifier
                .weight(2f)
                .width(56.dp),
        )
        // fill = true makes the column take its whole 60% share even when its text and buttons are
        // narrower.
        Column(
            modifier = Modifier.weight(6f, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.basket_favorite_products),
                textAlign = TextAlign.Center,
                style = body_l,
            )
            SmallButton(
                modifier = Modifier.padding(start = 8.dp, top = 16.dp),
                onClick = onConnectClick,
                text = stringResource(id = R.string.login_connect_text_btn),
            )
            TertiaryButton(
                onClick = onSignUpClick,
                text = stringResource(id = R.string.sign_in_new_customer_txt),
            )
        }
        // Matches the image's weight on the other side, so the text column sits centred in the
        // row.
        Spacer(modifier = Modifier.weight(2f))
    }
}
