/*
 * Builds the home screen's e-commerce tab as one ordered list of sections for a Compose lazy
 * column. A single object holds every state holder, view model and callback that the sections
 * need, and each call of invoke adds the same fixed sequence of sections to the scope it is given.
 * The order of the calls in invoke is the order of the sections on screen, from top to bottom.
 * Several sections share one object, such as the view model, the bottom sheet state or the ad
 * state, so a change made through one section is seen by the others that hold it.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.plp.model.PlpItemData
import com.cysanex.fid.android.cms.presentation.models.LinkModel
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBlocViewModel
import com.cysanex.fid.android.presentation.ui.home.BottomSheetViewType
import com.cysanex.fid.android.presentation.viewmodels.home.AlertBannersState
import com.cysanex.fid.android.presentation.viewmodels.home.ArsenalBannersState
import com.cysanex.fid.android.presentation.viewmodels.home.CmsBlocksState
import com.cysanex.fid.android.presentation.viewmodels.home.DepartmentsState
import com.cysanex.fid.android.presentation.viewmodels.home.HomeEventState
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.HomeState
import com.cysanex.fid.android.presentation.viewmodels.home.HubPromoState
import com.cysanex.fid.android.presentation.viewmodels.home.OneAdState
import com.cysanex.fid.android.presentation.viewmodels.home.ProductsState
import com.cysanex.fid.android.presentation.viewmodels.home.ServiceState
import com.cysanex.fid.android.presentation.viewmodels.home.SlotDatesState
import com.cysanex.fid.android.presentation.viewmodels.home.UserViewState
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.CoroutineScope
import dallabex.CodePromoState

/**
 * Because it implements a function from LazyListScope to Unit, an instance can be handed to a lazy
 * column as its content builder; every constructor parameter is only stored and read inside
 * invoke.
 */
