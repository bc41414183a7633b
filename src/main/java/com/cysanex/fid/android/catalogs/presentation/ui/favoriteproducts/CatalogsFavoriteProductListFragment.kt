/*
 * Shows the user's favorite catalog products in a list driven by an MVI view model. onViewCreated
 * sets up the RecyclerView and back button, subscribes to states and one-shot events, then asks
 * the view model to load the list. Each list-content state rewrites the toolbar title with a
 * product count, switches between the list and an empty view, and reports a screen view. Adapter
 * callbacks and the delete dialog become user actions sent to the view model, while navigation
 * events register PDP arguments in the args repository and pick a food or non-food destination.
 */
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
import app.ui.binding2.CatalogFavoriteProductListBinding as FragmentCatalogFavoriteProductListBinding
import com.cysanex.fid.android.catalogs.R
import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.models.ListCatalogProductItem
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.adapter.CatalogFavoriteProductListAdapter
import com.cysanex.fid.android.catalogs.presentation.viewmodel.CatalogFavoriteProductsViewModel
import com.cysanex.fid.android.catalogs.presentation.viewmodel.mvi.CatalogFavoriteProductsMvi
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogDomainStoreType
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.showAlertDialog
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.base.BaseViewBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseViewBindingFragment::class)
internal class CatalogsFavoriteProductListFragment :
    Hilt_CatalogsFavoriteProductListFragment<FragmentCatalogFavoriteProductListBinding>(
        FragmentCatalogFavoriteProductListBinding::inflate
    ),
    CatalogFavoriteProductListAdapter.AccountListStoreCatalogCallback {

    /**
     * Created in setupViews. It is nullable, so update calls go through a safe call and are
     * skipped while it is unset.
     */
    private var adapter: CatalogFavoriteProductListAdapter? = null
    /**
     * The binding's stub is the empty layout. The non-empty branch of showFavoriteProducts hides
     * it again when products return.
     */
    override fun emptyLayout(): ViewStub = binding.stubEmptyView

    private val viewModel: CatalogFavoriteProductsViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews runs before the subscriptions and before LoadFavList is sent, so the adapter
        // and decoration already exist when the first list content is handled.
        setupViews()

        processState<CatalogFavoriteProductsMvi.UiState>(viewModel) { state ->
            handleEffect(state)
        }
        processEvent<CatalogFavoriteProductsMvi.UiEvent>(viewModel) { event ->
            handleUiEvent(event)
        }
        // The load request is sent only after both collectors are registered, so the fragment
        // observes the states and events it triggers.
        viewModel.sendIntent(CatalogFavoriteProductsMvi.UserAction.LoadFavList)
    }

    private fun setupViews() {
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        binding.catalogProductsRecyclerView.addItemDecoration(dividerItemDecoration)

        adapter = CatalogFavoriteProductListAdapter(this)
        binding.catalogProductsRecyclerView.adapter = adapter
        binding.buttonToolbarBack.setOnClickListener { findNavController().navigateUp() }
    }

    override fun handleCatalogHeaderSelection() {
        // Passing false marks this as the list's see-all path. The empty-state button sends true
        // for the same destination.
        viewModel.sendIntent(CatalogFavoriteProductsMvi.UserAction.SendGoToMyCatalogsInteraction(false))
        navigator.openDriveCatalog(requireActivity())
    }

    override fun handleCatalogDelete(product: CatalogProduct) {
        viewModel.sendIntent(CatalogFavoriteProductsMvi.UserAction.RemoveProduct(product))
    }

    override fun handleCatalogSelection(product: CatalogProduct) {
        viewModel.getAction(product)
    }

    private fun handleUiEvent(event: CatalogFavoriteProductsMvi.UiEvent) {
        when (event) {
            CatalogFavoriteProductsMvi.UiEvent.ShowSnackBar -> {
                showStoreError()
            }
            is CatalogFavoriteProductsMvi.UiEvent.NavigateToCatalogPdp -> {
                val product = event.product
                // The domain store type drives two fields. For DRIVE, isFromDrive is true and
                // storeType is DRIVE. For any other value, they are false and PHYSICAL_STORE.
                // storeFormat is fixed to UNKNOWN whatever the product.
                val fragmentArgs =
                    CatalogsGraphArgs.PdpArgs(
                        productEan = product.id,
                        storeName = event.storeName,
                        isFromDrive = product.storeType == CatalogDomainStoreType.DRIVE,
                        catalogEndDate = product.catalogEndDate,
                        storeType = if (product.storeType == CatalogDomainStoreType.DRIVE) CatalogStoreType.DRIVE else CatalogStoreType.PHYSICAL_STORE,
                        catalogId = product.catalogID,
                        storeFormat = CatalogStoreFormat.UNKNOWN,
                    )
                // Navigation receives what putArgs returns, not fragmentArgs itself.
                val registeredArgs = catalogsArgsRepository.putArgs(fragmentArgs)
                // Food products go to the Al PDP action and all others to the Nal one.
                // navigateIfActionExists is used instead of navigating directly, so the current
                // destination decides whether the action can run.
                if (product.isFood) {
                    navigateIfActionExists(CatalogsFavoriteProductListFragmentDirections.actionCatalogProductListToPdpAlFragment(registeredArgs))
                } else {
                    navigateIfActionExists(CatalogsFavoriteProductListFragmentDirections.actionCatalogProductListToPdpNalFragment(registeredArgs))
                }
            }
        }
    }

    private fun showStoreError() {
        // Only a title is shown for store errors. The description is passed as an empty string.
        showNotification(
            variant = NotificationComponent.Variant.ERROR,
            title = getString(R.string.favorite_products_error_store),
            description = "",
        )
    }

    private fun handleEffect(effect: CatalogFavoriteProductsMvi.UiState) {
        when (effect) {
            is CatalogFavoriteProductsMvi.UiState.CatalogProductListContent -> {
                showFavoriteProducts(effect.list)
            }
            // Nothing is loaded yet: the list waits for its content.
            CatalogFavoriteProductsMvi.UiState.EmptyState -> Unit
        }
    }

    override fun onDestroy() {
        // The registered PDP args are released in onDestroy, not onDestroyView. They therefore
        // survive while this fragment sits on the back stack behind a PDP it opened.
        super.onDestroy()
        catalogsArgsRepository.resetAll()
    }

    private fun showFavoriteProducts(products: List<ListCatalogProductItem>) {
        val title = getString(R.string.my_catalogs_list)
        // products.size serves both to choose the plural form and as the formatted number. With 1
        // product, the singular form is used. With 0 or 3, the locale's matching form is used.
        val quantity = resources.getQuantityString(R.plurals.catalogs_products_number, products.size, products.size)
        val text = "$title\n$quantity"
        binding.toolbarTitle.apply {
            // With a title of length 7, the count line starts at index 8, just past the newline,
            // and the span runs to text.length. Only the count is scaled to 85%.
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
        // The same views serve every list content emission. Each branch must set both visibilities
        // so that a list emptied by a delete, or refilled later, shows the right state.
        if (products.isEmpty()) {
            // The delete button is hidden with the list, so the delete dialog cannot open on an
            // empty list.
            binding.catalogProductsRecyclerView.visibility = View.GONE
            binding.deleteImageButton.visibility = View.GONE
            showEmptyState(
                title = R.string.favorite_products_empty_title,
                description = R.string.favorite_products_empty_description,
                button = R.string.see_my_catalogs,
                isMisDocuments = true,
            ) {
                // The empty-state button sends SendGoToMyCatalogsInteraction(true), while the list's see-all
                // callback sends false. Both then open the catalogs.
                viewModel.sendIntent(CatalogFavoriteProductsMvi.UserAction.SendGoToMyCatalogsInteraction(true))
                navigator.openDriveCatalog(requireActivity())
            }
            // showEmpty is called after showEmptyState has been given the texts and click handler.
            showEmpty()
        } else {
            emptyLayout().visibility = View.GONE
            binding.catalogProductsRecyclerView.visibility = View.VISIBLE
            binding.deleteImageButton.visibility = View.VISIBLE
            // The listener is set again on every non-empty emission. Each new listener replaces
            // the previous one, so handlers do not pile up.
            binding.deleteImageButton.setOnClickListener {
                showDeleteConfirmation()
            }
            // The adapter receives the whole new list. No diff is computed here.
            adapter?.update(products)
        }
        // The view model is told whether the list is empty after every list content, including
        // repeated ones.
        viewModel.sendIntent(CatalogFavoriteProductsMvi.UserAction.SendScreenView(products.isEmpty()))
    }

    /**
     * Field injection needs lateinit. Reading either field before Hilt injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var catalogsArgsRepository: CatalogsArgsRepository

    @Inject
    lateinit var navigator: Navigator

    /**
     * The dialog maps its three buttons to intents. Positive sends RemoveExpiredProducts, negative
     * sends RemoveAllProducts, and neutral runs an empty action. The list itself is refreshed only
     * through later states from the view model.
     */
    private fun showDeleteConfirmation() = requireActivity().showAlertDialog(
        title = getString(R.string.catalog_favorite_list_delete_title),
        message = "",
        positiveText = getString(R.string.catalog_favorite_list_delete_promos_only),
        positiveAction = {
            viewModel.sendIntent(CatalogFavoriteProductsMvi.UserAction.RemoveExpiredProducts)
        },
        negativeText = getString(R.string.catalog_favorite_list_delete_all),
        neutralText = getString(R.string.general_cancel),
        negativeAction = {
            viewModel.sendIntent((CatalogFavoriteProductsMvi.UserAction.RemoveAllProducts))
        },
        neutralAction = { },
    )
}
