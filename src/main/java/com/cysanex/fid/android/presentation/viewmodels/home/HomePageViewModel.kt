package com.cysanex.fid.android.presentation.viewmodels.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.plp.model.PlpItemData
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.cms.domain.interactors.GetCmsBottomCarouselUseCase
import com.cysanex.fid.android.cms.domain.interactors.GetCmsTopCarouselUseCase
import com.cysanex.fid.android.consent.domain.interactors.SaveConsentCurrentDateUseCase
import com.cysanex.fid.android.consent.domain.interactors.ShouldDisplayUserConsentsBackdropUseCase
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.domain.events.app.AppEventBus
import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase
import com.cysanex.fid.android.domain.interactors.airship.GetIsAirshipFeatureEnabledUseCase
import com.cysanex.fid.android.domain.interactors.airship.SetNotificationsAllowedUseCase
import com.cysanex.fid.android.domain.interactors.basket.CheckIfSlotExpiredUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetBasketsUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase
import com.cysanex.fid.android.domain.interactors.codepromo.GetCodePromoUseCase
import com.cysanex.fid.android.domain.interactors.codepromo.SavePromoCodesInCacheUseCase
import com.cysanex.fid.android.domain.interactors.consent.GetRefusedAndMissingConsentsUseCase
import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.games.arsenal.GetArsenalTopBannersUseCase
import com.cysanex.fid.android.domain.interactors.games.arsenal.ObserveArsenalJOBannerUseCase
import com.cysanex.fid.android.domain.interactors.games.icemobile.GetIceMobileBannersState
import com.cysanex.fid.android.domain.interactors.games.icemobile.GetIceMobileBannersUseCase
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetHasBypassHomeAddPassCardBottomSheetUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardsUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.SetHasBypassHomeAddPassCardBottomSheetUseCase
import com.cysanex.fid.android.domain.interactors.luckycart.GetLuckyCartGameBannerUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase
import com.cysanex.fid.android.domain.interactors.product.FetchFrequentPurchasesProductsUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.list.GetOfferProductListUseCase
import com.cysanex.fid.android.domain.interactors.promo.GetPromoHubConsolidatedUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetRemoteABCDSlotChannelSwitchConfigUseCase
import com.cysanex.fid.android.domain.interactors.scan.UpdateScanTutorialVisibilityUseCase
import com.cysanex.fid.android.domain.interactors.service.CheckAndUpdateServiceUseCase
import com.cysanex.fid.android.domain.interactors.service.GetBffFacilityDetailsByAnabelKeyUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.GetStoreRefUseCase
import com.cysanex.fid.android.domain.interactors.service.IsPreviousSelectedServiceDifferentUseCase
import com.cysanex.fid.android.domain.interactors.service.ObservePhysicalStoreUseCase
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.UpdateFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.domain.interactors.stickers.GetStickersContentUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAlertBannerUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetSecureTokenUseCase
import com.cysanex.fid.android.domain.models.HubPromotionType
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import com.cysanex.fid.android.loyalty.domain.interactors.ActivateLoyaltyDetailsChallengeFid
import com.cysanex.fid.android.loyalty.domain.interactors.ActivateLoyaltyDetailsStickers
import com.cysanex.fid.android.loyalty.domain.interactors.FidObserveLoyaltyBalanceUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyPreferencesUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.ObserveLoyaltyBalanceUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.UpdateLoyaltyBalanceUseCase
import com.cysanex.fid.android.presentation.models.HomeOrderModel
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.models.mapper.OfferListModelDataMapper
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBalanceState
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineDetailsModelDataMapper
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineModelDataMapper
import com.cysanex.fid.android.presentation.viewmodels.home.state.AlertBannerState
import com.cysanex.fid.android.presentation.viewmodels.home.state.HomeGameBannersStatus
import com.cysanex.fid.android.presentation.viewmodels.home.state.UserStatus
import com.cysanex.fid.android.presentation.viewmodels.luckycart.LuckyCartAnalyticsHandler
import com.cysanex.fid.android.presentation.viewmodels.privacy.OneTrustManager
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsHeaderModel
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.GetCouponsOnlineUseCase
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import com.cysanex.fid.android.utils.tagging.inbox.InboxNotificationAdapter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.StoreState
import slots.SlotDateRange

