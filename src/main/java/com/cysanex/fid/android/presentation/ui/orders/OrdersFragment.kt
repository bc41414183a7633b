package com.cysanex.fid.android.presentation.ui.orders

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.databinding.FragmentOrdersBinding
import com.cysanex.fid.android.design.components.compose.navigationHeader
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.ui.orders.navigation.OrdersFragmentArgs
import com.cysanex.fid.android.presentation.ui.orders.offline.OrdersOfflineFragment
import com.cysanex.fid.android.presentation.viewmodels.order.OrdersViewModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment.OrderOnlineFragment
import com.cysanex.fid.android.shared.base.BaseViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrdersFragment : OrdersFragmentBase<FragmentOrdersBinding>(FragmentOrdersBinding::inflate) {

    /**
     * This view model is scoped to settings_graph, so its state outlives this fragment's view.
     */
    private val viewModel by hiltNavGraphViewModels<OrdersViewModel>(R.id.settings_graph)

    private var tabLayoutMediator: TabLayoutMediator? = null

    private val viewPagerAdapter by lazy { BaseViewPagerAdapter(this, context as Context) }


    /**
     * The mediator, adapter and callback are released before cleanBinding(), because they are
     * reached through the binding.
     */
    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        binding.viewPager.adapter = null
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        cleanBinding()
        super.onDestroyView()
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)
         hideActivityToolbar()
         initHeader()
         binding.viewPager.apply {
             // The pager does not restore its own page. The selected tab comes back through
             // OrdersFragmentArgs and the view model instead.
             isSaveEnabled = false
             adapter?.let {
                 adapter?.notifyDataSetChanged()
             } ?: run {
                 adapter = viewPagerAdapter.also {
                     // The online page comes first and the offline page second. This order is
                     // assumed by the tab saving in pageChangeCallback.
                     it.items = listOf(OrderOnlineFragment(),OrdersOfflineFragment())
                 }
             }
         }
         tabLayoutMediator = TabLayoutMediator(binding.tabLayout,binding.viewPager){tab,
                                                                                    position ->
             tab.text = ( binding.viewPager.adapter as BaseViewPagerAdapter).fragmentNames[position]
         }.apply {
             attach()
         }
         binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

         viewLifecycleOwner.lifecycleScope.launch {
             viewModel.uiState
                 .map(::selectTab)
                 .launchIn(this)
         }

         // This is sent after the uiState collector is started, so the initial tab is applied
         // through selectTab.
         viewModel.sendIntent(OrdersViewModel.OrdersIntent.ChangeSelectedTab(OrdersFragmentArgs.initialTab()))

     }
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The pager page order must match OrdersTab.values(), because the position is used as
            // an index into it. Another page beyond that enum's size would throw here.
            OrdersFragmentArgs.saveTab(OrdersFragmentArgs.OrdersTab.values()[position])
            viewModel.sendIntent(OrdersViewModel.OrdersIntent.ChangeSelectedTab(position))
        }
    }

    private fun selectTab(uiState: OrdersViewModel.OrdersUiState) {
        uiState.selectedTab?.let { selectedId ->
            val tabToSelect = binding.viewPager.currentItem != selectedId

            // A page swipe sends ChangeSelectedTab, and the resulting state names the page already
            // shown. Skipping that case stops the state from moving the pager again.
            if (tabToSelect) {
                binding.viewPager.setCurrentItem(selectedId, false)
            }
        }
    }
    private fun initHeader(){
        binding.composeView.setContent{
            oneAppTheme {
                navigationHeader(
                    title = stringResource(id = R.string.home_fill_my_cart_title),
                    contentDescription = stringResource(id = R.string.common_back),
                    onBackClick = {
                        findNavController().navigateUp()
                    }
                )
            }
        }
    }
}
