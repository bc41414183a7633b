/*
 * Shows a physical store's information page with Jetpack Compose. The stateful entry point
 * collects the view model's UI state and turns each user action into analytics calls, navigation
 * callbacks or a view model call. It draws the stateless screen only once the store state is
 * ready. The stateless screen builds a header with a back action, a fixed-height bottom bar and a
 * lazy list of sections, and passes the same action handler to each part. Helpers build shimmer
 * placeholders, section titles, a display address and a geo map link from a store.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.navigationHeader
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.PhysicalStoreInfoAction
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.PhysicalStoreInfoUiState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.PhysicalStoreInfoViewModel
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.PetrolState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.ReviewState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.ServicesState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.StoreState
import com.cysanex.fid.android.shared.util.events.observeLifecycleEvents
import com.cysanex.fid.android.utils.findActivity
import analytics.AnalyticsTracker

const val SECTION_COUNT = 3

/**
 * Accepts only a ready store state, so loading and failure must be handled before this is called;
 * every click in the header, bottom bar and list reaches the caller through actioner.
 */
@Composable
fun PhysicalStoreInfoScreen(
    modifier: Modifier = Modifier,
    storeState: StoreState.StoreReady,
    servicesState: ServicesState,
    petrolState: PetrolState,
    reviewState: ReviewState,
    actioner: (PhysicalStoreInfoAction) -> Unit
) {
    Scaffold(
        modifier = modifier.fillMaxSize(),
        backgroundColor = ColorPalette.color23,
        topBar = {
            navigationHeader(
                title = stringResource(id = R.string.physical_store_information_header),
                contentDescription = stringResource(id = R.string.content_description_go_back),
                onNavigationClick = { actioner(PhysicalStoreInfoAction.OnBackClicked) }
            )
        },
        bottomBar = {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
            ) {
                // The bar sits inside a 72dp-high Surface and receives the action handler
                // unchanged.
                PhysicalStoreInfoBottomBar(
                    onAction = actioner
                )
            }
        },
        content = { paddingValues ->

            LazyColumn(
                modifier = Modifier.padding(paddingValues),
                contentPadding = PaddingValues(16.dp)
            ) {

                // Runs inside the LazyColumn's list scope, so it adds list items rather than
                // emitting composables directly; padding by paddingValues keeps those items clear
                // of the top and bottom bars.
                PhysicalStoreInfoItems(
                    servicesState = servicesState,
                    petrolState = petrolState,
                    reviewState = reviewState,
                    storeState = storeState,
                    onAction = actioner
                )
            }
        }
    )
}

@Preview
@Composable
fun PhysicalStoreInfoScreenPreview() {
    oneAppTheme {
    }
}


/**
 * Connects the view model, analytics and navigation callbacks; no navigation happens here itself,
 * only through the callbacks supplied by the caller.
 */
