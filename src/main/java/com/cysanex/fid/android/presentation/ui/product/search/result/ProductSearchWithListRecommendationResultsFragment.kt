/*
 * Shows product search results grouped by category, and lets the user add single products, or all
 * of them, to the basket. Once the view exists, state from the basket view model flows through
 * handleState into the loading, list, empty or error views. One-off events flow through
 * handleEvent into navigation, analytics and handleBasketFailure. User actions go back to the view
 * model as intents, and every resume sends a fresh load intent built from the fragment arguments.
 * A separate analytics view model is told about screen views, clicks, basket quantity changes and
 * errors along the way.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.finishWithTransition
import com.cysanex.fid.android.app.extensions.setOnBackdropDismissCallback
import com.cysanex.fid.android.app.extensions.showServiceSelectionBackdrop
import com.cysanex.fid.android.data.repositories.SelectedModelHolder
import com.cysanex.fid.android.design.components.extension.setLoading
import com.cysanex.fid.android.design.components.widgets.MessageComponent
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.components.widgets.productcard.list.ProductCardListTitle
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.extension.toMessage
import com.cysanex.fid.android.presentation.models.extension.toOfferIdentifier
import com.cysanex.fid.android.presentation.models.mapper.toProductCard
import com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchWithListRecommendationResultsViewModel
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.io.ResponseThrowable
import com.cysanex.fid.android.shared.util.AppLogger
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding3.ListScreenBinding
import java.util.Locale
import javax.inject.Inject
import basket.mvi.BasketMvi
import ui.fragments.Navigator2
import app.listing.ProductListAdapter
import productlist.bindProductList

@AndroidEntryPoint
class ProductSearchWithListRecommendationResultsFragment :
    ProductSearchWithListRecommendationResultsFragmentBase<ListScreenBinding>(ListScreenBinding::inflate) {

    @Inject
    lateinit var navigator: Navigator2

    @Inject
    lateinit var quantityBackDropArgsRepository: SelectedModelHolder

    @Inject
    lateinit var analyticsViewModel: ProductSearchAnalyticsViewModel

    // region Private properties
    private val viewModel: ProductSearchWithListRecommendationResultsViewModel by viewModels()
    /**
     * Null until setupViews binds the list in onViewCreated. populateProductList writes to it
     * through a safe call, so a list handled before that point would be silently dropped.
     */
    private var productAdapter: ProductListAdapter? = null
    /**
     * Keeps repeated BasketEmptyError failures from opening the service selection backdrop more
     * than once. Only that backdrop's dismiss callback clears the flag again.
     */
    private var isErrorDialogShown = false
    // endregion

    companion object {
        val TAG = ProductSearchWithListRecommendationResultsFragment::class.simpleName

        /**
         * The bundle becomes the fragment arguments, which loadProducts and onResume pass on
         * unchanged in LoadProductsIntent.
         */
        fun newInstance(bundle: Bundle? = null) =
            ProductSearchWithListRecommendationResultsFragment().apply {
                arguments = bundle
            }
    }


    /**
     * productPosition is 1-based and counts within the product's own category. At quantity 0 the
     * product is added directly and one unit is tracked; otherwise the quantity backdrop decides
     * the change.
     */
    private fun handleAtcPressed(model: OfferProductModel, productPosition: Int) {
        val initialQuantity = model.quantity

        if (initialQuantity == 0) {
            viewModel.sendIntent(BasketMvi.BasketIntent.AddProductToBasketIntent(model))
            analyticsViewModel.trackAddToBasket(model, 1, productPosition)
        } else {
            // The callback is registered before the backdrop is shown. It compares the quantity
            // read at dismissal with the one captured above: starting at 3, a final 5 tracks an
            // add of 2, a final 1 tracks a removal of 2, and an unchanged 3 tracks nothing. A
            // refresh intent is sent on every dismissal, whatever the quantity.
            setOnBackdropDismissCallback {
                viewModel.sendIntent(BasketMvi.BasketIntent.RefreshIntent)
                val finalQuantity = model.quantity

                when {
                    finalQuantity > initialQuantity -> analyticsViewModel.trackAddToBasket(
                        productModel = model,
                        quantityAdded = finalQuantity - initialQuantity,
                        position = productPosition
                    )

                    finalQuantity < initialQuantity -> analyticsViewModel.trackRemoveFromBasket(
                        productModel = model,
                        quantityRemoved = initialQuantity - finalQuantity,
                        position = productPosition
                    )
                }
            }
            QuantityBackDropFragment.newInstance(
                product = model,
                quantity = model.quantity,
                argsRepository = quantityBackDropArgsRepository
            ).show(requireActivity().supportFragmentManager, null)
        }
    }


    /**
     * Tracks the click first, then asks the view model for details. Navigation happens later, when
     * NavigateToPdpEvent comes back through handleEvent.
     */
    private fun handleProductClick(model: OfferProductModel, position: Int) {
        analyticsViewModel.trackProductClick(model, position)
        viewModel.sendIntent(
            BasketMvi.BasketIntent.ShowProductDetailsIntent(model)
        )
    }

    // region Rendering and event handling

    private fun showEmptyProductList() {

        // Hide UI components
        hideAddAllButton()
        hideLoading()
        hideErrorView()

        // The action button leaves the screen through the activity's back handling rather than
        // retrying the search.
        showMessage(
            MessageComponent.MessageViewModel(
                imageDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.no_results_maxi_oreos
                ),
                title = getString(R.string.no_results_found_for),
                description = getString(R.string.oups_no_results),
                actionButtonText = getString(R.string.back_to_explore_offers),
                null,
                null,
                type = MessageComponent.Type.ERROR
            ),
            {
                requireActivity().onBackPressed()
            }
        )
        showEmpty()
    }

    private fun setupViews() {
        val recyclerView = binding.searchWithListRecommendationResultsList
        // bindProductList returns the adapter that populateProductList later fills with titles and
        // cards.
        productAdapter = recyclerView.bindProductList(requireContext())
        binding.searchWithListRecommendationResultsAddAllButton.setOnClickListener {
            onAddAllClicked()
        }
    }

    /**
     * Hides the list, empty and error views before showing the shimmer, so only the loading state
     * stays visible.
     */
    private fun showLoadingState() {
        hideProductList()
        hideEmpty()
        hideErrorView()
        showLoading()
    }

    /**
     * Puts the button into its loading state before sending the intent. AllProductsAddedSuccess,
     * ErrorEvent or NoDetailsError in handleEvent and handleBasketFailure restore it.
     */
    fun onAddAllClicked() {
        setAddAllButtonLoading(true)
        viewModel.sendIntent(BasketMvi.BasketIntent.ResetIntent)
    }

    fun handleBasketFailure(failure: BasketMvi.BasketFailure) {
        when (failure) {
            is BasketMvi.BasketUnavailableError -> {
                requireActivity().finishWithTransition(
                    false,
                    enterAnim = R.anim.slide_in_bottom,
                    exitAnim = R.anim.slide_out_bottom
                )
            }

            is BasketMvi.BasketEmptyError -> {
                // The flag is set before the callback and backdrop are wired, so a second
                // BasketEmptyError arriving while the backdrop is open is ignored. On dismissal
                // the flag resets and the basket is refreshed.
                if (!isErrorDialogShown) {
                    isErrorDialogShown = true
                    setOnBackdropDismissCallback {
                        isErrorDialogShown = false
                        viewModel.sendIntent(BasketMvi.BasketIntent.RefreshIntent)
                    }
                    showServiceSelectionBackdrop()
                }
            }

            is BasketMvi.BasketMaxQtyError -> {
                AppLogger.warning(failure.throwable.message as String)
                showNotification(NotificationComponent.Variant.WARNING, getString(R.string.a_max_of_limit_99_are_permitted_per_product))
            }

            is BasketMvi.CategoryLimitationError -> {
                showNotification(
                    NotificationComponent.Variant.WARNING,
                    failure.categoryLimitDomain.toMessage(requireContext())
                )
            }

            is BasketMvi.BasketError -> {
                showNotification(NotificationComponent.Variant.ERROR, getString(failure.errorType.messageRes))
            }
            is BasketMvi.BasketUpdateError -> {
                // When the cause is not a ResponseThrowable, the code shown in the message falls
                // back to 0.
                val errorCode = (failure.cause as? ResponseThrowable)?.code ?: 0
                showNotification(NotificationComponent.Variant.ERROR, getString(R.string.error_adding_product_to_basket, errorCode))
            }
            is BasketMvi.ShoppingListError -> {
                // As above, a cause without a response code is reported as 0. The message is then
                // formatted in the device's default locale.
                val errorCode = (failure.cause as? ResponseThrowable)?.code ?: 0
                showNotification(
                    NotificationComponent.Variant.ERROR,
                    String.format(Locale.getDefault(), getString(R.string.error_fetching_shopping_list), errorCode)
                )
            }
            // Takes the add-all button out of its loading state and shows a notification whose
            // retry action calls onAddAllClicked again.
            BasketMvi.NoDetailsError -> {
                setAddAllButtonLoading(false)
                showAddAllToBasketErrorSnackbar()
            }
        }
    }

    /**
     * A null error is logged with an empty message. The retry action reloads with the same
     * arguments through loadProducts. The final hideMessage removes any empty-result message left
     * from an earlier state.
     */
    fun handleErrorState(error: Throwable?) {
        AppLogger.error(error?.message ?: "", error)
        analyticsViewModel.trackError()
        hideLoading()
        hideEmpty()
        showErrorMessage(
            MessageComponent.MessageViewModel(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.warning_bell
                ),
                title = getString(R.string.something_went_wrong),
                description = getString(R.string.please_try_again),
                actionButtonText = getString(R.string.error_retry),
                null,
                null,
                type = MessageComponent.Type.ERROR
            ),
            { loadProducts() }
        )
        hideMessage()
    }

    fun handleEvent(event: BasketMvi.BasketEvent) {
        when (event) {
            is BasketMvi.BasketEvent.NavigateToPdpEvent -> {
                navigator.navigateToProductDetails(
                    navController = findNavController(),
                    offerIdentifier = event.offerProductModel.toOfferIdentifier(),
                    isNonFoodPdpEnabled = event.navigateToNonFoodPdp,
                )
            }

            is BasketMvi.BasketEvent.AllProductsAddedSuccess -> {
                setAddAllButtonLoading(false)
                // Positions here count 1-based across the whole added list, unlike the
                // per-category positions used when the cards are built.
                event.productList.forEachIndexed { index, productModel ->
                    analyticsViewModel.trackAddToBasket(
                        productModel = productModel,
                        quantityAdded = productModel.quantity,
                        position = index + 1
                    )
                }
            }

            is BasketMvi.BasketEvent.ErrorEvent -> {
                // Clears the button's loading state before dispatching, so any failure delivered
                // as an event leaves the button usable.
                setAddAllButtonLoading(false)
                handleBasketFailure(event.error)
            }
        }
    }

    fun populateProductList(productsByCategories: Map<String, List<OfferProductModel>>) {
        // An empty map shows the empty message and returns early, so nothing is shown in the list
        // and no product views are tracked.
        if (productsByCategories.isEmpty()) {
            showEmptyProductList()
            return
        }

        hideLoading()
        hideEmpty()
        hideErrorView()
        showRecyclerView()
        showAddAllButton()
        // Flattens the map into one adapter list in its iteration order: each category adds a
        // title with its product count, followed by its cards. For {"Dairy": [a, b]} this gives
        // "Dairy (2)", then a at position 1 and b at position 2; positions restart at 1 in the
        // next category.
        productAdapter?.setList(buildList {
            productsByCategories.forEach { (category, productsInCategory) ->
                add(ProductCardListTitle.TitleModel("$category (${productsInCategory.size})"))
                productsInCategory.forEachIndexed { index, productModel ->
                    add(
                        productModel.toProductCard(
                            resources,
                            onAddToCart = { handleAtcPressed(productModel, index + 1) },
                            callback = {},
                            onClick = { handleProductClick(productModel, index + 1) }
                        )
                    )
                }
            }
        })

        // Reports the products of all categories together as one flattened list.
        analyticsViewModel.trackProductsViewed(productsByCategories.values.flatten())
    }

    fun hideAddAllButton() {
        binding.searchWithListRecommendationResultsAddAllButton.visibility = View.GONE
    }

    fun hideErrorNotification() {
        binding.searchWithListRecommendationResultsErrorNotification.visibility = View.GONE
    }

    fun hideProductList() {
        binding.searchWithListRecommendationResultsList.visibility = View.GONE
    }

    /**
     * The three steps are independent and run in this order. A single state can show loading, then
     * fill the list, then show the error view, and the later step decides what stays visible.
     */
    fun handleState(uiState: BasketMvi.BasketUiState) {
        if (uiState.isLoading) showLoadingState()
        uiState.productsByCategories?.let { productsByCategories ->
            if (uiState.keywordsWithNoResult.isNullOrEmpty().not()) {
                showErrorNotification(uiState.keywordsWithNoResult!!)
            } else {
                hideErrorNotification()
            }

            populateProductList(productsByCategories)
        }

        uiState.errorEvent?.let { error ->
            handleErrorState(error)
        }
    }

    /**
     * Also used as the error view's retry action and by retryFunction, always with the current
     * fragment arguments.
     */
    fun loadProducts() {
        viewModel.sendIntent(BasketMvi.BasketIntent.LoadProductsIntent(arguments))
    }

    fun setAddAllButtonLoading(isLoading: Boolean) {
        // Leaving the loading state also resets the label to the add-all text.
        if (isLoading) binding.searchWithListRecommendationResultsAddAllButton.setLoading(true) else binding.searchWithListRecommendationResultsAddAllButton.setLoading(false, null, text = getString(R.string.add_all_to_basket))
    }

    override fun loadingLayout(): ShimmerFrameLayout = binding.searchWithListRecommendationResultsShimmer

    override fun errorMessageLayout(): ViewStub = binding.stubSearchWithListRecommendationResultsError

    override fun emptyMessageLayout(): ViewStub = binding.stubSearchWithListRecommendationResultsEmpty
    // endregion

    // region Lifecycle methods
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so products and basket quantities
        // reload whenever the screen returns to the foreground.
        viewModel.sendIntent(BasketMvi.BasketIntent.LoadProductsIntent(arguments))
        analyticsViewModel.trackScreenView()
    }

    override fun retryFunction() {
        loadProducts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs before state collection starts, so the adapter already exists when the
        // first state is handled.
        setupViews()
        processState(viewModel) { handleState(it) }
        processEvent(viewModel) { handleEvent(it) }
    }

    // endregion

    // region Notifications and visibility
    fun showAddAllToBasketErrorSnackbar() {
        showNotification(
            variant = NotificationComponent.Variant.ERROR,
            message = getString(R.string.generic_error_message),
            actionText = getString(R.string.retry),
            onAction = { onAddAllClicked() },
            bottomMargin = resources.getDimension(R.dimen.snackbar_bottom_margin).toInt()
        )
    }

    /**
     * The banner stays visible until a later state with products but no failing keywords hides it.
     * It cannot be dismissed, and its action goes back like the empty view's.
     */
    fun showErrorNotification(errorKeywords: List<String>) {
        binding.searchWithListRecommendationResultsErrorNotification.apply {
            // For example, ["Milk", "Eggs"] gives the plural title with count 2 and the
            // description "milk; eggs"; a single keyword uses the singular title.
            val isPlural = errorKeywords.size > 1
            setVariant(NotificationComponent.Variant.WARNING)
            setContent(
                NotificationComponent.NotificationContent(
                    title = if (isPlural) {
                        getString(R.string.no_results_found_for_these_keywords, errorKeywords.size)
                    } else {
                        getString(R.string.no_results_found_for_this_keyword)
                    },
                    description = errorKeywords.joinToString("; ").lowercase(),
                    actionText = getString(R.string.back_to_explore_offers),
                    dismissible = false
                )
            )
            setOnActionClickListener { requireActivity().onBackPressed() }
            visibility = View.VISIBLE
        }
    }

    fun showAddAllButton() {
        binding.searchWithListRecommendationResultsAddAllButton.visibility = View.VISIBLE
    }

    fun showRecyclerView() {
        binding.searchWithListRecommendationResultsList.visibility = View.VISIBLE
    }

    // endregion
}
