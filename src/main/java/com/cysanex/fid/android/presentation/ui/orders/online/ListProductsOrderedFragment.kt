/*
 * Shows the products of one online order in a list, set up from the order id and detail type
 * passed as navigation arguments. When the view is created, it sets the toolbar titles and back
 * button if the host is BottomNavActivity. It then wires the recycler view and decides whether the
 * resubmit button is shown. After that it subscribes to view model state and sends a Load intent.
 * Each state it receives goes to renderUiState, which hands the state's items to the adapter.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.type.AccountListType
import com.cysanex.fid.android.databinding.FragmentListProductsOrderedFragmentBinding
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.components.toolbar.ToolBarDefaultView
import com.cysanex.fid.android.presentation.ui.orders.online.adapter.OrdersOnlineDetailsAdapter
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailType
import com.cysanex.fid.android.presentation.viewmodels.order.online.ListProductsOrderedViewModel
import com.cysanex.fid.android.shared.base.collectWhileStartedIn
import com.cysanex.fid.android.shared.extension.clickEvents
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.processState
import dagger.hilt.android.AndroidEntryPoint
import app.ui.decoration.DividerItemDecoration
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ListProductsOrderedFragment : ListProductsOrderedBaseFragment<FragmentListProductsOrderedFragmentBinding>(
    FragmentListProductsOrderedFragmentBinding::inflate
) {

    private val navArgs by navArgs<ListProductsOrderedFragmentArgs>()
    /**
     * Lazy, so the arguments are read on first use in onViewCreated and not when the fragment is
     * constructed.
     */
    private val orderId by lazy { navArgs.orderId }
    private val detailType by lazy { navArgs.detailType }

    private val viewModel by viewModels<ListProductsOrderedViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BottomNavActivity)?.also { bottomNavActivity ->
            bottomNavActivity.bottomNavigationToolbar.setTitles(
                bottomNavActivity.getString(R.string.order_status),
                bottomNavActivity.getString(
                    R.string.order_id,
                    navArgs.orderId
                )
            )

            bottomNavActivity.bottomNavigationToolbar.showBackButton(true)
        }

        with(binding.recyclerView) {
            adapter = OrdersOnlineDetailsAdapter()
            layoutManager = LinearLayoutManager(view.context)
            addItemDecoration(
                DividerItemDecoration(
                    RecyclerView.VERTICAL,
                    true
                )
            )
        }

        // For missing replacement products the button is hidden and gets no click handler. Every
        // other detail type opens the account list for this order with AccountListType.Order.
        if (detailType == OrdersOnlineDetailType.MISSING_REPLACEMENT_PRODUCTS) {
            binding.submitOrderAgain.visibility = View.GONE
        } else {
            // Click collection is tied to viewLifecycleOwner, so clicks are handled only while the
            // view is started.
            binding.submitOrderAgain.clickEvents()
                .onEach {
                    this.navigateIfActionExists(
                        ListProductsOrderedFragmentDirections.actionToAccountList(
                            navArgs.orderId,
                            AccountListType.Order
                        )
                    )
                }
                .collectWhileStartedIn(viewLifecycleOwner)
        }

        // Registered before the Load intent below, so the states that load produces reach
        // renderUiState.
        processState(viewModel) {
            renderUiState(it)
        }

        viewModel.sendIntent(ListProductsOrderedViewModel.Intent.Load(
            orderId,
            detailType
        ))
    }

    /**
     * The cast relies on the adapter assigned in onViewCreated, so this must not be called before
     * the recycler view is set up.
     */
    fun renderUiState(uiState: ListProductsOrderedViewModel.UiState) {
        (binding.recyclerView.adapter as OrdersOnlineDetailsAdapter).submitItems(uiState.items)
    }
}