@Composable
fun PhysicalStoreInfoStateful(
    viewModel: PhysicalStoreInfoViewModel,
    analytics: AnalyticsTracker,
    onBackPressed: () -> Unit,
    onSeeAllServicesClicked: () -> Unit,
    onSeeOpeningClicked: () -> Unit,
    onRedirectToPhoneClicked: (String) -> Unit,
    onChangePhysicalStoreClicked: () -> Unit,
    onSendReviewClicked: (String) -> Unit
) {
    val ctx = LocalContext.current
    // The activity is looked up once per composition because showStoreFeedback needs it in the
    // review branch.
    val activity = findActivity(ctx)

    // Collecting as State makes this composable recompose on each new UI state emitted by the view
    // model.
    val uiState = viewModel.uiState.collectAsState()
    val actioner: (PhysicalStoreInfoAction) -> Unit = {
        when (it) {
            PhysicalStoreInfoAction.OnBackClicked -> {
                onBackPressed()
            }
            is PhysicalStoreInfoAction.OnItineraryClicked -> {
                // Itinerary clicks are only tracked here; no callback is invoked for them.
                analytics.trackItinerary(storeRef = it.storeRef)
            }

            is PhysicalStoreInfoAction.OnPhoneClicked -> {
                // The click is tracked before the phone redirect, which receives the number
                // carried by the action.
                analytics.trackPhoneClick(storeRef = it.storeRef)
                onRedirectToPhoneClicked(it.phoneNumber)
            }
            PhysicalStoreInfoAction.OnSeeAllServicesClicked -> {
                onSeeAllServicesClicked()
            }
            PhysicalStoreInfoAction.OnSeeOpeningClicked -> {
                onSeeOpeningClicked()
            }
            PhysicalStoreInfoAction.OnChangePhysicalStoreClicked -> {
                analytics.trackChangeStore()
                onChangePhysicalStoreClicked()
            }
            is PhysicalStoreInfoAction.OnReviewClicked -> {
                analytics.trackReview(it.store.id)
                // The brand test ignores case, so any casing of the fixed brand string sends the
                // store id to the external review callback; every other brand opens feedback
                // through the view model with the activity.
                if (it.store.brand.equals("CARREFOUR", ignoreCase = true)) {
                    onSendReviewClicked(it.store.id)
                } else {
                    viewModel.showStoreFeedback(activity, it.store.id)
                }
            }
        }
    }

    // Track screen opened event
    observeLifecycleEvents(lifecycleOwner = LocalLifecycleOwner.current, onResume = {
        analytics.trackScreenOpened()
    })

    // Reading the value during composition subscribes this composable to later state changes.
    val state = getStoreInfoUiState(uiState)
    val storeState = state.storeState
    // For any store state other than StoreReady, nothing is drawn by this composable.
    if (storeState is StoreState.StoreReady) {
        PhysicalStoreInfoScreen(
            storeState = storeState,
            servicesState = state.servicesState,
            petrolState = state.petrolState,
            reviewState = state.reviewState,
            actioner = actioner
        )
    }
}

/**
 * Unwraps the current value of the Compose State; calling it from a composable body registers a
 * read of that state.
 */
fun getStoreInfoUiState(state: State<PhysicalStoreInfoUiState>): PhysicalStoreInfoUiState {
    return state.value
}


/**
 * Placeholder shaped like a two-line store entry: two 240 by 16dp rounded bars, one above the
 * other.
 */
@Composable
fun PhysicalStoreItemShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before size, so the 16dp bottom gap lies outside the bar; the clip comes
        // before the shimmer so the effect keeps the 8dp rounded corners.
        Spacer(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .width(240.dp)
                .height(16.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(visible = true)

        )
        Spacer(
            modifier = Modifier
                .width(240.dp)
                .height(16.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(visible = true)
        )
    }
}

/**
 * Section heading drawn from a string resource in bold h6 style.
 */
@Composable
fun PhysicalStoreTitleComponent(modifier: Modifier = Modifier, @StringRes titleRes: Int) {
    Text(
        modifier = modifier,
        text = stringResource(id = titleRes),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.h6
    )
}

/**
 * Returns an empty string when the store has no address; otherwise the first line is line1
 * followed directly by line2, and the second line is the postal code and city separated by a
 * space.
 */
fun formatAddress(store: Store): String {
    return store.address?.let {
        "${it.line1}${it.line2}\n${it.postalCode} ${it.city}"
    } ?: ""
}

fun buildMapUri(store: Store): String {
    // Without an address no map link is built, and the empty string is returned.
    val address = store.address ?: return ""

    // Builds a geo URI from the coordinates and a query made of line1, postal code and city joined
    // by plus signs; for example, latitude 48.85, longitude 2.35, line1 Main, postal code 75001
    // and city Lyon give geo:48.85,2.35?q=Main+75001+Lyon.
    return "geo:${address.coordinates?.latitude},${address.coordinates?.longitude}?q=${address.line1}+" +
            "${address.postalCode}+" +
            address.city
}
