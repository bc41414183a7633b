/*
 * Holds the fixed composable content of the physical store screen: lazy-list items (16 dp gaps and
 * section titles), a row-scoped button label, and no-argument lambdas that each lay out one
 * section inside its own LazyColumn with fixed state and empty callbacks. Every value is made once
 * by composableLambdaInstance under its own integer key and cast to the shape its slot takes. That
 * shape is a LazyItemScope or RowScope receiver plus the Composer and change-flag Int, or only the
 * Composer and Int. The values share no state and need no call order; each is read only where its
 * slot is filled.
 */
package com.cysanex.fid.android.presentation.ui.home.screen.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.button_m
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.presentation.models.UserCardModel
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBalanceState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyCardState
import com.cysanex.fid.android.presentation.viewmodels.home.state.DallaBexState
import com.cysanex.fid.android.presentation.viewmodels.home.state.UserStatus
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.BobCarouselState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreCatalogUiState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreServiceState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreUiState
import com.cysanex.fid.android.scan.domain.model.DallaBexStoreInfo

// Contents and previews of the physical store screen that capture nothing, created once and shared.
@Suppress("UNCHECKED_CAST", "ObjectPropertyName", "ClassName")
internal object `ComposableSingletons$PhysicalStoreScreenKt` {

    /**
     * A 16 dp vertical gap as its own lazy item; the lambdas under keys 1546402152 and -1575882721
     * draw the same gap, each under its own key.
     */
    val `lambda$-54408681`: Function3<LazyItemScope, Composer, Int, Unit> =
            composableLambdaInstance(-54408681, false, @Composable { _: LazyItemScope ->
                Spacer(modifier = Modifier.Companion.height(16.dp))
            }) as Function3<LazyItemScope, Composer, Int, Unit>

    val `lambda$1546402152`: Function3<LazyItemScope, Composer, Int, Unit> =
            composableLambdaInstance(1546402152, false, @Composable { _: LazyItemScope ->
                Spacer(modifier = Modifier.Companion.height(16.dp))
            }) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Section heading in title_h4 and DsColor.MainPrimary, padded 16 dp at the sides and 4 dp
     * above and below.
     */
    val `lambda$-1836692950`: Function3<LazyItemScope, Composer, Int, Unit> =
            composableLambdaInstance(-1836692950, false, @Composable { _: LazyItemScope ->
                Text(
                        text = stringResource(R.string.physical_store_plus_avantage_title),
                        modifier = Modifier.Companion.padding(horizontal = 16.dp, vertical = 4.dp),
                        color = DsColor.MainPrimary,
                        style = title_h4)
                // The spacer sits in the same lazy item as the title, so the 16 dp gap always
                // scrolls and is laid out together with the heading.
                Spacer(modifier = Modifier.Companion.height(16.dp))
            }) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Larger title_h3 heading with only horizontal padding, so its height above the spacer comes
     * from the text alone.
     */
    val `lambda$-1795101514`: Function3<LazyItemScope, Composer, Int, Unit> =
            composableLambdaInstance(-1795101514, false, @Composable { _: LazyItemScope ->
                Text(
                        text = stringResource(R.string.physical_store_preparer_vos_course_title),
                        modifier = Modifier.Companion.padding(horizontal = 16.dp),
                        color = DsColor.MainPrimary,
                        style = title_h3)
                Spacer(modifier = Modifier.Companion.height(16.dp))
            }) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Third copy of the 16 dp gap item.
     */
    val `lambda$-1575882721`: Function3<LazyItemScope, Composer, Int, Unit> =
            composableLambdaInstance(-1575882721, false, @Composable { _: LazyItemScope ->
                Spacer(modifier = Modifier.Companion.height(16.dp))
            }) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Content for a slot whose receiver is RowScope; it shows only the label text in
     * DsColor.Primary with button_m.
     */
    val `lambda$1495553473`: Function3<RowScope, Composer, Int, Unit> =
            composableLambdaInstance(1495553473, false, @Composable { _: RowScope ->
                Text(
                        text = stringResource(R.string.physical_store_to_activate_button_text),
                        color = DsColor.Primary,
                        style = button_m)
            }) as Function3<RowScope, Composer, Int, Unit>

