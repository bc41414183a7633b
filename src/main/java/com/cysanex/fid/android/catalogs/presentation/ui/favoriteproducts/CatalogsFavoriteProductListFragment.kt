package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewStub
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import app.catalog.items.ListCatalogProductItem
import app.favorites.FavoritesAdapter
import com.cysanex.fid.android.catalogs.R
import com.cysanex.fid.android.catalogs.data.repositories.GraphArgsRegistry
import com.cysanex.fid.android.catalogs.databinding.FragmentCatalogFavoriteProductListBinding
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.catalogs.presentation.viewmodel.CatalogFavoriteProductsViewModel
import com.cysanex.fid.android.catalogs.presentation.viewmodel.mvi.CatalogFavoriteProductsMvi
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogDomainStoreType
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.showActionDialog
import com.cysanex.fid.android.shared.extension.showNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.fragments.Navigator2

@AndroidEntryPoint
internal class CatalogsFavoriteProductListFragment :
    HiltProductListFragment<FragmentCatalogFavoriteProductListBinding>(
        FragmentCatalogFavoriteProductListBinding::inflate
    ),
    FavoritesAdapter.FavoriteProductsCallback {

    private var adapter: FavoritesAdapter? = null
    override fun emptyLayout(): ViewStub = binding.stubEmptyView

    private val viewModel: CatalogFavoriteProductsViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        processState(viewModel) { state ->
            handleEffect(state)
        }
        processEvent(viewModel) { event ->
            handleUiEvent(event)
        }
        // Load is sent only after both the state and event collectors are registered.
        viewModel.sendIntent(CatalogFavoriteProductsMvi.Intent.Load)
    }

    private fun setupViews() {
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        binding.catalogProductsRecyclerView.addItemDecoration(dividerItemDecoration)

        adapter = FavoritesAdapter(this)
        binding.catalogProductsRecyclerView.adapter = adapter
        binding.buttonToolbarBack.setOnClickListener { findNavController().navigateUp() }
    }

    override fun onSeeAllClicked() {
        viewModel.sendIntent(CatalogFavoriteProductsMvi.Intent.SetNavigating(false))
        navigator.navigateToCatalogs(requireActivity())
    }

    override fun onAddToCart(product: CatalogProduct) {
        viewModel.sendIntent(CatalogFavoriteProductsMvi.Intent.AddToCart(product))
    }

    override fun onProductClicked(product: CatalogProduct) {
        viewModel.navigateToProduct(product)
    }

    private fun handleUiEvent(event: CatalogFavoriteProductsMvi.UiEvent) {
        when (event) {
            CatalogFavoriteProductsMvi.UiEvent.ShowStoreError -> {
                showStoreError()
            }
            is CatalogFavoriteProductsMvi.UiEvent.NavigateToProduct -> {
                val productId = event.productId
                val product = event.product
                // Only a DRIVE store type maps to CatalogStoreType.DRIVE and sets isDriveStore.
                // Every other type is treated as a physical store.
                val fragmentArgs =
                    CatalogsGraphArgs.PdpArgs(
                        storeId = product.idValue,
                        productId = productId,
                        isDriveStore = product.storeType == CatalogDomainStoreType.DRIVE,
                        catalogEndDate = product.catalogEndDateValue,
                        storeType = if (product.storeType == CatalogDomainStoreType.DRIVE) CatalogStoreType.DRIVE else CatalogStoreType.PHYSICAL_STORE,
                        previousScreenType = "UNDEFINED",
                        catalogId = product.catalogIdValue,
                        previousScreenCatalogId = "UNDEFINED",
                        catalogIdToDisplay = product.catalogIdValue,
                        defCatalogStoreFormat = CatalogStoreFormat.UNKNOWN,
                    )
                // Navigation receives what storeArgs returns, not fragmentArgs itself.
                val registeredArgs = catalogsArgsRepository.storeArgs(fragmentArgs)
                // isFood alone decides between the food and non-food detail destinations.
                if (product.isFood) {
                    navigateIfActionExists(ProductListDirections.actions.toFoodProductDetails(registeredArgs))
                } else {
                    navigateIfActionExists(ProductListDirections.actions.toNonFoodProductDetails(registeredArgs))
                }
            }
        }
    }

    private fun showStoreError() {
        showNotification(
            variant = NotificationComponent.Variant.ERROR,
            message = getString(R.string.favorite_products_error_store),
            showCloseButton = true,
        )
    }

    private fun handleEffect(effect: CatalogFavoriteProductsMvi.Effect) {
        when (effect) {
            is CatalogFavoriteProductsMvi.Effect.ShowProducts -> {
                showFavoriteProducts(effect.products)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The registry is reset only when the fragment itself is destroyed, not when its view is.
        // This keeps args stored for product navigation alive while the fragment sits on the back
        // stack.
        catalogsArgsRepository.reset()
    }

    private fun showFavoriteProducts(products: List<ListCatalogProductItem>) {
        val title = getString(R.string.my_catalogs_list)
        // products.size is passed twice. The first picks the plural form and the second fills the
        // number into the string.
        val quantity = resources.getQuantityString(R.plurals.catalogs_products_number, products.size, products.size)
        // The newline sits at index title.length, so a span starting at title.length + 1 covers
        // only the quantity line. For example, a 10-char title and a 9-char count give a 20-char
        // text and a span of 11 to 20.
        val text = "$title\n$quantity"
        binding.toolbarTitle.apply {
            val spannable = SpannableString(text)

            // The product count line is drawn smaller than the title
            spannable.setSpan(
                RelativeSizeSpan(0.85f),
                title.length + 1,
                text.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )
            setText(spannable)
        }
        // The same views serve every ShowProducts emission. Each branch must set both visibilities
        // so that a list emptied by a delete, or refilled later, shows the right state.
        if (products.isEmpty()) {
            binding.catalogProductsRecyclerView.visibility = View.GONE
            binding.deleteImageButton.visibility = View.GONE
            showEmptyState(
                title = R.string.favorite_products_empty_title,
                description = R.string.favorite_products_empty_description,
                button = R.string.see_my_catalogs,
                isMisDocuments = true,
            ) {
                // The empty-state button sends SetNavigating(true), while the list's see-all
                // callback sends false. Both then open the catalogs.
                viewModel.sendIntent(CatalogFavoriteProductsMvi.Intent.SetNavigating(true))
                navigator.navigateToCatalogs(requireActivity())
            }
            showEmpty()
        } else {
            binding.catalogProductsRecyclerView.visibility = View.VISIBLE
            binding.deleteImageButton.visibility = View.VISIBLE
            // The listener is set again on each non-empty emission, which replaces the previous
            // one.
            binding.deleteImageButton.setOnClickListener {
                showDeleteConfirmation()
            }
            // The adapter is null only before setupViews has run.
            adapter?.setItems(products)
        }
        // The view model is told whether the list is empty after every ShowProducts, including
        // repeated ones.
        viewModel.sendIntent(CatalogFavoriteProductsMvi.Intent.SetEmptyState(products.isEmpty()))
    }

    @Inject
    lateinit var catalogsArgsRepository: GraphArgsRegistry

    @Inject
    lateinit var navigator: Navigator2

    /**
     * The primary action deletes promos only, the secondary deletes all, and the tertiary cancel
     * does nothing beyond closing.
     */
    private fun showDeleteConfirmation() = showActionDialog(
        title = getString(R.string.catalog_favorite_list_delete_title),
        messageText = "",
        primaryActionText = getString(R.string.catalog_favorite_list_delete_promos_only),
        primaryAction = {
            viewModel.sendIntent(CatalogFavoriteProductsMvi.Intent.DeletePromos)
        },
        secondaryActionText = getString(R.string.catalog_favorite_list_delete_all),
        tertiaryActionText = getString(R.string.general_cancel),
        secondaryAction = {
            viewModel.sendIntent((CatalogFavoriteProductsMvi.Intent.DeleteAll))
        },
        tertiaryAction = { },
    )
}
