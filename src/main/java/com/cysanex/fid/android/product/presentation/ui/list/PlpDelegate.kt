/*
 * Connects a product-list screen hosted in a Fragment to a PlpViewModel: it builds the
 * RecyclerView adapter, renders view-model states as loading, empty, error or product views, and
 * turns card, banner and ad taps into view-model intents plus analytics calls. onViewCreated has
 * to run first, because it creates the adapter, starts paging, registers the state, effect and
 * event collectors and sends LoadProducts; requestLoadMore, refreshPaging and retry do nothing
 * while the adapter is still null. Debouncer states handed over by card callbacks pile up in a
 * shared list until releaseDebouncers cancels them, which every error event also triggers.
 * Tracking ids from impressions and clicks pass through handleQuery, which filters them against a
 * remembered set.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.design.components.widgets.MessageComponent
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.components.widgets.productcard.list.ProductCardListLoader
import com.cysanex.fid.android.domain.exceptions.BasketClosedStoreThrowable
import com.cysanex.fid.android.domain.exceptions.BasketExpiredFacilityStoreIdThrowable
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.exceptions.ShoppingListThrowable
import com.cysanex.fid.android.domain.models.citrus.CitrusItemData
import com.cysanex.fid.android.domain.models.citrus.CitrusProductData
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.domain.models.criteo.OptionalFooterType
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.product.presentation.analytics.ProductPlpAnalytics
import com.cysanex.fid.android.product.presentation.mapper.toProductListable
import com.cysanex.fid.android.product.presentation.ui.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import com.cysanex.fid.android.product.presentation.viewmodel.list.ProductListSource
import com.cysanex.fid.android.shared.base.BaseFragment
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.BaseScreen
import com.cysanex.fid.android.shared.base.Mvi
import com.cysanex.fid.android.shared.extension.orDefault
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.setBackStackListener
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.extension.showWarningInformationNotification
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.util.AppLogger
import com.cysanex.fid.android.shared.util.FragmentUtil
import com.cysanex.fid.android.smartcoupon.presentation.SmartCouponBottomSheetFragment
import compat.DrawableLoader
import debounce.DebouncerState
import events.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import listable.Listable
import listing.ListItem
import mapper.toMessage
import mapper.toOffer
import mapper.toProductItem
import marketing.BannerListable
import marketing.MarketingListener
import marketing.SponsoredListable
import marketing.toAdListable
import navigation.PlpNavigator
import res.R

/**
 * The fragment and the screen are separate parameters so that hosts which are not themselves a
 * BaseScreen can still use the delegate. The view model is resolved lazily through the fragment's
 * viewModels() on first access, so it lives in the fragment's ViewModelStore and outlives any
 * single view of that fragment.
 */