internal class ECommerceTabLazyColumnBuilder(
    private val onActiveServiceChange: (SlotDatesState) -> Unit,
    private val homeServiceState: State<ServiceState>,
    private val onSearchBarClick: () -> Unit,
    private val onSearchBarScanClick: () -> Unit,
    private val onAlertBannerCloseClicked: (String) -> Unit,
    private val alertBannersState: State<AlertBannersState>,
    private val viewModel: HomePageViewModel,
    private val onNavigateToDrive: () -> Unit,
    private val onNavigateToDelivery: (StoreServiceType) -> Unit,
    private val cmsTopCarouselState: State<CmsBlocksState>,
    private val onOpenLinkInBrowser: (LinkModel.ExternalLinkModel) -> Unit,
    private val context: Context,
    private val onCmsItemClicked: (Bundle) -> Unit,
    private val onOpenDeepLink: (LinkModel.InternalLinkModel) -> Unit,
    private val onOrderWithdrawalClick: (String) -> Unit,
    private val onExpandAdditionalOrderBackdrop: (String) -> Unit,
    private val basketState: State<HomeEventState>,
    private val orderState: State<HomeState>,
    private val onFrequentPurchasesProductItemClicked: (PlpItemData, Int) -> Unit,
    private val onFrequentPurchasesViewAllClicked: () -> Unit,
    private val frequentPurchases: State<ProductsState>,
    private val onShowServiceSelection: () -> Unit,
    private val bottomSheetViewType: MutableState<BottomSheetViewType>,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val arsenalBannerState: State<ArsenalBannersState>,
    private val userState: State<UserViewState>,
    private val departmentState: DepartmentsState,
    private val onDepartmentClick: (ProductCategory) -> Unit,
    private val onViewAllDepartments: () -> Unit,
    private val onDepartmentPromoClick: (ProductCategory) -> Unit,
    private val loyaltyViewModel: LoyaltyBlocViewModel,
    private val onLoyaltyViewAllClick: () -> Unit,
    private val onLoyaltyBalanceClick: (points: Int) -> Unit,
    private val onCouponsClick: () -> Unit,
    private val onCodePromoClick: (CodePromoState) -> Unit,
    private val onCreateLoyaltyCardClick: () -> Unit,
    private val onChallengeFidClick: () -> Unit,
    private val onMyStickersClick: (pointsBalance: String, cardNumber: String) -> Unit,
    private val onHubPromoProductItemClicked: (PlpItemData) -> Unit,
    private val onHubPromoViewAllClicked: () -> Unit,
    private val hubPromoState: State<HubPromoState>,
    private val onOneAdBannerClick: (OneAdItemsBannerConsolidated) -> Unit,
    private val oeAdState: State<OneAdState>,
    private val onLuckyBannerClick: (title: String, imageSource: String) -> Unit,
    private val cmsBottomCarouselState: State<CmsBlocksState>,
    private val environment: AppEnvironment
) : Function1<LazyListScope, Unit> {

    // Adds every section in display order; the keys passed to item must stay unique within the
    // list, because Compose rejects duplicate keys and uses them to keep each section's remembered
    // state when items move.
    override fun invoke(lazyColumn: LazyListScope) {
                // Gets the scope itself rather than one item, so addHomeBanners decides which
                // items it adds; the service state is read here as a value when the content is
                // built, not inside a composable.
                addHomeBanners(
              lazyColumn,
              homeServiceState.value,
              onActiveServiceChange
          )
          
          // The search bar only forwards clicks and scan requests through the two callbacks; it
          // receives no state.
          lazyColumn.item(key = "SearchBlock") {
                SearchBarContent(
                    onSearchBarClick,
                    onSearchBarScanClick,
                )
            }
            
            // The close callback receives a String, which this code only passes through to
            // AlertBannerContent.
            lazyColumn.item(key = "AlertBannerBlock") {
                AlertBannerContent(onAlertBannerCloseClicked, alertBannersState)
            }
            
            // Like addHomeBanners, this adds items directly and takes a snapshot of the service
            // state; the three actions are built from the view model together with the drive or
            // delivery navigation callbacks.
            addTabContent(
              lazyColumn,
              homeServiceState.value,
              OpenDriveAction(viewModel, onNavigateToDrive),
              OpenDeliveryAction(viewModel, onNavigateToDelivery),
              OpenDeliveryServiceAction(viewModel, onNavigateToDelivery)
          )
          
          // The top carousel gets both the browser and deep-link callbacks, plus the same
          // onCmsItemClicked used by the bottom carousel.
          lazyColumn.item(key = "CmsTopCarousel") {
                CmsTopCarouselContent(
                    cmsTopCarouselState,
                    viewModel,
                    onOpenLinkInBrowser,
                    context,
                    onCmsItemClicked,
                    onOpenDeepLink,
                )
            }

          // Reads basket and order data through State objects, so this section can recompose on
          // its own when either of them changes.
          lazyColumn.item(key = "OrderStatusBlock") {
                OrderStatusContent(
                    viewModel,
                    onOrderWithdrawalClick,
                    onExpandAdditionalOrderBackdrop,
                    basketState,
                    orderState,
                )
            }
          
          // This item has no key, so Compose identifies it by its position in the list; it shares
          // the bottom sheet state, view-type holder and coroutine scope with the hub promo
          // section, so either section can drive that one sheet.
          lazyColumn.item {
                FrequentPurchasesContent(
                    onFrequentPurchasesProductItemClicked,
                    onFrequentPurchasesViewAllClicked,
                    frequentPurchases,
                    onShowServiceSelection,
                    viewModel,
                    bottomSheetViewType,
                    coroutineScope,
                    homeServiceState,
                    modalSheetState,
                )
            }
          
          // The top banners are given the user state next to their own banner state, so what they
          // show can depend on the current user.
          lazyColumn.item(key = "ArsenalTopBannerBlock") {
                ArsenalTopBannerContent(arsenalBannerState, userState, viewModel)
            }
          
          // Receives only the user state and the view model.
          lazyColumn.item(key = "CatalogsBlock") {
                CatalogsContent(userState, viewModel)
            }
          
          // departmentState is passed as a plain value rather than a State wrapper, unlike most
          // sections, so it stays the value this builder was constructed with.
          lazyColumn.item(key = "DepartmentsBlock") {
                DepartmentsContent(
                    departmentState,
                    onDepartmentClick,
                    onViewAllDepartments,
                    onDepartmentPromoClick,
                    userState,
                )
            }
          
          // Driven by its own loyalty view model instead of the home view model; the balance
          // callback takes points as an Int, while the stickers callback takes the balance and
          // card number as Strings.
          lazyColumn.item(key = "LoyaltyBlocStateful") {
            LoyaltyBlocContent(
                loyaltyViewModel,
                onLoyaltyViewAllClick,
                onLoyaltyBalanceClick,
                onCouponsClick,
                onCodePromoClick,
                onCreateLoyaltyCardClick,
                onChallengeFidClick,
                onMyStickersClick,
                )
            }
          
          // Uses the same sheet objects as the frequent purchases section above.
          lazyColumn.item(key = "HubPromoBlock") {
                HubPromoContent(
                    onHubPromoProductItemClicked,
                    onHubPromoViewAllClicked,
                    hubPromoState,
                    viewModel,
                    bottomSheetViewType,
                    coroutineScope,
                    modalSheetState,
                )
            }
            
            // One ad state object feeds this section and the next three ad-related sections, so a
            // single update reaches all four of them.
            lazyColumn.item(key = "CitrusBannersFirstBlock") {
                CitrusBannersFirstContent(onOneAdBannerClick, oeAdState, viewModel)
            }

            // This is the only one of the four ad sections that gets neither a click callback nor
            // a banner click handler.
            lazyColumn.item(key = "LuckyCartProductsBannerBlock") {
                LuckyCartProductsContent(oeAdState, viewModel)
            }

            // The game banner callback gets a title and an image source; this section is not given
            // the view model.
            lazyColumn.item(key = "LuckyCartGameBannerBlock") {
                LuckyCartGameContent(onLuckyBannerClick, oeAdState)
            }

            // Unlike the top carousel, this one forwards only generic item clicks and has no link
            // callbacks.
            lazyColumn.item(key = "CmsBottomCarousel") {
                CmsBottomCarouselContent(cmsBottomCarouselState, viewModel, onCmsItemClicked)
            }

            // This second ad block repeats the inputs of the first one, placed further down the
            // list.
            lazyColumn.item(key = "CitrusBannersSecondBlock") {
                CitrusBannersSecondContent(onOneAdBannerClick, oeAdState, viewModel)
            }

            // The payment information depends only on the app environment.
            lazyColumn.item(key = "PaymentInfoComponent") {
                PaymentInfoContent(environment)
            }

            // Composable legal/accessibility texts
            lazyColumn.item(key = "AlcoholLegalInformationComponent") {
                AlcoholLegalInformationComponent()
            }
            // The last item, which is always placed after all other sections.
            lazyColumn.item(key = "AccessibilityInformationComponent") {
                AccessibilityInformationComponent()
            }
    }
}
