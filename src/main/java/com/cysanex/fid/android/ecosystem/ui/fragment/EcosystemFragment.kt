/*
 * Shows two tabs of Tag entries in a TabLayout above a RecyclerView, and swaps the adapter's data
 * whenever a tab is selected. onViewCreated runs a fixed order: it creates the presenter, fills
 * both lists, builds the tabs and adapter, sets the toolbar, attaches listeners and finally picks
 * the starting tab from the navigation argument. An item click reads the selected tab position to
 * decide which list to index. It then opens either a link or an application from that entry's
 * subtitle and reports the entry's name to the presenter.
 */
package com.cysanex.fid.android.ecosystem.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.addOnItemClickListener
import com.cysanex.fid.android.databinding.FragmentEcosystemBinding
import com.cysanex.fid.android.design.components.extension.announce
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.shared.extension.runSafely
import com.cysanex.fid.android.shared.util.DimensionUtils
import com.google.android.material.tabs.TabLayout
import contract.EcosystemPresenter
import dagger.hilt.android.AndroidEntryPoint
import ecosystem.EcosystemAdapter
import app.label.Tag
import presenter.EcosystemPresenterImpl

@AndroidEntryPoint
class EcosystemFragment :
    HiltEcosystemFragment<FragmentEcosystemBinding>(FragmentEcosystemBinding::inflate) {

    private lateinit var mPresenter: EcosystemPresenter

    private val navArgs by navArgs<EcosystemFragmentArgs>()

    /**
     * The click handler indexes these lists by adapter position, so their order must match what
     * the adapter currently shows.
     */
    private val secondItems = ArrayList<Tag>()
    private val firstItems = ArrayList<Tag>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before setupViews, which calls sendScreenView on it; reading this
        // lateinit property earlier would throw.
        mPresenter = EcosystemPresenterImpl()
        // Runs before setupViews so the adapter is created with an already filled first list.
        populateItems()
        setupViews()
        configureToolbar()
        // Listeners are attached before the initial tab is chosen, so selecting tab 1 below also
        // reaches handleTabSelected.
        initListener()
        selectInitialTab()
    }

    private fun populateItems() {
        // Fragment fields outlive a recreated view, so clearing first keeps a repeated
        // onViewCreated from adding every entry twice.
        firstItems.clear()
        secondItems.clear()
        // The first tab has a single entry, and its subtitle string is the value later handed to
        // openLink.
        firstItems.add(
            Tag(
                name = getString(R.string.tabs_second_service_title),
                subtitle = getString(R.string.tabs_second_service_content),
                drawable = R.drawable.ic_card_quality
            )
        )
        // Each entry in this list has its subtitle passed to openApplication when clicked.
        secondItems.add(
            Tag(
                name = getString(R.string.tabs_services_tag1_title),
                subtitle = getString(R.string.tabs_services_tag1_content),
                drawable = R.drawable.ic_celebration
            )
        )
        secondItems.add(
            Tag(
                name = getString(R.string.app_loyalty_title),
                subtitle = getString(R.string.app_loyalty_description),
                drawable = R.drawable.ic_cart_manager
            )
        )
        secondItems.add(
            Tag(
                name = getString(R.string.cba_title),
                subtitle = getString(R.string.cba_description),
                drawable = R.drawable.ic_circle_b
            )
        )
        secondItems.add(
            Tag(
                name = getString(R.string.drive_title),
                subtitle = getString(R.string.drive_description),
                drawable = R.drawable.ic_car_round
            )
        )
        secondItems.add(
            Tag(
                name = getString(R.string.my_gifts_title),
                subtitle = getString(R.string.my_gifts_description),
                drawable = R.drawable.ic_gift
            )
        )
        secondItems.add(
            Tag(
                name = getString(R.string.food_receipts_title),
                subtitle = getString(R.string.food_receipts_description),
                drawable = R.drawable.ic_receipt
            )
        )
        secondItems.add(
            Tag(
                name = getString(R.string.home_delivery_title),
                subtitle = getString(R.string.home_delivery_description),
                drawable = R.drawable.ic_home_delivery
            )
        )
        secondItems.add(
            Tag(
                name = getString(R.string.pass_title),
                subtitle = getString(R.string.pass_description),
                drawable = R.drawable.ic_ticket
            )
        )
        secondItems.add(
            Tag(
                name = getString(R.string.scan),
                subtitle = getString(R.string.tabs_services_tag5_content),
                drawable = R.drawable.ic_currency_euro
            )
        )
        secondItems.add(
            Tag(
                name = getString(R.string.stores_library_title),
                subtitle = getString(R.string.stores_library_description),
                drawable = R.drawable.ic_wallet_solid
            )
        )
    }

    private fun configureToolbar() {
        (activity as? BottomNavActivity)?.let {
            // The safe cast leaves the toolbar untouched when the host is not a BottomNavActivity.
            it.toolbarView.setToolbarTitle(R.string.tabs_toolbar_title)
            (it).toolbarView.setupNavigation(
                showBackArrow = true
            )
        }
    }

    /**
     * Selecting the tab updates selectedTabPosition, which onItemClick reads; the list is also
     * swapped here directly.
     */
    private fun selectInitialTab() {
        // With the flag off, tab 0 stays selected, because TabLayout selects the first tab added,
        // and the first list is shown.
        if (navArgs.showServicesTab) {
            // A missing tab at index 1 makes this a no-op, while the second list is still shown
            // below.
            binding.tabLayoutEcosystem.getTabAt(1)?.select()
            showSecondTabItems()
        } else {
            showFirstTabItems()
        }
    }

    private fun setupViews() {
        // Tab order matters: index 0 maps to firstItems and any other index maps to secondItems.
        binding.tabLayoutEcosystem.addTab(binding.tabLayoutEcosystem.newTab().setText(getString(R.string.tabs_first_tab_title)))
        binding.tabLayoutEcosystem.addTab(binding.tabLayoutEcosystem.newTab().setText(getString(R.string.tabs_second_tab_title)))

        binding.ecosystemRecycler.layoutManager = LinearLayoutManager(context)
        // The adapter starts on the first list, which matches the default-selected tab 0.
        binding.ecosystemRecycler.adapter = EcosystemAdapter(firstItems)

        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        binding.ecosystemRecycler.addItemDecoration(decoration)
        // One screen view is reported per view creation, including each recreation of the view.
        mPresenter.sendScreenView()
    }

    private fun initListener() {
        binding.tabLayoutEcosystem.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                handleTabSelected(tab)
            }

            // Nothing is done on unselect, because the newly selected tab's callback replaces the
            // list.
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Reselecting keeps the current list, which is already the right one.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        // The position is the clicked row's adapter position, used as an index into the active
        // list.
        binding.ecosystemRecycler.addOnItemClickListener { position, view: View ->
            onItemClick(position, view)
        }
    }

    private fun handleTabSelected(tab: TabLayout.Tab) {
        // Any position other than 0 shows the second list, so a third tab would reuse it.
        if (tab.position == 0) {
            showFirstTabItems()
        } else {
            showSecondTabItems()
        }
    }

    /**
     * If the adapter is not an EcosystemAdapter, the list is left unchanged.
     */
    private fun showFirstTabItems() {
        (binding.ecosystemRecycler.adapter as? EcosystemAdapter)?.setEcosystemApps(firstItems)
    }

    private fun showSecondTabItems() {
        (binding.ecosystemRecycler.adapter as? EcosystemAdapter)?.setEcosystemApps(secondItems)
    }

    private fun onItemClick(position: Int, view: View) {
        // The list is chosen from the selected tab, not from the adapter's data, which stays
        // correct only while tab changes keep the two in sync.
        if (binding.tabLayoutEcosystem.selectedTabPosition == 0) {
            // Speaks the formatted item name for accessibility services before the link is opened.
            binding.tabLayoutEcosystem.announce(
                getString(R.string.wondering_what_tempting, firstItems[position].name)
            )
            // The tracking call sits after openLink in the same block, so it only runs when
            // openLink returns normally.
            runSafely {
                DimensionUtils.openLink(view.context, firstItems[position].subtitle)

                mPresenter.trackItemClick(firstItems[position].name)
            }
        } else {
            binding.tabLayoutEcosystem.announce(
                getString(R.string.wondering_what_tempting, secondItems[position].name)
            )
            runSafely {
                // Here the subtitle is passed to openApplication rather than openLink, which
                // differs from the first tab.
                DimensionUtils.openApplication(view.context, secondItems[position].subtitle)
                mPresenter.trackItemClick(secondItems[position].name)
            }
        }
    }
}