internal class PlpDelegate(
    private val fragment: Fragment,
    private val screen: BaseScreen,
    private val source: ProductListSource,
    private val navigator: PlpNavigator,
    private val analytics: ProductPlpAnalytics,
    private val fragmentUtil: FragmentUtil,
    private val callback: ((lastPosition: Int, totalCount: Int) -> Unit)? = null
) {

    /**
     * Passes the same BaseFragment as both fragment and screen. Note that callback comes before
     * fragmentUtil here but after it in the primary constructor, so positional callers must follow
     * this order.
     */
    constructor(
        fragment: BaseFragment<*>,
        source: ProductListSource,
        navigator: PlpNavigator,
        analytics: ProductPlpAnalytics,
        callback: ((lastPosition: Int, totalCount: Int) -> Unit)? = null,
        fragmentUtil: FragmentUtil
    ) : this(fragment, fragment, source, navigator, analytics, fragmentUtil, callback)

    /**
     * Stays null until onViewCreated builds it; every later use goes through a null check.
     */
    private var adapter: PlpListAdapter? = null
    private val viewModel: PlpViewModel by fragment.viewModels()
    /**
     * Filled by each card action before its intent is sent and emptied only by releaseDebouncers,
     * which cancels each entry first.
     */
    private val debouncers = mutableListOf<DebouncerState>()
    /**
     * Raw items of the last Products state, kept so trackItemVisible can map an adapter position
     * back to its item.
     */
    private var items: List<ListItem> = listOf()
    /**
     * Nothing in this class clears it, so an id stays suppressed across refreshes and reloads for
     * the whole life of the delegate; lookups are linear in the number of ids seen.
     */
    private val seenQueries = mutableListOf<String>()
    /**
     * Single reference so that a new coupon event can dismiss the sheet this delegate opened last.
     */
    private var smartCouponSheet: SmartCouponBottomSheetFragment? = null

    /**
     * Collects the view model's plain event stream only while the view is at least STARTED;
     * launching in the view lifecycle scope ends collection when the view is destroyed. Only
     * ShowSmartCoupon is acted on here, any other event type is ignored.
     */
    private fun listenViewModelEvents() {
        viewModel.events
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                if (event is ViewEvent.ShowSmartCoupon) {
                    // Dismissing first keeps at most one coupon sheet from this delegate on
                    // screen.
                    smartCouponSheet?.dismiss()
                    smartCouponSheet = SmartCouponBottomSheetFragment()
                    // Shown on the activity's fragment manager with no tag, not on the fragment's
                    // child manager.
                    smartCouponSheet?.show(fragment.requireActivity().supportFragmentManager, null)
                }
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Sends Refresh; what that reloads is decided by the view model.
     */
    fun requestInitialLoad() {
        viewModel.sendIntent(PlpViewModel.Intent.Refresh)
    }

    /**
     * No-op before onViewCreated has created the adapter.
     */
    fun refreshPaging() {
        adapter?.pagingHandler?.refresh()
    }

    /**
     * Also used as the action of the empty promo state.
     */
    fun navigateBack() {
        navigator.navigateToCatalog(fragment.findNavController())
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onViewCreated(productList: RecyclerView) {
        // The source is handed to analytics before the first tracking call of this screen.
        analytics.setSource(source)
        analytics.trackPageView()
        // The lambdas are positional and must stay in PlpAdapter's parameter order: product click,
        // one-ad click, marketing item click, promotion impression, banner click.
        val appViewBinder = PlpAdapter(
            productList,
            fragment.resources,
            fragment.requireContext().theme,
            marketingListener,
            { product, position ->
                trackProductClick(product, position)
            },
            { rendering, tag, priority, roomId, pageId, pattern ->
                handleOneAdClick(rendering, tag, priority, roomId, pageId, pattern)
            },
            { product, position ->
                viewModel.sendIntent(PlpViewModel.Intent.MarketingItemClick(product, position))
                // getOrNull makes a missing product or out-of-range position yield null, which
                // handleQuery ignores.
                handleQuery(product.products?.getOrNull(position)?.impressionId)
            }, { promotionName, promotionId, promotionPosition ->
                analytics.trackPromotion(promotionName, promotionId, promotionPosition)
            }, { banner ->
                analytics.trackBannerClick(banner.trackingName)
                // The banner's tracking id is sent directly, not through handleQuery, so it is
                // sent on every click; navigation to the deeplink follows.
                viewModel.sendIntent(PlpViewModel.Intent.Track(banner.trackingId))
                navigator.navigateToDeeplink(fragment.findNavController(), banner.deeplink)
            },
            fragment.viewLifecycleOwner.lifecycleScope
        )
        // The trailing lambda receives positions of cards that became visible and feeds impression
        // tracking.
        adapter = ProductCardListAdapter.create(productList, fragment.requireContext(), appViewBinder) {
            trackItemVisible(it)
        }
        // The adapter is attached to the RecyclerView before paging is started on it.
        productList.adapter = adapter
        adapter?.let {
            startPaging(it)
        }
        // States are rendered through the fragment's processState, effects are collected while the
        // view is RESUMED.
        processState(viewModel) { state -> renderViewState(state) }
        processEvent(viewModel) { event -> handleViewModelEvent(event) }
        // LoadProducts carries the source together with the paging handler's pageRequests, tying
        // the view model's loading to this adapter's paging; it is sent only after the state and
        // effect collectors are registered.
        adapter?.let {
            viewModel.sendIntent(
                PlpViewModel.Intent.LoadProducts(
                    source,
                    it.pagingHandler.pageRequests
                )
            )
        }
        listenViewModelEvents()
    }

    /**
     * For a marketing carousel item, sends the item's impression id and the tapped product's
     * impression id, then reports a marketing impression whose position is the carousel id, or its
     * default when null. A null item does nothing.
     */
    private fun trackProductClick(product: CitrusItemData?, position: Int) {
        product?.let {
            handleQuery(it.impressionId)
            product.products?.get(position)?.let { marketingProduct ->
                handleQuery(marketingProduct.impressionId)
                analytics.trackMarketingImpression(
                    citrusProduct = marketingProduct.productItem.product,
                    position = product.carouselId.orDefault(),
                    key = marketingProduct.productItem.catalogPosition,
                    name = product.header.title,
                    pattern = product.pattern,
                    roomId = product.roomId
                )
            }
            handleQuery(product.impressionId)
        }
    }

    /**
     * Only product items whose product carries a sponsored impression id are tracked. Since the
     * loader is appended after all items, a visible position equal to items.size (for example 10
     * with 10 items) finds nothing through getOrNull and is skipped, while position 3 looks up
     * items[3].
     */
    private fun trackItemVisible(position: Int?) {
        position?.let {
            items.getOrNull(position)?.let {
                it.toProductItem()?.product?.sponsoredInfo?.impressionId
            }?.let {
                handleQuery(it)
            }
        }
    }

    /**
     * repeatOnLifecycle restarts collection every time the view reaches RESUMED and cancels it
     * when the view drops below. The model must emit only PlpViewModel.Event effects, because the
     * unchecked cast throws a ClassCastException for any other type.
     */
    private fun processEvent(model: BaseMVIViewModel<*, *>, onEvent: (PlpViewModel.Event) -> Unit) {
        launchAndRepeatWithViewLifecycle(Lifecycle.State.RESUMED) {
            model.effects.collectLatest {
                onEvent(it as PlpViewModel.Event)
            }
        }
    }

    /**
     * Generic over any MVI state and intent pair; the call inside onViewCreated resolves to this
     * member, which forwards to the fragment extension of the same name.
     */
    fun <S : Mvi.MviState, I : Mvi.MviIntent> processState(
        viewModel: BaseMVIViewModel<S, I>,
        action: (state: S) -> Unit
    ) {
        fragment.processState(viewModel, action)
    }

    /**
     * Sends ReloadProducts with the same source and page requests; it is also registered as the
     * back-stack listener after service selection, so the list reloads on return. No-op while the
     * adapter is null.
     */
    fun requestLoadMore() {
        adapter?.let {
            viewModel.sendIntent(PlpViewModel.Intent.ReloadProducts(source, it.pagingHandler.pageRequests))
        }
    }

    /**
     * Each state is cancelled with true before the list is cleared, so a second call finds nothing
     * left to cancel.
     */
    fun releaseDebouncers() {
        debouncers.forEach {
            it.cancel(true)
        }
        debouncers.clear()
    }

    // Each id is sent to the view model only once.
    private fun handleQuery(queryId: String?) {
        if (queryId != null) {
            if (!seenQueries.contains(queryId)) {
                viewModel.sendIntent(PlpViewModel.Intent.Track(queryId))
                seenQueries.add(queryId)
            }
        }
    }

    /**
     * Handles basket and favorite actions on marketing carousel cards. As a property it is
     * initialized during construction, so it already exists when onViewCreated passes it to
     * PlpAdapter.
     */
    private val marketingListener: MarketingListener = object : MarketingListener {
        override fun onDecreaseQuantity(
            debouncerState: DebouncerState,
            marketingProduct: CitrusProductData,
            offset: Int
        ) {
            val data = marketingProduct.productItem.product
            // The debouncer is registered before toOffer, so it stays in the list even when the
            // conversion fails and the method returns without sending an intent.
            data.let {
                debouncers.add(debouncerState)
                val offer: Offer = data.toOffer() ?: return
                viewModel.sendIntent(PlpViewModel.Intent.DecreaseQuantity(offer, offset))
                // Marketing removals are always reported as ad cards, with offset as the order and
                // index 0.
                analytics.trackRemoveFromBasket(
                    plpProduct = data,
                    isAdsCard = true,
                    index = 0,
                    order = offset,
                    source = source
                )
            }
        }

        // The sponsored flag sent with the intent is true exactly when the product has sponsored
        // info; the ad id comes from the marketing product.
        override fun onIncreaseQuantity(
            debouncerState: DebouncerState,
            marketingProduct: CitrusProductData,
            offset: Int,
            order: Int
        ) {
            debouncers.add(debouncerState)
            val data = marketingProduct.productItem.product
            val offer: Offer = data.toOffer() ?: return
            viewModel.sendIntent(
                PlpViewModel.Intent.IncreaseQuantity(
                    offer,
                    offset,
                    order,
                    marketingProduct.adId,
                    data.sponsoredInfo != null
                )
            )
            // offset fills the same slot in IncreaseQuantity as a product card's current quantity,
            // so add-to-basket is reported only when it is 0: going from 0 to 1 is tracked, going
            // from 1 to 2 is not.
            if (offset == 0) {
                analytics.trackAddToBasket(
                    plpProduct = data,
                    index = 1,
                    isAdsCard = true,
                    order = order,
                    source = source
                )
            }
        }

        // isFavorite is the state before the tap and is passed unchanged to ToggleFavorite; false
        // reports an add to favorites with the order as position, true reports a removal.
        override fun onFavoriteClick(
            debouncerState: DebouncerState,
            marketingProduct: CitrusProductData,
            isFavorite: Boolean,
            order: Int
        ) {
            val data = marketingProduct.productItem.product
            debouncers.add(debouncerState)
            viewModel.sendIntent(
                PlpViewModel.Intent.ToggleFavorite(
                    product = data,
                    isFavorite = isFavorite,
                    viewVariant = marketingProduct.viewVariant
                )
            )
            if (!isFavorite) {
                analytics.trackAddToFavorite(
                    plpProduct = data,
                    position = order,
                    source = source
                )
            } else {
                analytics.trackRemoveFromFavorite(data)
            }
        }

        // Returns early when the item has no product list; navigation and all tracking happen only
        // when the product converts to an offer, and the detail screen is told the product is
        // unavailable whenever isAvailable is false.
        override fun onProductClick(marketingItemData: CitrusItemData, position: Int) {
            val marketingProduct = marketingItemData.products?.get(position) ?: return
            marketingProduct.productItem?.product?.let {
                it.toOffer()?.let { offer ->
                    navigator.navigateToProductDetail(
                        fragment.findNavController(),
                        offer.product,
                        !it.isAvailable
                    )
                    // The click id is sent directly on each click rather than through handleQuery.
                    marketingProduct.clickId?.let { query ->
                        viewModel.sendIntent(PlpViewModel.Intent.Track(query))
                    }

                    // Two analytics calls follow: a marketing click flagged true with the carousel
                    // id, and a product click carrying catalog position, title, pattern and room
                    // id.
                    analytics.trackMarketingClick(it, true, marketingItemData.carouselId)
                    analytics.trackMarketingProductClick(
                        product = marketingProduct.productItem.product,
                        carouselId = marketingItemData.carouselId,
                        catalogPosition = marketingProduct.productItem.catalogPosition,
                        title = marketingItemData.header.title,
                        pattern = marketingItemData.pattern,
                        roomId = marketingItemData.roomId
                    )
                }
            }
        }
    }

    /**
     * Reacts to three effect types; any other effect is ignored.
     */
    private fun handleViewModelEvent(event: PlpViewModel.Event) {
        if (event is PlpViewModel.Event.ShowQuantity) {
            // The backdrop gets the same analytics instance and is shown on the activity's
            // fragment manager without a tag.
            QuantityBackDropFragment.newInstance(
                barcode = event.offer.product.barcode,
                productQuantity = event.quantity,
                maxQuantity = event.maxQuantity,
                analytics = analytics,
                isQuantityFloating = event.isQuantityFloating,
                isMarketingProduct = event.isMarketingProduct
            )
                .show(fragment.requireActivity().supportFragmentManager, null)
        } else if (event is PlpViewModel.Event.OpenProductDetail) {
            navigator.navigateToProductDetail(
                fragment.findNavController(),
                event.product,
                event.isUnavailable
            )

        } else if (event is PlpViewModel.Event.Error) {
            // Error effects are handled as one-off notifications or navigation, separate from the
            // Error state that renders a full error view.
            handleProductListError(event)
        }
    }

    /**
     * The one-ad click is reported first in every case, even when the rendering is null. The
     * footer type then decides between opening a URL and opening a file; other types do nothing
     * further.
     */
    private fun handleOneAdClick(
        information: OneAdFormatRendering?,
        tag: String?,
        priority: String?,
        roomId: String?,
        pageId: String?,
        pattern: String?
    ) {
        analytics.trackOneAdClick(
            pattern = pattern,
            roomId = roomId,
            pageId = pageId
        )
        information?.let {
            when (it.optionalFooterType) {
                OptionalFooterType.REDIRECTION -> {
                    it.optionalFooterUrl?.let { redirectionUrl ->
                        fragmentUtil.openUrl(
                            fragment,
                            redirectionUrl
                        )
                    }
                    // handleQuery runs even when the redirection URL is null.
                    handleQuery(tag)
                }

                OptionalFooterType.FILE -> {
                    it.optionalFooterUrl?.let { fileUrl ->
                        fragmentUtil.openFile(
                            fragment,
                            fileUrl
                        ) {
                            // Runs only as the failure callback of openFile and shows a generic
                            // error notification.
                            fragment.showNotification(
                                NotificationComponent.Variant.ERROR,
                                fragment.getString(R.string.fec_basket_module_basket_undefined_error)
                            )
                        }
                    }
                    // As with redirection, this runs whether or not a file URL is present.
                    handleQuery(priority)
                }

                else -> {
                    // NO-OP
                }
            }
        }
    }

    /**
     * The callback receives lastPosition and totalCount before the list is submitted.
     */
    private fun showProducts(products: PlpViewModel.State.Products) {
        callback?.invoke(products.lastPosition, products.totalCount)
        items = products.items
        // This local list shadows the field. Building it throws for Loading or Empty items, so a
        // Products state must never contain them; when hasNextPage is true a loader card is added
        // after them.
        val items = products.items.toListables(products.hasNextPage)
        adapter?.submitList(items)
        // mapNotNull drops banners, sponsored blocks and ads, so only product items reach list
        // analytics.
        analytics.trackProductList(
            plpProducts = products.items.mapNotNull { it.toProductItem() },
            source = source
        )
    }

    private fun handleProductListError(error: PlpViewModel.Event.Error) {
        // Pending card actions are cancelled before any error handling, for every error type.
        releaseDebouncers()
        // Sign-in and category-limit errors are checked before the when; the category message is
        // built from the error's limit.
        if (error.throwable is RequireSignInThrowable) {
            navigator.navigateToSignIn(fragment)
        } else if (error.throwable is CategoryLimitationExceededThrowable) {
            fragment.showNotification(
                NotificationComponent.Variant.WARNING,
                (error.throwable as CategoryLimitationExceededThrowable).categoryLimit.toMessage(
                    fragment.requireContext()
                )
            )
        } else {
            when (error.throwable) {
                is BasketItemQuantityExceededThrowable -> {
                    AppLogger.info(error.throwable.message as String)
                    fragment.showNotification(
                        NotificationComponent.Variant.ERROR,
                        fragment.getString(R.string.fec_basket_module_product_quantity_excecced)
                    )
                }

                is BasketThrowable -> fragment.showNotification(
                    NotificationComponent.Variant.ERROR,
                    fragment.getString(
                        (error.throwable as BasketThrowable).basketError.messageResId
                    )
                )

                is ShoppingListThrowable -> {
                    AppLogger.error(
                        error.throwable.message as String,
                        error.throwable.cause ?: error.throwable
                    )
                    fragment.showNotification(
                        NotificationComponent.Variant.WARNING,
                        fragment.getString(R.string.general_error_parameters_server_not_responding_03)
                    )
                }

                is BasketClosedStoreThrowable, is BasketExpiredFacilityStoreIdThrowable -> {
                    // Closed-store and expired-facility errors show a warning, then register a
                    // back-stack listener that reloads the list before navigating to service
                    // selection, so the listener is in place when the user comes back.
                    fragment.activity?.showWarningInformationNotification(
                        true,
                        fragment.getString(
                            R.string.basket_error_closed_store
                        )
                    )
                    fragment.setBackStackListener {
                        requestLoadMore()
                    }
                    navigator.navigateToServiceSelection(fragment)
                }

                is RequireServiceSelectionThrowable -> {
                    fragment.setBackStackListener {
                        requestLoadMore()
                    }
                    navigator.navigateToServiceSelection(fragment)
                }

                is NetworkException -> {
                    AppLogger.error(
                        error.throwable.message as String,
                        error.throwable.cause ?: error.throwable
                    )
                    fragment.showNotification(
                        NotificationComponent.Variant.ERROR,
                        fragment.getString(R.string.general_error_no_network_message)
                    )
                }

                else -> {
                    // message.orEmpty() lets an error with a null message still be logged.
                    AppLogger.error(
                        error.throwable.message.orEmpty(),
                        error.throwable.cause ?: error.throwable
                    )
                    fragment.showNotification(
                        NotificationComponent.Variant.ERROR,
                        fragment.getString(R.string.general_error_parameters_server_not_responding_03)
                    )
                }
            }
        }
    }

    /**
     * Loading, error and empty views are all hidden first so only the view for the current state
     * remains; Loading and LoadingMore share the same spinner.
     */
    private fun renderViewState(state: PlpViewModel.State) {
        screen.hideLoading()
        screen.hideErrorView()
        screen.hideEmpty()
        when (state) {
            PlpViewModel.State.Empty -> showEmptyView()
            PlpViewModel.State.Loading, PlpViewModel.State.LoadingMore -> {
                screen.showLoading()
            }
            is PlpViewModel.State.Error -> {
                showErrorView(state)
            }
            is PlpViewModel.State.Products -> {
                showProducts(state)
            }
        }
    }

    /**
     * A missing query argument falls back to an empty string and so gives false unless the
     * fragment is a ProductListPromoFragment.
     */
    private fun isPromoList(fragment: Fragment): Boolean {
        return fragment is ProductListPromoFragment ||
                fragment.arguments?.getString("query", "") == "query_10918"
    }

    /**
     * Promo lists get a see-catalog action that calls navigateBack, search results get the search
     * image, and every other source gets the unavailable-department message; showEmpty then
     * displays whichever state was configured.
     */
    private fun showEmptyView() {
        if (isPromoList(fragment)) {
            screen.showEmptyState(
                imageResId = R.drawable.ic_rayons_pb,
                titleResId = R.string.search_result_promo_list_empty,
                actionTextResId = R.string.see_catalog,
                isEnabled = true
            ) {
                navigateBack()
            }
        } else if (source is ProductListSource.Search) {
            screen.showEmptyState(
                imageResId = R.drawable.ic_search_empty,
                titleResId = R.string.search_result_empty
            )
        } else {
            screen.showEmptyState(
                imageResId = R.drawable.ic_rayons_pb,
                titleResId = R.string.unavailable_products_department
            )
        }
        screen.showEmpty()
    }

    /**
     * Network failures get the no-network text, anything else the server-error text; the try-again
     * action calls retry on the adapter and does nothing while it is null.
     */
    private fun showErrorView(state: PlpViewModel.State.Error) {
        val msg =
            if (state.throwable is NetworkException) fragment.getString(R.string.general_error_no_network_message)
            else fragment.getString(R.string.general_error_parameters_server_not_responding_01)

        val message = MessageComponent.Model(
            DrawableLoader.getDrawable(fragment.requireContext(), R.drawable.ds_il_empty_list),
            msg,
            "",
            fragment.getString(R.string.general_try_again),
            null,
            null,
            MessageComponent.Type.ERROR
        )

        screen.showMessageError(message, {
            adapter?.retry()
        })

        screen.showMessageErrorView(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun startPaging(adapter: PlpListAdapter) {
        adapter.start()
    }

    /**
     * Product items become product-card listables whose callbacks capture the item and its
     * position; banners, sponsored blocks and ads map to their own listables. isMixing is true
     * only for the MixingBottomSheet source.
     */
    private fun ListItem.toListable(position: Int): Listable {
        return when (this) {
            is ListItem.Product -> {
                val resources = fragment.resources
                val isMixing = source is ProductListSource.MixingBottomSheet
                toProductListable(
                    resources = resources,
                    onIncreaseQuantity = { debouncerState ->
                        debouncers.add(debouncerState)
                        val offer = item.product.toOffer() ?: return@toProductListable
                        viewModel.sendIntent(
                            PlpViewModel.Intent.IncreaseQuantity(
                                offer,
                                item.quantity,
                                position,
                                item.product.sponsoredInfo?.adId,
                                item.isSponsored
                            )
                        )
                        if (item.quantity == 0) {
                            // item.quantity is the value at the time the listable was built, so
                            // with quantity 0 the first tap is reported as add-to-basket and later
                            // taps on that same listable are not.
                            analytics.trackAddToBasket(
                                plpProduct = item.product,
                                index = 1,
                                isAdsCard = item.isSponsored,
                                order = position,
                                source = source
                            )
                        }
                    },
                    onDecreaseQuantity = { debouncerState ->
                        debouncers.add(debouncerState)
                        val offer = item.product.toOffer() ?: return@toProductListable
                        viewModel.sendIntent(PlpViewModel.Intent.DecreaseQuantity(offer, position))
                        analytics.trackRemoveFromBasket(
                            plpProduct = item.product,
                            isAdsCard = item.isSponsored,
                            index = 0,
                            order = position,
                            source = source
                        )
                    },
                    onFavoriteClick = { debouncerState ->
                        debouncers.add(debouncerState)
                        viewModel.sendIntent(
                            PlpViewModel.Intent.ToggleFavorite(
                                product = item.product,
                                isFavorite = item.isFavorite,
                                viewVariant = item.product.sponsoredInfo?.variant
                            )
                        )
                        if (!item.isFavorite) {
                            // The captured favorite state decides the event: false reports an add
                            // with this position, true a removal.
                            analytics.trackAddToFavorite(
                                plpProduct = item.product,
                                position = position,
                                source = source
                            )
                        } else {
                            analytics.trackRemoveFromFavorite(item.product)
                        }
                    },
                    onQuantityClick = {
                        viewModel.sendIntent(PlpViewModel.Intent.OpenQuantity(item, position))
                    },
                    onAlertClick = {
                        viewModel.sendIntent(PlpViewModel.Intent.CreateAlert(item))
                    },
                    onSubstitutesClick = {
                        viewModel.sendIntent(PlpViewModel.Intent.ShowSubstitutes(item))
                    },
                    onProductClick = {
                        viewModel.sendIntent(PlpViewModel.Intent.OpenProduct(item))
                        analytics.trackProductCardClick()
                    },
                    isMixing = isMixing,
                    onInformationClick = {
                        viewModel.sendIntent(PlpViewModel.Intent.ShowInformation(item))
                    }
                )
            }

            is ListItem.Banner -> BannerListable(content, order)
            is ListItem.Sponsored -> SponsoredListable(content, order)
            is ListItem.Ad -> toAdListable()
            is ListItem.Loading,
            is ListItem.Empty,
            -> throw IllegalStateException("${this::class.simpleName} should not be used here")
        }
    }

    // Positions handed to the listables start at 1.
    private fun List<ListItem>.toListables(showLoader: Boolean): List<Listable> {
        // With three items and hasNextPage true the result is three listables built with positions
        // 1, 2 and 3, followed by one loader model.
        val listables = mapIndexed { index, item -> item.toListable(index + 1) }
        return if (showLoader) {
            listables + ProductCardListLoader.Model()
        } else {
            listables
        }
    }

    /**
     * Launched in the view lifecycle scope, so the coroutine ends with the view; repeatOnLifecycle
     * cancels the block whenever the lifecycle drops below the given state and starts it again
     * when the state is reached. processEvent overrides the STARTED default with RESUMED.
     */
    private fun launchAndRepeatWithViewLifecycle(
        lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
        block: suspend CoroutineScope.() -> Unit
    ) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
                block()
            }
        }
    }
}
