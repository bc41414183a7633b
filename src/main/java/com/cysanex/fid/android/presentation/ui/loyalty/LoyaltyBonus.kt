/*
 * Renders a loyalty section: a header row, then one fixed-height card chosen from a PrimesUiState,
 * forwarding taps and load outcomes to caller-supplied callbacks. The public LoyaltyBonusView
 * folds its five callbacks into one action lambda that takes LoyaltyEvent values, so each card
 * composable gets only that lambda and emits events instead of calling listeners directly. A
 * success state shows the detailed card when any bonus is selected and the default card otherwise,
 * while error and loading states get their own cards. Preview functions at the end render each
 * card with sample data inside the app theme.
 */
package com.cysanex.fid.android.presentation.ui.loyalty

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.design.theme.AppThemeColors
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.PrimesUiState
import com.skydoves.landscapist.glide.GlideImage

/**
 * Entry point for the section; it reads only the state passed in, so which card appears and which
 * callbacks fire change only when the caller supplies a new PrimesUiState.
 */
@Composable
fun LoyaltyBonusView(
    primeUiState: PrimesUiState,
    shouldShowPassCard: Boolean,
    onRetryClickListener: () -> Unit,
    onLoyaltyDetailClickListener: (List<LoyaltyBonus>, Boolean) -> Unit,
    onBonusServiceSuccess: () -> Unit,
    onBonusServiceError: () -> Unit,
    onPrimeFidList: (List<LoyaltyBonus>) -> Unit
) {
    // Each event type maps to exactly one callback, and event payloads become its arguments, so
    // cards never need to know which listener they reach.
    val action: (LoyaltyEvent) -> Unit = {
        when (it) {
            is LoyaltyEvent.LoyaltyDetailClickListener -> onLoyaltyDetailClickListener(
                it.primes,
                it.shouldShowPassCard
            )
            is LoyaltyEvent.PrimeFidList -> onPrimeFidList(it.primeList)
            LoyaltyEvent.RetryClickListener -> onRetryClickListener()
            LoyaltyEvent.BonusServiceError -> onBonusServiceError()
            LoyaltyEvent.BonusServiceSuccess -> onBonusServiceSuccess()
        }
    }

    // The header is drawn before the state check, so it stays visible in every state, including
    // unmatched ones where nothing follows it.
    Column {
        LoyaltyBonusHeader()

        // Any state other than success, error or loading reaches the empty branch and leaves only
        // the header on screen.
        when (primeUiState) {
            is PrimesUiState.SuccessState -> {
                // For example, with two bonuses where only one has isSelected set, any returns
                // true and the detailed card is shown; if neither is selected, the default card is
                // shown and the success callback is not fired.
                if (primeUiState.primeListItems.any { it.isSelected }) {
                    LoyaltyBonusView(
                        primeUiState.bioBonusAvailable,
                        primeUiState.marketBonusAvailable,
                        primeUiState.primeListItems,
                        shouldShowPassCard,
                        action
                    )
                    // This call runs as an effect, so it fires once per state change, not on every
                    // recomposition of this branch.
                    LaunchedEffect(primeUiState) { action(LoyaltyEvent.BonusServiceSuccess) }
                } else {
                    DefaultLoyaltyBonusView(
                        primes = primeUiState.primeListItems,
                        shouldShowPassCard = shouldShowPassCard,
                        action = action
                    )
                }
                // This runs whichever card is shown, so the listener gets the full list even when
                // nothing is selected, once per state change.
                LaunchedEffect(primeUiState) { action(LoyaltyEvent.PrimeFidList(primeUiState.primeListItems)) }
            }
            is PrimesUiState.ErrorState -> {
                ErrorLoyaltyBonusView(action)
                // Like the success callback, this fires once per state change while the error
                // state is current.
                LaunchedEffect(primeUiState) { action(LoyaltyEvent.BonusServiceError) }
            }
            is PrimesUiState.LoadingState -> LoadingLoyaltyBonusView()
            else -> {}
        }
    }
}

/**
 * Static header row with a trophy icon and a title string, neither of which depends on state.
 */
@Composable
fun LoyaltyBonusHeader() {
    Row(
        verticalAlignment = Alignment.CenterVertically
    )
    {
        Icon(
            painter = painterResource(
                id = R.drawable.ic_trophy_star
            ),
            contentDescription = null,
            modifier = Modifier.padding(start = 7.dp)
        )

        Text(
            text = stringResource(id = R.string.my_loyalty),
            modifier = Modifier.padding(start = 10.dp),
            color = AppThemeColors.color2,
            style = CarrefourTypography.typography.subtitleStyleBold
        )
    }
}

/**
 * Detailed card; it shares its name with the entry point but differs in parameters, so the call
 * above resolves to this overload by its argument types.
 */
