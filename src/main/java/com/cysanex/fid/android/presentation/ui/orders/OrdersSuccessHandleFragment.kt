/*
 * Shows the screen after a successful order. It fills the host activity's toolbar with a title and
 * the order number from the navigation arguments, and hides the home button. The action button and
 * the system back press both navigate up one destination.
 */
package com.cysanex.fid.android.presentation.ui.orders

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.databinding.FragmentOrdersSuccessHandleBinding
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.shared.extension.addBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import com.cysanex.fid.android.shared.navigation.Navigator
import javax.inject.Inject

/**
 * Fragment shown after an order was placed successfully.
 */
@AndroidEntryPoint
class OrdersSuccessHandleFragment :
    OrdersSuccessHandleFragmentBase<FragmentOrdersSuccessHandleBinding>(FragmentOrdersSuccessHandleBinding::inflate) {

    @Inject
    lateinit var navigator: Navigator

    /**
     * Read lazily from the fragment's arguments on first access, which is in setupToolbar during
     * onViewCreated.
     */
    val navArgs: OrdersSuccessHandleFragmentArgs by navArgs()

    private fun initListeners() {
        binding.actionButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    /**
     * The cast is optional, so if the host is not a BottomNavActivity, the toolbar is left
     * unchanged.
     */
    private fun setupToolbar() {
        (activity as? BottomNavActivity)?.let {
            it.toolbar.setTitleAndSubtitle(
                it.getString(R.string.checkout_success_page_title), it.getString(R.string.order_number, navArgs.orderId)
            )
            it.toolbar.setHomeButtonVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the default back handling, so back goes up the nav graph like the action button
        // does.
        addBackPressedCallback {
            navigateUp()
        }
        setupToolbar()
        initListeners()
    }
}