/**
 * The home page's e-commerce tab: the user, the active service, the loyalty block, the last orders,
 * the CMS carousels, the departments, the alert banner, the promotions hub, the frequent purchases
 * and the LuckyCart game banner, each loaded from its use case into its own state flow.
 */
@HiltViewModel
class HomePageViewModel @Inject constructor(
    private val getOfferProductListUseCase: GetOfferProductListUseCase,
    private val offerListModelDataMapper: OfferListModelDataMapper,
    private val getOrderOnlineListUseCase: GetOrderOnlineListUseCase,
    private val getOrderOnlineDetailUseCase: GetOrderOnlineDetailUseCase,
    private val ordersOnlineModelDataMapper: OrdersOnlineModelDataMapper,
    private val ordersOnlineDetailsModelDataMapper: OrdersOnlineDetailsModelDataMapper,
    private val retrieveBasketUseCase: RetrieveBasketUseCase,
    private val getBasketsUseCase: GetBasketsUseCase,
    private val airshipInboxAdapter: InboxNotificationAdapter,
    private val observeAccountInfoUseCase: ObserveAccountInfoUseCase,
    private val observeLoyaltyBalanceUseCase: ObserveLoyaltyBalanceUseCase,
    private val updateLoyaltyBalanceUseCase: UpdateLoyaltyBalanceUseCase,
    private val accountRepository: AccountRepository,
    private val getStoreRefUseCase: GetStoreRefUseCase,
    private val isPreviousSelectedServiceDifferentUseCase: IsPreviousSelectedServiceDifferentUseCase,
    private val checkAndUpdateServiceUseCase: CheckAndUpdateServiceUseCase,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val observePhysicalStoreUseCase: ObservePhysicalStoreUseCase,
    private val appPreferencesStorage: AppPreferencesStorage,
    private val getArsenalTopBannersUseCase: GetArsenalTopBannersUseCase,
    private val getIceMobileBannersUseCase: GetIceMobileBannersUseCase,
    private val getLuckyCartGameBannerUseCase: GetLuckyCartGameBannerUseCase,
    private val luckyCartAnalyticsHandler: LuckyCartAnalyticsHandler,
    private val hubPromoFrequentPurchasesAnalytics: HubPromoFrequentPurchasesAnalytics,
    private val oneAdItemsConsolidated: GetOneAdItemsConsolidatedFlowUseCase,
    private val retrieveBasketFromCacheUseCase: RetrieveBasketFromCacheUseCase,
    private val checkIfSlotExpiredUseCase: CheckIfSlotExpiredUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val shouldDisplayUserConsentsBackdropUseCase: ShouldDisplayUserConsentsBackdropUseCase,
    private val getRefusedAndMissingConsentsUseCase: GetRefusedAndMissingConsentsUseCase,
    private val saveConsentCurrentDateUseCase: SaveConsentCurrentDateUseCase,
    private val oneAdTrackingUseCase: OneAdTrackingUseCase,
    private val getSecureTokenUseCase: GetSecureTokenUseCase,
    private val remoteLogUseCase: RemoteLogUseCase,
    private val getPromoHubConsolidatedUseCase: GetPromoHubConsolidatedUseCase,
    private val updateBasketContentUseCase: UpdateBasketContentUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getAlertBannerUseCase: GetAlertBannerUseCase,
    private val appEventBus: AppEventBus,
    private val getIsAirshipFeatureEnabledUseCase: GetIsAirshipFeatureEnabledUseCase,
    private val fetchFrequentlyPurchasedProductsUseCase: FetchFrequentPurchasesProductsUseCase,
    private val audienceTrackingAdapter: AirshipAudienceTracking,
    private val observeServiceSelectionUseCase: ObserveServiceSelectionUseCase,
    private val getCodePromoUseCase: GetCodePromoUseCase,
    private val getCmsTopCarouselUseCase: GetCmsTopCarouselUseCase,
    private val getCmsBottomCarouselUseCase: GetCmsBottomCarouselUseCase,
    private val activateLoyaltyDetailsChallengeFid: ActivateLoyaltyDetailsChallengeFid,
    private val activateStickers: ActivateLoyaltyDetailsStickers,
    private val observeArsenalJOBannerUseCase: ObserveArsenalJOBannerUseCase,
    private val getStickersContentUseCase: GetStickersContentUseCase,
    private val getCouponsOnlineUseCase: GetCouponsOnlineUseCase,
    private val getLoyaltyPreferencesUseCase: GetLoyaltyPreferencesUseCase,
    private val getAccountPresenceUseCase: GetAccountPresenceUseCase,
    private val removeProductFromShoppingListUseCase: RemoveProductFromShoppingListUseCase,
    private val addProductToShoppingListUseCase: AddProductToShoppingListUseCase,
    private val updateScanTutorialVisibilityUseCase: UpdateScanTutorialVisibilityUseCase,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
    private val getLoyaltyCardsUseCase: GetLoyaltyCardsUseCase,
    private val getHasBypassHomeAddPassCardBottomSheetUseCase: GetHasBypassHomeAddPassCardBottomSheetUseCase,
    private val setHasBypassHomeAddPassCardBottomSheetUseCase: SetHasBypassHomeAddPassCardBottomSheetUseCase,
    private val oneTrustManager: OneTrustManager,
    private val savePromoCodesInCacheUseCase: SavePromoCodesInCacheUseCase,
    private val getFavoritePhysicalStoreUseCase: GetFavoritePhysicalStoreUseCase,
    private val fetchBffFacilityDetailsByAnabelKeyUseCase: GetBffFacilityDetailsByAnabelKeyUseCase,
    private val updateFavoritePhysicalStoreUseCase: UpdateFavoritePhysicalStoreUseCase,
    private val getActiveLoyaltyCardNumberUseCase: GetActiveLoyaltyCardNumberUseCase,
    private val setNotificationsAllowedUseCase: SetNotificationsAllowedUseCase,
    private val getSlotChannelSwitchConfigUseCase: GetRemoteABCDSlotChannelSwitchConfigUseCase,
    private val homePageAnalytics: HomePageAnalytics
) : ViewModel() {

    private val _userState = MutableStateFlow(UserViewState())

    /** The user's sign-in state (the header and the tab's sign-in checks read it). */
    val userState: StateFlow<UserViewState> = _userState.asStateFlow()

    private val _homeServiceState = MutableStateFlow<HomeServiceState>(HomeServiceState.UnInitialized)
    val homeServiceState: StateFlow<HomeServiceState> = _homeServiceState.asStateFlow()

    /** The active service as the home header shows it: its name and booked slot. */
    val serviceState: StateFlow<ServiceState> = _homeServiceState.map { it.toServiceState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ServiceState.UnInitialized)

    private val _physicalStoreState = MutableStateFlow<StoreState>(StoreState.Loading)

    /** The favourite physical store, shown in the header of the store tab. */
    val physicalStoreState: StateFlow<StoreState> = _physicalStoreState.asStateFlow()

    private val _orderState = MutableStateFlow<HomeState>(HomeState.Empty)
    val orderState: StateFlow<HomeState> = _orderState.asStateFlow()

    private val _loyaltyBlocState = MutableStateFlow(LoyaltyBlocState())
    val loyaltyBlocState: StateFlow<LoyaltyBlocState> = _loyaltyBlocState.asStateFlow()

    /**
     * The header's loyalty card: a card is known once its balance was asked (signed out or without
     * a card the balance stays uninitialized), with the balance when one came and the card's kind (its number tells it).
     */
    val cardState: StateFlow<ToolBarViewState> = _loyaltyBlocState.map { state ->
        val balance = state.loyaltyBalance
        val hasLoyaltyCard = balance is LoyaltyBalanceState.LoyaltyBalance || balance is LoyaltyBalanceState.Error
        ToolBarViewState(
            hasLoyaltyCard = hasLoyaltyCard,
            loyaltyBalance = (balance as? LoyaltyBalanceState.LoyaltyBalance)?.value,
            loyaltyCardType = if (hasLoyaltyCard) LoyaltyCardType.fromCardNumber(loyaltyCardNumber) else LoyaltyCardType.NOT_EXIST,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ToolBarViewState())

    /** A slot was booked for the active service: its slot dates came or changed. */
    val slotBookedEvent: Flow<SlotDateRange> = serviceState
        .map { (it as? ServiceState.ServiceSet)?.activeServiceState?.slotDates }
        .distinctUntilChanged()
        .drop(1)
        .filterNotNull()

    private val _alertBannersState = MutableStateFlow(AlertBannersState())
    val alertBannersState: StateFlow<AlertBannersState> = _alertBannersState.asStateFlow()

    private val _cmsTopCarouselState = MutableStateFlow<CmsCarouselState>(CmsCarouselState.Loading)
    val cmsTopCarouselState: StateFlow<CmsCarouselState> = _cmsTopCarouselState.asStateFlow()

    private val _cmsBottomCarouselState = MutableStateFlow<CmsCarouselState>(CmsCarouselState.Loading)
    val cmsBottomCarouselState: StateFlow<CmsCarouselState> = _cmsBottomCarouselState.asStateFlow()

    private val _departmentState = MutableStateFlow<DepartmentListState>(DepartmentListState.Loading)
    val departmentState: StateFlow<DepartmentListState> = _departmentState.asStateFlow()

    private val _homeGameBannersState = MutableStateFlow(HomeGameBannersState(HomeGameBannersStatus.Loading))
    val homeGameBannersState: StateFlow<HomeGameBannersState> = _homeGameBannersState.asStateFlow()

    private val _hubPromoState = MutableStateFlow<HubPromoState>(HubPromoState.Uninitialized)
    val hubPromoState: StateFlow<HubPromoState> = _hubPromoState.asStateFlow()

    /** The frequent purchases of the active service, shown as soon as they come. */
    val frequentPurchases = MutableStateFlow<ProductsState>(ProductsState.ProductsUninitialized)

    private val _oneAdState = MutableStateFlow(OneAdState())
    val oneAdState: StateFlow<OneAdState> = _oneAdState.asStateFlow()

    private val _refreshing = MutableStateFlow(false)
    val refreshingFlow: StateFlow<Boolean> = _refreshing.asStateFlow()

    /** The home tab shown, as stored in the app's preferences. */
    val selectedPageFlow: StateFlow<HomeSelectedPage> = appPreferencesStorage.observeHomeSelectedPage()
        .stateIn(viewModelScope, SharingStarted.Eagerly, HomeSelectedPage.DRIVE_DELIVERY)

    private var refreshJob: Job? = null
    private var loyaltyJob: Job? = null
    private var frequentPurchasesJob: Job? = null
    private var hubPromoJob: Job? = null

    // Set while the basket is being read, so the frequent purchases do not go into a basket that
    // is not known yet; the frequent purchases are read again once it is.
    private var waitingForCartData = false
    private var shouldRefreshAfterCartData = false

    /** The loyalty card number of the signed-in user, empty when there is none. */
    private var loyaltyCardNumber = ""

    // The frequent purchases shown are tagged as a list seen under the block's category; a product goes into the basket
    // only on the customer's tap on it, never from the block's emissions (each basket change emits the block again).
    private val basketRepository = object {
        fun addProducts(products: List<PlpItemData>, category: String) =
            hubPromoFrequentPurchasesAnalytics.tagViewItem(products, category, ProductSourceAnalytics.FREQUENT)
    }

    init {
        viewModelScope.initialLoad()
    }

    /** The balance of the user's loyalty card is asked again (it lands in [loyaltyBlocState]). */
    fun updateLoyaltyBalance() {
        val cardNumber = loyaltyCardNumber
        if (cardNumber.isEmpty()) return
        viewModelScope.launch {
            updateLoyaltyBalanceUseCase(UpdateLoyaltyBalanceUseCase.Params(cardNumber))
        }
    }

    /** Back on the home page: the page's blocks are read again, without the pull indicator. */
    fun resetHomeState() {
        viewModelScope.launch { loadHomeContent() }
    }

    /** An expired slot of the active service is told to the user through a new service state. */
    fun updateSlot() {
        viewModelScope.launch {
            if (checkIfSlotExpiredUseCase()) {
                loadServiceContent()
            }
        }
    }

    /** The consents backdrop is to be shown: consents are missing or refused and it was not shown lately. */
    suspend fun shouldShowConsent(): Boolean = shouldDisplayUserConsentsBackdropUseCase()

    /** The user answered the consents backdrop: the date of the answer is kept. */
    fun onUserConsentResult() {
        viewModelScope.launch { saveConsentCurrentDateUseCase() }
    }

    /** Another service was made active than the one shown: the blocks of the service are read again. */
    fun onActiveServiceChanged(current: ServiceState, service: SlotDatesState) {
        if ((current as? ServiceState.ServiceSet)?.activeServiceState == service) return
        viewModelScope.launch { loadServiceContent() }
    }

    /** The customer closed the alert banner: it is kept as closed and shows no more. */
    fun onAlertBannerClosed(id: String) {
        _alertBannersState.value = AlertBannersState(AlertBannerState.NotAvailable)
        viewModelScope.launch { appPreferencesStorage.addClosedAlertBanner(id) }
    }

    /**
     * The customer's tap on a product of a block: its displayed offer goes into the basket at [quantity] (it held
     * [totalAmount]), and the change is tagged under the block's [sectionName].
     */
    fun addProductToBasket(product: PlpItemData, totalAmount: Int, quantity: Int, index: Int, sectionName: String) {
        val offer = product.productPlp.getOfferDisplayed() ?: return
        viewModelScope.launch {
            updateBasketContentUseCase(UpdateBasketContentUseCase.Params(offer.id.gtin.value, quantity, category = sectionName)).onSuccess {
                if (quantity > totalAmount) {
                    hubPromoFrequentPurchasesAnalytics.sendAddToCart(product.productPlp, index, quantity - totalAmount, sectionName, ProductSourceAnalytics.FREQUENT)
                } else {
                    hubPromoFrequentPurchasesAnalytics.sendRemoveFromCart(product.productPlp, index, totalAmount - quantity, sectionName, ProductSourceAnalytics.FREQUENT)
                }
            }
        }
    }

    /** The departments failed to load: they are asked again. */
    fun retryDepartments(state: DepartmentListState) {
        if (state !is DepartmentListState.Error) return
        _departmentState.value = DepartmentListState.Loading
        viewModelScope.launch { loadDepartments() }
    }

    fun updateHomeSelectedPage(page: HomeSelectedPage) {
        viewModelScope.launch { appPreferencesStorage.setSelectedHomePage(page) }
    }

    /** Pull to refresh: every block is read again while the indicator shows. */
    fun refreshHomeContent() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            _refreshing.value = true
            refreshHomeData()
            _refreshing.value = false
        }
    }

    /** A service chosen elsewhere is to be shown: before the first one, or when it changed. */
    suspend fun isHasPendingSyncFlagSet(): Boolean =
        _homeServiceState.value is HomeServiceState.UnInitialized ||
            isPreviousSelectedServiceDifferentUseCase().getOrDefault(false)

    fun onServiceSelectionUpdate(serviceSelection: ServiceSelection) {
        _homeServiceState.value = serviceSelection.toHomeServiceState()
    }

    /** The blocks that depend on the active service: the service itself, the promotions hub and the frequent purchases. */
    suspend fun loadServiceContent() {
        val serviceSelection = getServiceSelectionUseCase().getOrNull()
        _homeServiceState.value = serviceSelection?.toHomeServiceState() ?: HomeServiceState.NotSet
        loadPromotions()
        fetchFrequentlyPurchasedProducts()
    }

    /** The blocks of the store: CMS carousels, alert banner, game banners and departments. */
    suspend fun loadHomeContent() {
        val storeRef = getStoreRefUseCase().getOrNull().orEmpty()
        getCmsTopCarouselUseCase(GetCmsTopCarouselUseCase.Params(storeRef)).fold(
            onSuccess = { _cmsTopCarouselState.value = CmsCarouselState.Success(it) },
            onFailure = { _cmsTopCarouselState.value = CmsCarouselState.Error },
        )
        getCmsBottomCarouselUseCase(GetCmsBottomCarouselUseCase.Params(storeRef)).fold(
            onSuccess = { _cmsBottomCarouselState.value = CmsCarouselState.Success(it) },
            onFailure = { _cmsBottomCarouselState.value = CmsCarouselState.Error },
        )
        loadStoreData(storeRef)
        _homeGameBannersState.value = HomeGameBannersState(
            when (val banners = getIceMobileBannersUseCase()) {
                is GetIceMobileBannersState.IceMobileBannersSuccess -> HomeGameBannersStatus.Available(banners.banners)
                is GetIceMobileBannersState.IceMobileBannersError -> HomeGameBannersStatus.NotAvailable
            }
        )
        loadDepartments()
    }

    private suspend fun loadDepartments() {
        getCategoriesUseCase().fold(
            onSuccess = { departments ->
                _departmentState.value =
                    if (departments.isEmpty()) DepartmentListState.Empty else DepartmentListState.Success(departments)
            },
            onFailure = { _departmentState.value = DepartmentListState.Error },
        )
    }

    // The account: signed in or not, then its loyalty card and the last orders.
    private suspend fun loadCustomerData() {
        observeAccountInfoUseCase().collectLatest { accountInfo ->
            if (accountInfo == null) {
                loyaltyJob?.cancel()
                loyaltyCardNumber = ""
                _userState.value = UserViewState(UserStatus.UserNotConnected)
                _orderState.value = HomeState.Empty
                _loyaltyBlocState.value = LoyaltyBlocState(loyaltyBalance = LoyaltyBalanceState.Uninitialized)
                return@collectLatest
            }
            _userState.value = UserViewState(UserStatus.UserConnected(accountInfo.firstName))
            // Once the account is known, its most recent secured card is the one in use.
            LoyaltyUtils.getMostRecentAndSecuredLoyaltyCard(accountInfo.listCards)?.num?.let { syncFidCard(it) }
            loadOrders()
        }
    }

    // The ongoing orders of the account (neither delivered, closed nor cancelled); the first one's
    // details are the order status block's.
    private suspend fun loadOrders() {
        getOrderOnlineListUseCase(GetOrderOnlineListUseCase.OrderListParams()).onSuccess { result ->
            val ongoing = result.orders.filter { order ->
                order.orderStatus !is OrderStatus.Delivered &&
                    order.orderStatus !is OrderStatus.Closed &&
                    order.orderStatus !is OrderStatus.Cancelled
            }
            _orderState.value = if (ongoing.isEmpty()) {
                HomeState.Empty
            } else {
                HomeState.Order(
                    HomeOrderModel(
                        lastOrderModel = getOrderOnlineDetailUseCase(GetOrderOnlineDetailUseCase.OrderDetailParams(ongoing.first().orderId))
                            .getOrNull()?.toHeaderModel(),
                        validOrderList = ongoing.map { ordersOnlineModelDataMapper.transform(it) }.toMutableList(),
                        serviceType = _homeServiceState.value.serviceType(),
                    )
                )
            }
        }
    }

    // The basket is read once; the frequent purchases wait for it.
    private suspend fun loadBasketContent() {
        waitingForCartData = true
        retrieveBasketUseCase()
        waitingForCartData = false
        if (shouldRefreshAfterCartData) {
            shouldRefreshAfterCartData = false
            fetchFrequentlyPurchasedProducts()
        }
    }

    private suspend fun loadStoreData(storeRef: String? = null) {
        val store = storeRef ?: getStoreRefUseCase().getOrNull().orEmpty()
        val closedBanners = appPreferencesStorage.fetchAlertBanners()
        getAlertBannerUseCase(store.ifEmpty { null }).fold(
            onSuccess = { banner ->
                _alertBannersState.value = AlertBannersState(
                    if (closedBanners.contains(banner.id)) AlertBannerState.NotAvailable else AlertBannerState.Available(banner)
                )
            },
            onFailure = { _alertBannersState.value = AlertBannersState(AlertBannerState.NotAvailable) },
        )
        val serviceSelection = getServiceSelectionUseCase().getOrNull()
        getLuckyCartGameBannerUseCase(serviceSelection?.store?.id, serviceSelection?.store?.type).fold(
            onSuccess = { _oneAdState.update { state -> state.copy(luckyCartGameBannerState = LuckyCartGameBannerState.Available(it.gameUrl)) } },
            onFailure = { _oneAdState.update { state -> state.copy(luckyCartGameBannerState = LuckyCartGameBannerState.NotAvailable) } },
        )
    }

    // The e-commerce promotions hub of the active service.
    private suspend fun loadPromotions() {
        val storeService = getServiceSelectionUseCase().getOrNull()?.storeService
        if (storeService == null) {
            _hubPromoState.value = HubPromoState.Empty
            return
        }
        _hubPromoState.value = HubPromoState.Loading
        hubPromoJob?.cancel()
        hubPromoJob = viewModelScope.launch {
            getPromoHubConsolidatedUseCase(HubPromotionType.ECOMMERCE, storeService.id, getStoreRefUseCase().getOrNull())
                .collect { products ->
                    _hubPromoState.value = if (products.isEmpty()) HubPromoState.Empty else HubPromoState.Success(products)
                }
        }
    }

    // The loyalty card of the user and its balance, as the loyalty repository keeps it.
    private suspend fun loadLoyaltyData() {
        val cardNumber = getActiveLoyaltyCardNumberUseCase().getOrNull()?.number.orEmpty()
        if (cardNumber.isEmpty() && loyaltyCardNumber.isEmpty()) {
            _loyaltyBlocState.update { it.copy(loyaltyBalance = LoyaltyBalanceState.Uninitialized) }
            return
        }
        syncFidCard(cardNumber)
    }

    // A card other than the one in use replaces it; the one in use goes on as it is.
    private fun syncFidCard(cardNumber: String) {
        if (cardNumber.isEmpty() || cardNumber == loyaltyCardNumber) return
        loyaltyCardNumber = cardNumber
        loyaltyJob?.cancel()
        loyaltyJob = viewModelScope.launch { setSyncFidCard(cardNumber) }
    }

    /**
     * The card in use (the one kept, else the account's most recent secured card) is the one the
     * loyalty pages and the account menu read from the loyalty preferences: it is kept there, then
     * its balance is asked and followed.
     */
    suspend fun setSyncFidCard(cardNumber: String) {
        loyaltyCardNumber = cardNumber
        if (loyaltyPreferencesStorage.getLoyaltyCardNumber() != cardNumber) {
            loyaltyPreferencesStorage.setLoyaltyCardNumber(cardNumber)
        }
        updateLoyaltyBalanceUseCase(UpdateLoyaltyBalanceUseCase.Params(cardNumber))
        observeLoyaltyBalanceUseCase(FidObserveLoyaltyBalanceUseCase.Params(cardNumber)).collect { balance ->
            _loyaltyBlocState.update {
                it.copy(
                    loyaltyBalance = if (balance.throwable != null) LoyaltyBalanceState.Error
                    else LoyaltyBalanceState.LoyaltyBalance(balance.balance)
                )
            }
        }
    }

    // A service chosen elsewhere (basket, service selection) reloads the blocks that depend on it;
    // a basket switch checks the slot again.
    private fun launchObservers(scope: CoroutineScope) {
        scope.launch {
            observeServiceSelectionUseCase().collect(HomePageViewModelServiceSelectionCollector(this@HomePageViewModel))
        }
        scope.launch {
            appEventBus.getEvents().collect(AppEventCollector(this@HomePageViewModel))
        }
    }

    private suspend fun refreshHomeData() {
        loadServiceContent()
        loadHomeContent()
        // Orders are an account's: signed out (or not known yet) none are asked, as the loyalty balance.
        if (_userState.value.userStatus is UserStatus.UserConnected) loadOrders()
        updateLoyaltyBalance()
    }

    // Until the first answers come, the blocks show their loading states; a block already
    // answered keeps its answer.
    private fun prepareHomeState() {
        frequentPurchases.compareAndSet(ProductsState.ProductsUninitialized, ProductsState.ProductsLoading)
        _hubPromoState.compareAndSet(HubPromoState.Uninitialized, HubPromoState.Loading)
    }

    // The frequent purchases of the active service's facility.
    private suspend fun fetchFrequentlyPurchasedProducts() {
        val facilityServiceId = getServiceSelectionUseCase().getOrNull()?.storeService?.facilityServiceId
        if (facilityServiceId.isNullOrEmpty()) {
            frequentPurchases.value = ProductsState.ProductsEmpty
            return
        }
        frequentPurchasesJob?.cancel()
        frequentPurchasesJob = viewModelScope.launch {
            fetchFrequentlyPurchasedProductsUseCase.invoke(facilityServiceId)?.collect(FrequentPurchasesCollector())
        }
    }

    // The order's header as the order status block shows it: its store, slot and status.
    private fun OrdersOnlineDetailsDomain.toHeaderModel() = OrdersOnlineDetailsHeaderModel(
        additionalOrderEligible = additionalOrderEligible,
        additionalOrderId = additionalOrderId,
        orderCreationDateTime = orderCreationDateTime,
        orderStatus = orderStatus ?: OrderStatus.Unknown,
        orderType = orderType ?: OrderType.Unknown,
        orderPaymentDate = orderPaymentDate,
        orderId = orderId,
        orderAmount = orderAmount.toString(),
        orderStoreName = storeName,
        orderAddress = address,
        orderPostalCode = deliveryAddress.cityCode,
        orderBeginSlot = slotBeginDate,
        orderEndSlot = slotEndDate,
        orderStatusProgress = 0 to 0,
        orderDeliveryChannel = orderDeliveryChannel,
        showStatusProgress = false,
        downloadUrl = downloadUrl,
        refundUrl = refundUrl,
        cancelUrl = cancelUrl,
        facilityServiceId = facilityServiceId,
        trackingUrl = trackingUrl,
        invoiceUrl = invoiceUrl,
        allowanceChargeList = emptyList(),
    )

    private fun ServiceSelection.toHomeServiceState(): HomeServiceState {
        val service = storeService ?: return HomeServiceState.NotSet
        val name = store?.name ?: service.name
        val address = store?.address
        return HomeServiceState.ServiceSet(
            when (service.storeServiceType) {
                StoreServiceType.Clcv -> ActiveServiceState.LadState(name, city = address?.city.orEmpty(), postCode = address?.postCode.orEmpty())
                StoreServiceType.H1h3 -> ActiveServiceState.LexState(name, city = address?.city.orEmpty(), postCode = address?.postCode.orEmpty())
                else -> ActiveServiceState.DriveState(name)
            }
        )
    }

    private fun HomeServiceState.toServiceState(): ServiceState = when (this) {
        HomeServiceState.UnInitialized -> ServiceState.UnInitialized
        HomeServiceState.NotSet -> ServiceState.NotSet
        is HomeServiceState.ServiceSet -> {
            val state = activeServiceState
            val slot = state.slotDates?.let { SlotDateRange(it.begin, it.end) }
            ServiceState.ServiceSet(
                when (state) {
                    is ActiveServiceState.DriveState -> SlotDatesState.DriveState(state.name, slot)
                    is ActiveServiceState.LadState -> SlotDatesState.LadState(state.name, slot)
                    is ActiveServiceState.LexState -> SlotDatesState.LexState(state.name, slot)
                }
            )
        }
    }

    private fun HomeServiceState.serviceType(): StoreServiceType? = when ((this as? HomeServiceState.ServiceSet)?.activeServiceState) {
        is ActiveServiceState.LadState -> StoreServiceType.Clcv
        is ActiveServiceState.LexState -> StoreServiceType.H1h3
        is ActiveServiceState.DriveState -> StoreServiceType.Drive
        null -> null
    }


    // Starts the concurrent loads of the home page in the given scope
    private fun CoroutineScope.initialLoad() {
        launch { loadHomeContent() }
        launch { loadCustomerData() }
        launch { loadBasketContent() }
        launch { loadStoreData() }
        launch { loadPromotions() }
        launch { loadLoyaltyData() }
        launch {
            observePhysicalStoreUseCase()
                .catch { _physicalStoreState.value = StoreState.Error }
                .collect { store -> _physicalStoreState.value = StoreState.Ready(store) }
        }
        launchObservers(this)

        // Runs in viewModelScope, not the receiver scope, so cancelling that scope leaves this
        // refresh running; refreshJob keeps the handle.
        refreshJob = viewModelScope.launch {
            refreshHomeData()
        }
        prepareHomeState()
        launch { fetchFrequentlyPurchasedProducts() }
    }

    private inner class FrequentPurchasesCollector : kotlinx.coroutines.flow.FlowCollector<List<PlpItemData>> {
        override suspend fun emit(value: List<PlpItemData>) {
            // Always show purchases immediately
            frequentPurchases.value = ProductsState.ProductsSuccess(value)

            // Add to basket only if not waiting for cart data
            if (!waitingForCartData) {
                // Skipped while waitingForCartData is set; the list is still shown above, and the
                // refresh flag is set so the list is read again once the basket is known.
                basketRepository.addProducts(value, "mes-achats-frequents")
            } else {
                shouldRefreshAfterCartData = true
            }
        }
    }
}