    /**
     * No receiver, so the Function2 shape carries only the Composer and change-flag Int.
     */
    val `lambda$-891722800`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-891722800, false, @Composable {
                // Full width with 16 dp side and 8 dp vertical padding; 10 is a fixed argument and
                // the callback does nothing.
                CouponsToActivateBlocComponent(
                        Modifier.Companion.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), 10, {})
            }) as Function2<Composer, Int, Unit>

    val `lambda$2111600265`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(2111600265, false, @Composable {
                // fidCardSection adds items to the list scope instead of drawing on its own, so it
                // is called inside the LazyColumn's content block; each section below is wrapped
                // the same way.
                LazyColumn {
                    // Fixed state: a successful balance of 39.99 and a held card built from a
                    // default UserCardModel, with both callbacks empty.
                    fidCardSection(
                            LoyaltyBalanceState.Success(39.99, false),
                            LoyaltyCardState.HasLoyaltyCard(UserCardModel()),
                            {},
                            {})
                }
            }) as Function2<Composer, Int, Unit>

    val `lambda$261155511`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(261155511, false, @Composable {
                LazyColumn {
                    // Store service in Ready with a Store that sets only its name; both callbacks
                    // do nothing.
                    physicalStoreSection(
                            PhysicalStoreServiceState.Ready(Store(name = "Store Name")),
                            {},
                            {})
                }
            }) as Function2<Composer, Int, Unit>

    val `lambda$-1104357236`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-1104357236, false, @Composable {
                // dallaBexSection takes the whole PhysicalStoreUiState instead of the bare service
                // state that physicalStoreSection takes.
                LazyColumn {
                    // Store ready and price checker available, with the second
                    // DallaBexStoreInfo argument left null.
                    dallaBexSection(
                            PhysicalStoreUiState(PhysicalStoreServiceState.Ready(Store(name = "Store Name"))),
                            DallaBexState.Available(
                                    DallaBexStoreInfo("storeId", null, "Name", "gln", "Format")),
                            {})
                }
            }) as Function2<Composer, Int, Unit>

    val `lambda$1928487964`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(1928487964, false, @Composable {
                LazyColumn {
                    // Catalog kept in Loading, so this covers the not-yet-loaded case, with three
                    // no-op callbacks.
                    catalogBlockSection(
                            PhysicalStoreCatalogUiState.Loading,
                            {},
                            {},
                            {})
                }
            }) as Function2<Composer, Int, Unit>

    /**
     * ticketReceiptSection, prepareShoppingSection and attachYourCardSection each take a single
     * callback, so these lambdas differ only in which section they add.
     */
    val `lambda$2044840166`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(2044840166, false, @Composable {
                LazyColumn {
                    ticketReceiptSection {
                    }
                }
            }) as Function2<Composer, Int, Unit>

    val `lambda$1902886659`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(1902886659, false, @Composable {
                // spacedBy puts 16 dp between the five quickAccessBlock variants so they can be
                // told apart; the other lists here keep LazyColumn's default spacing.
                LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    // Baseline case: user not connected, balance 39.99, card held, store service
                    // Steady, first flag true and second false, and all eight callbacks empty.
                    quickAccessBlock(
                            UserStatus.UserNotConnected,
                            LoyaltyBalanceState.Success(39.99, false),
                            LoyaltyCardState.HasLoyaltyCard(UserCardModel()),
                            PhysicalStoreUiState(PhysicalStoreServiceState.Steady,),
                            true,
                            false,
                            {},
                            {},
                            {},
                            {},
                            {},
                            {},
                            {},
                            {}
                    )

                    // Same as the baseline but with a connected user, so only UserStatus changes.
                    quickAccessBlock(
                            UserStatus.UserConnected(),
                            LoyaltyBalanceState.Success(39.99, false),
                            LoyaltyCardState.HasLoyaltyCard(UserCardModel()),
                            PhysicalStoreUiState(PhysicalStoreServiceState.Steady,),
                            true,
                            false,
                            {},
                            {},
                            {},
                            {},
                            {},
                            {},
                            {},
                            {}
                    )

                    // Baseline with HasNotLoyaltyCard in place of a held card.
                    quickAccessBlock(
                            UserStatus.UserNotConnected,
                            LoyaltyBalanceState.Success(39.99, false),
                            LoyaltyCardState.HasNotLoyaltyCard,
                            PhysicalStoreUiState(PhysicalStoreServiceState.Steady,),
                            true,
                            false,
                            {},
                            {},
                            {},
                            {},
                            {},
                            {},
                            {},
                            {}
                    )

                    // Store service now Ready with a default Store and the first flag false; user
                    // and card as in the baseline.
                    quickAccessBlock(
                            UserStatus.UserNotConnected,
                            LoyaltyBalanceState.Success(39.99, false),
                            LoyaltyCardState.HasLoyaltyCard(UserCardModel()),
                            PhysicalStoreUiState(PhysicalStoreServiceState.Ready(
                                    Store()
                            )),
                            false,
                            false,
                            {},
                            {},
                            {},
                            {},
                            {},
                            {},
                            {},
                            {}
                    )

                    // Ready store and false first flag combined with no loyalty card, the last of
                    // the five combinations.
                    quickAccessBlock(
                            UserStatus.UserNotConnected,
                            LoyaltyBalanceState.Success(39.99, false),
                            LoyaltyCardState.HasNotLoyaltyCard,
                            PhysicalStoreUiState(PhysicalStoreServiceState.Ready(
                                    Store()
                            )),
                            false,
                            false,
                            {},
                            {},
                            {},
                            {},
                            {},
                            {},
                            {},
                            {}
                    )
                }
            }) as Function2<Composer, Int, Unit>

    val `lambda$2068973053`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(2068973053, false, @Composable {
                LazyColumn {
                    prepareShoppingSection {
                    }
                }
            }) as Function2<Composer, Int, Unit>

    val `lambda$1730506600`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(1730506600, false, @Composable {
                LazyColumn {
                    attachYourCardSection {}
                }
            }) as Function2<Composer, Int, Unit>

    val `lambda$-1947035918`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-1947035918, false, @Composable {
                LazyColumn {
                    // Success holding an empty list, so the carousel is in its loaded state with
                    // zero entries.
                    bobCarouselComponent(
                            BobCarouselState.Success(emptyList()),
                            {},)
                }
            }) as Function2<Composer, Int, Unit>
}