@Composable
fun LoyaltyBonusView(
    bioBonusAvailable: Boolean,
    marketBonusAvailable: Boolean,
    primes: List<LoyaltyBonus>,
    shouldShowPassCard: Boolean,
    action: (LoyaltyEvent) -> Unit
) {
    Surface(
        modifier = Modifier
            .padding(8.dp)
            .height(80.dp)
            .fillMaxWidth()
            .clickable {
                // The whole list and flag given to this card go to the detail listener, not only
                // the two bonuses it displays.
                action(LoyaltyEvent.LoyaltyDetailClickListener(primes, shouldShowPassCard))
            },
        shape = RoundedCornerShape(Dimension2.stroke8),
        border = BorderStroke(1.dp, AppThemeColors.color1),
        elevation = 1.dp
    )
    {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        )
        {

            // first throws NoSuchElementException when no item matches, so this card needs primes
            // to contain both the CLUB_BIO and CLUB_MARCHE ids.
            val bioBonus = primes.first { it.primeId == "CLUB_BIO" }
            val marketBonus = primes.first { it.primeId == "CLUB_MARCHE" }
            // The model is passed as a lambda, which GlideImage calls to get what to load; the
            // availability flag from the state goes along with the matching bonus record.
            GlideImage(
                imageModel = {
                    bonusIcon(bioBonusAvailable, bioBonus)
                },
                modifier = Modifier
                    .padding(start = 5.dp)
                    .size(50.dp)
            )

            GlideImage(
                imageModel = {
                    bonusIcon(marketBonusAvailable, marketBonus)
                },
                modifier = Modifier
                    .padding(start = 5.dp)
                    .size(50.dp)
            )

            // Vertical rule between the two bonus icons and the arrow; fillMaxHeight takes its
            // height from the 80 dp card.
            Divider(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .fillMaxHeight()
                    .width(1.dp),
                color = AppThemeColors.color3
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 5.dp),
                tint = AppThemeColors.color4
            )
        }
    }
}

/**
 * Placeholder card with the same size, shape and border as the others, but no click handler, so
 * taps while loading do nothing.
 */
@Composable
fun LoadingLoyaltyBonusView() {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .height(80.dp),
        shape = RoundedCornerShape(Dimension2.stroke8),
        border = BorderStroke(1.dp, AppThemeColors.color1),
        elevation = 1.dp
    )
    {
        Loader()
    }
}

/**
 * The whole card surface is the retry target; a tap sends RetryClickListener, which reaches
 * onRetryClickListener through the action lambda.
 */
@Composable
fun ErrorLoyaltyBonusView(action: (LoyaltyEvent) -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .height(80.dp)
            .clickable {
                action(LoyaltyEvent.RetryClickListener)
            },
        shape = RoundedCornerShape(Dimension2.stroke8),
        border = BorderStroke(1.dp, AppThemeColors.color1),
        elevation = 1.dp
    )
    {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The card text is assembled from the looked-up card name, a card label and the
            // benefits string, with a newline splitting it into two centred lines.
            val passCardName = CmsStringLookup[R.string.trs, CmsAppStrings.trs]
            val enjoyBenefits = CmsStringLookup[R.string.enjoy_client_benefits, CmsAppStrings.enjoy_client_benefits]

            Text(
                text = "$passCardName ${StringLookup[R.string.card]}\n$enjoyBenefits",
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Shown on success when no bonus is selected; a tap still opens the details with the full list,
 * and the list is only passed on, never read.
 */
@Composable
fun DefaultLoyaltyBonusView(primes: List<LoyaltyBonus>, shouldShowPassCard: Boolean, action: (LoyaltyEvent) -> Unit) {
    Surface(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .height(80.dp)
            .clickable {
                action(LoyaltyEvent.LoyaltyDetailClickListener(primes, shouldShowPassCard))
            },
        shape = RoundedCornerShape(Dimension2.stroke8),
        border = BorderStroke(1.dp, AppThemeColors.color1),
        elevation = 1.dp
    )
    {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Built from the same lookups and layout as the error card text, so both cards display
            // identical wording.
            val passCardName = CmsStringLookup[R.string.trs, CmsAppStrings.trs]
            val enjoyBenefits = CmsStringLookup[R.string.enjoy_client_benefits, CmsAppStrings.enjoy_client_benefits]

            Text(
                text = "$passCardName ${StringLookup[R.string.card]}\n$enjoyBenefits",
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The sample list holds one item for each id the detailed card looks up with first, so rendering
 * that card does not throw.
 */
@Composable
@Preview
fun LoyaltyBonusViewPreview() {
    var listPrimeItems = listOf(
        LoyaltyBonus("CLUB_BIO", true, false, 0, "https://gallery.ecopreneur.eu/img/auto-upload/ecopreneur-bio-logo.jpg", false),
        LoyaltyBonus("CLUB_MARCHE", false, true, 0, "http://cdn1.iconfinder.com/data/icons/farm-animals-line/540/grocery_food_shopping_market_grocery_store_vegetables-512.png", false)
    )

    // The two trailing true arguments supply the state's availability flags for the preview.
    var primeUiState: PrimesUiState = PrimesUiState.SuccessState(listPrimeItems, true, true)
    oneAppTheme {
        LoyaltyBonusView(
            primeUiState = primeUiState,
            shouldShowPassCard = true,
            onBonusServiceSuccess = {},
            onBonusServiceError = {},
            onRetryClickListener = {},
            onPrimeFidList = {},
            onLoyaltyDetailClickListener = { _, _ -> }
        )
    }
}

/**
 * Shows the loading placeholder alone, without the header.
 */
@Preview
@Composable
fun LoadingLoyaltyBonusViewPreview() {
    oneAppTheme {
        LoadingLoyaltyBonusView()
    }
}

/**
 * The supplied lambda builds an event and discards it, so tapping the card in this preview has no
 * visible effect.
 */
@Preview
@Composable
fun ErrorLoyaltyBonusViewPreview() {
    oneAppTheme {
        ErrorLoyaltyBonusView {
            LoyaltyEvent.RetryClickListener
        }
    }
}

/**
 * An empty list is enough here because the default card only forwards its list on a tap and never
 * indexes into it.
 */
@Preview
@Composable
fun DefaultLoyaltyBonusViewPreview() {
    oneAppTheme {
        DefaultLoyaltyBonusView(listOf(), false) {
            LoyaltyEvent.LoyaltyDetailClickListener(
                listOf(),
                false
            )
        }
    }
}
