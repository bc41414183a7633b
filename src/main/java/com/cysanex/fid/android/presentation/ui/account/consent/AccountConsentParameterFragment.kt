/*
 * Hosts two consent tabs in a pager under a plain toolbar with a left action. Each view creation
 * gives the pager an adapter holding the opt-ins and data tab fragments. It selects the data tab
 * when the navigation arguments ask for it, then links tabs to pages through a mediator that is
 * detached in onDestroyView.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import annotations.BindingFragment
import com.cysanex.fid.android.R
import com.cysanex.fid.android.databinding.FragmentAccountConsentParameterBinding
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.components.toolbar.ToolBarDefaultView
import com.cysanex.fid.android.shared.base.BaseViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@BindingFragment
class AccountConsentParameterFragment :
    AccountConsentParameterBaseFragment<FragmentAccountConsentParameterBinding>(FragmentAccountConsentParameterBinding::inflate) {

    /**
     * Non-null only from view creation until onDestroyView, so the link between tabs and pager can
     * be undone.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val navArgs: ConsentFragmentArgs by navArgs()

    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BottomNavActivity)?.let {
            it.toolbar.setup {
                setStyle(ToolBarDefaultView.Style.Kind.PLAIN)
                setLeftAction()
            }
        }

        with(binding.pager) {
            // With state saving off, the pager does not restore its own page, so the shown tab is
            // decided below.
            isSaveEnabled = false
            // A pager with no adapter gets the shared adapter and its two fragments; an existing
            // adapter is only refreshed.
            if (adapter == null) {
                adapter = viewPagerAdapter.apply {
                    items = listOf(
                        AccountConsentOptinsTabFragment(),
                        AccountConsentDataTabFragment()
                    )
                }
            } else {
                adapter?.notifyDataSetChanged()
            }
        }

        // Opens the data tab when the navigation arguments ask for it
        if (navArgs.selectedTab == getString(R.string.consent_activities)) {
            // Index 1 is the data tab, the second entry in the items list above.
            binding.pager.currentItem = 1
        }

        // Attaching after the adapter is set lets the mediator label one tab per page through
        // configureTab.
        tabLayoutMediator = TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            configureTab(tab, position)
        }.also { it.attach() }
    }

    private val viewPagerAdapter by lazy {
        // Built once per fragment instance; the cast requires the fragment to be attached when
        // first read in onViewCreated.
        BaseViewPagerAdapter(this, context as Context)
    }

    private fun configureTab(tab: TabLayout.Tab, i: Int) {
        val vpAdapter = binding.pager.adapter as BaseViewPagerAdapter
        // Tab titles come from the adapter's names list by position, so it needs an entry for
        // every page index.
        val items = vpAdapter.fragmentNames
        tab.text = items[i]
    }

}
