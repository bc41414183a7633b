/*
 * Shows the basket builder's list entry screen and routes taps on its shopping, memos and catalog
 * items through the enclosing BasketBuilderFragment. On view creation it styles the items, wires
 * clicks, adds the catalogs graph to the parent's navigation controller, records a screen view,
 * then renders view model state and requests a load.
 */
package com.cysanex.fid.android.presentation.ui.basketbuilder

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.showBottomSheet
import com.cysanex.fid.android.core.extension.findParentOfType
import com.cysanex.fid.android.core.type.AccountListType
import com.cysanex.fid.android.databinding.FragmentBasketBuilderMyListsBinding
import com.cysanex.fid.android.design.components.widgets.ListItemState
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderMyListViewModel
import com.cysanex.fid.android.shared.extension.showAccountList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BasketBuilderMyListsFragment :
    BaseFragment<FragmentBasketBuilderMyListsBinding>(FragmentBasketBuilderMyListsBinding::inflate) {
    /**
     * Filled by Hilt field injection, so it is ready by the time onViewCreated calls trackScreen.
     */
    @Inject lateinit var analyticsViewModel: BasketBuilderAnalyticsViewModel
    val viewModel: BasketBuilderMyListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        initListeners()
        setupNavGraph()

        analyticsViewModel.trackScreen()

        // Collection runs only while the view is resumed. Pausing cancels it, and resuming starts
        // a new collection, so renderState runs again for whatever the flow then emits.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState
                    .map { renderState(it) }
                    .launchIn(this)
            }
        }

        // The collector above only starts once the view reaches RESUMED.
        viewModel.sendIntent(BasketBuilderMyListViewModel.Intent.Load)
    }

    fun renderState(state: BasketBuilderMyListViewModel.State) {
        // Nothing here clears the flag, so the sheet is shown again for every rendered state that
        // still has it set.
        if (state.showSignInSheet) {
            showBottomSheet(BasketBuilderSignInBottomSheetFragment(), childFragmentManager)
        }

        binding.catalogItem.isVisible = state.isListVisible
    }

    private fun setupViews() {
        binding.shoppingListItem.setState(ListItemState.Shopping())
        binding.memosItem.setState(ListItemState.Memos)
        binding.catalogItem.setState(ListItemState.Catalog)
    }

    private fun initListeners() {
        binding.memosItem.setOnClickListener {
            // If no BasketBuilderFragment is found among the parents, the tap does nothing.
            findParentOfType(BasketBuilderFragment::class.java)?.apply {
                showAccountList(BasketBuilderNavigation.toAccountList(AccountListType.Memos))
            }
        }

        binding.shoppingListItem.setOnClickListener {
            findParentOfType(BasketBuilderFragment::class.java)?.apply {
                showAccountList(BasketBuilderNavigation.toAccountList(AccountListType.Shopping))
            }
        }

        binding.catalogItem.setOnClickListener {
            findParentOfType(BasketBuilderFragment::class.java)?.apply {
                // The destination exists in the parent's controller only because setupNavGraph
                // added the catalogs graph.
                findNavController().navigate(R.id.catalogProductList)
            }
        }
    }

    // Adds the catalogs graph, starting at the product list, to the parent's navigation graph.
    fun setupNavGraph() {
        // Without a parent BasketBuilderFragment, the graph is never added.
        findParentOfType(BasketBuilderFragment::class.java)?.apply {
            findNavController().apply {
                navInflater.inflate(R.navigation.catalogs_graph).also { graph ->
                    graph.setStartDestination(R.id.catalogProductList)
                    // Here this.graph is the controller's current graph, not the inflated one.
                    this.graph.addDestination(graph)
                }
            }
        }
    }
}
