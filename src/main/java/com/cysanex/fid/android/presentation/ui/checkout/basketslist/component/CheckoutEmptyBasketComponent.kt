/*
 * Draws the checkout screen shown when the basket is empty, picking its content from an
 * EmptyBasketVariant. The top composable puts a title and one variant-specific block in a
 * LazyColumn. For Disconnected it shows a single card whose two buttons call the connect and
 * create-account callbacks. For NewUser and Customer it shows two clickable cards, each sending
 * its item's BasketListEvent through actioner. Three previews render one variant each inside
 * oneAppTheme.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.smallButton
import com.cysanex.fid.android.design.components.compose.tertiaryButton
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.BasketListEvent

/**
 * The connect and create-account callbacks default to no-ops and reach only the Disconnected card,
 * while actioner reaches only the NewUser and Customer cards. A caller therefore wires whichever
 * set matches the variant it passes.
 */
@Composable
fun CheckoutBasketEmptyBasketComponent(
    modifier: Modifier,
    emptyBasketVariant: EmptyBasketVariant,
    actioner: (BasketListEvent) -> Unit,
    onConnectClicked: () -> Unit = {},
    onCreateAccountClicked: () -> Unit = {}
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(16.dp)
    ) {
        val (emptyBasketRef, featuresRef) = createRefs()
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // LazyColumn throws when two items share a key, so any item added here needs its own
            // fixed key string.
            item(key = "Empty basket") {
                Text(text = stringResource(R.string.checkoutbasket_emptybasket_title))
            }
            item(key = "Empty basket features") {
                // Any variant other than the three handled here falls into the else branch, so the
                // screen shows only the title.
                when (emptyBasketVariant) {
                    EmptyBasketVariant.Disconnected,
                    -> EmptyBasketDisconnectedComponent(
                        onConnectClicked = onConnectClicked,
                        onCreateAccountClicked = onCreateAccountClicked,
                    )

                    // The list order is the display order, so Discounts is drawn first and gets
                    // the larger top gap from EmptyBasketConnectedComponent.
                    EmptyBasketVariant.NewUser -> EmptyBasketConnectedComponent(
                        listOf(
                            EmptyBasketItemVariant.Discounts,
                            EmptyBasketItemVariant.AntiInflation,
                        ),
                        actioner = actioner,
                    )

                    EmptyBasketVariant.Customer -> EmptyBasketConnectedComponent(
                        listOf(
                            EmptyBasketItemVariant.FrequentPurchases,
                            EmptyBasketItemVariant.LastOrders,
                        ),
                        actioner = actioner,
                    )

                    else -> {}
                }
            }
        }
    }
}

/**
 * Only the required arguments are passed, so the callbacks keep their no-op defaults and the
 * previews render the layout without reacting to clicks.
 */
@Preview(showBackground = true)
@Composable
fun CheckoutBasketEmptyBasketDisconnectedPreview() {
    oneAppTheme {
        CheckoutBasketEmptyBasketComponent(
            modifier = Modifier,
            emptyBasketVariant = EmptyBasketVariant.Disconnected,
            actioner = {},
        )
    }
}

/**
 * The Customer preview renders the FrequentPurchases and LastOrders cards.
 */
@Preview(showBackground = true)
@Composable
fun CheckoutBasketEmptyBasketCustomerPreview() {
    oneAppTheme {
        CheckoutBasketEmptyBasketComponent(
            modifier = Modifier,
            emptyBasketVariant = EmptyBasketVariant.Customer,
            actioner = {},
        )
    }
}

/**
 * The NewUser preview renders the Discounts and AntiInflation cards.
 */
@Preview(showBackground = true)
@Composable
fun CheckoutBasketEmptyBasketNewUserPreview() {
    oneAppTheme {
        CheckoutBasketEmptyBasketComponent(
            modifier = Modifier,
            emptyBasketVariant = EmptyBasketVariant.NewUser,
            actioner = {},
        )
    }
}

/**
 * Each entry becomes one card, in list order, and an empty list draws nothing. The same label
 * resource serves as the card text, the click label for accessibility and the image description. A
 * click forwards that entry's event to actioner.
 */
@Composable
fun EmptyBasketConnectedComponent(
    items: List<EmptyBasketItemVariant>,
    actioner: (BasketListEvent) -> Unit
) {
    // repeat supplies the index it, which reads the entry and picks the top gap: with two entries,
    // index 0 gets 32dp and index 1 gets 16dp.
    repeat(items.size) {
        // Modifier order matters here. The first padding sits outside the background and click
        // area, so it acts as spacing between cards. The last padding sits inside, so taps on the
        // 16dp inner margin still count.
        Row(
            modifier = Modifier
                // The first card is separated further from the header
                .padding(top = (if (it == 0) 32 else 16).dp)
                .fillMaxWidth()
                .background(color = ColorPalette.color20, shape = RoundedCornerShape(4.dp))
                .clickable(onClickLabel = stringResource(items[it].label)) { actioner(items[it].event) }
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(items[it].label),
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontFamily = FontFamily(Font(R.font.font_bold)),
                    fontWeight = FontWeight(700),
                    color = Color.Black,
                ),
            )
            Image(
                painter = painterResource(items[it].painter),
                contentDescription = stringResource(items[it].label),
                modifier = Modifier.size(64.dp),
            )
        }
    }
}

/**
 * Draws one card with an illustration on the left, and a title and two buttons stacked on the
 * right. Its 32dp top gap matches the first card of the connected variants.
 */
@Composable
fun EmptyBasketDisconnectedComponent(
    onConnectClicked: () -> Unit,
    onCreateAccountClicked: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth()
            .background(color = ColorPalette.color20, shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.Top,
    ) {
        // The illustration is described with the title string, so screen readers announce the same
        // text twice.
        Image(
            painter = painterResource(id = R.drawable.ill_connect),
            contentDescription = stringResource(R.string.checkoutbasket_emptybasket_connected_title),
            modifier = Modifier.width(56.dp)
        )
        Column {
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(R.string.checkoutbasket_emptybasket_connected_title),
                style = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontFamily = FontFamily(Font(R.font.font_bold)),
                    fontWeight = FontWeight(700),
                    color = Color.Black,
                ),
            )
            // Only the connect button gets the 8dp start inset and 16dp top gap. The tertiary
            // button below uses its own default spacing.
            smallButton(
                modifier = Modifier.padding(start = 8.dp, top = 16.dp),
                onClick = { onConnectClicked() },
                text = stringResource(R.string.checkoutbasket_emptybasket_connected_ctaconnect)
            )
            tertiaryButton(
                text = stringResource(R.string.checkoutbasket_emptybasket_connected_ctaaccount),
                onClick = { onCreateAccountClicked() }
            )
        }
    }
}
