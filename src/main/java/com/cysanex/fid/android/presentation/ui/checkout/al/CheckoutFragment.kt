/*
 * Hosts the checkout flow in a nested navigation host. When its view is created it sends back
 * presses to the nested stack, makes the status bar transparent and hides the activity toolbar. It
 * then loads one of two checkout graphs, chosen by the isNonFood navigation argument. The nested
 * controller and graph are cached in fields from onViewCreated until onDestroyView clears them.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.databinding.FragmentCheckoutBinding
import com.cysanex.fid.android.shared.extension.addBackPressedCallback
import com.cysanex.fid.android.shared.extension.setTransparentStatusBar
import com.cysanex.fid.android.shared.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CheckoutFragment :
    Hilt_CheckoutFragment<FragmentCheckoutBinding>(FragmentCheckoutBinding::inflate) {
    /**
     * Navigation arguments of this fragment: isNonFood picks the graph, and the fragment's whole
     * arguments bundle is also passed to the nested start destination.
     */
    val args: CheckoutFragmentArgs by navArgs()
    private var navController: NavController? = null
    private var navGraph: NavGraph? = null
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The callback reads navController only when back is pressed, so registering it before
        // setupNavGraph fills the field is fine.
        addBackPressedCallback { onBackPressed() }
        activity?.setTransparentStatusBar()
        hideActivityToolbar()
        setupNavGraph()
    }

    override fun onDestroyView() {
        // Cleared before super so the nested controller is not held after this view is gone.
        navController = null
        navGraph = null
        super.onDestroyView()
    }

    // Loads the non-food or the regular checkout graph into the nested nav host.
    fun setupNavGraph() {
        // If the nested host is missing or is not a NavHostFragment, the safe casts leave both
        // fields null and no graph is set.
        val navHostFragment =
            childFragmentManager.run {
                findFragmentById(R.id.nav_host_fragment_checkout)
            }

        if (args.isNonFood) {
            navController = (navHostFragment as? NavHostFragment)?.navController
            navGraph =
                navController?.navInflater?.inflate(
                    R.navigation.nav_graph_checkout_non_food
                )
            // Replaces whatever start destination the inflated graph declares.
            navGraph?.setStartDestination(R.id.checkoutNonFoodFragment)
            navGraph?.let { graph -> navController?.setGraph(graph, arguments) }
        } else {
            navController = (navHostFragment as? NavHostFragment)?.navController
            navGraph = navController?.navInflater?.inflate(R.navigation.nav_graph_checkout)
            navGraph?.setStartDestination(R.id.checkout)
            navGraph?.let { graph -> navController?.setGraph(graph, arguments) }
        }
    }

    // Pops the nested checkout stack first; once it is empty, leaves the checkout.
    private fun onBackPressed() {
        // While navController is null, null == false is not true, so the press does nothing.
        if (navController?.popBackStack() == false) {
            // This is the outer controller that owns this fragment.
            findNavController().navigateUp()
        }
    }
}
