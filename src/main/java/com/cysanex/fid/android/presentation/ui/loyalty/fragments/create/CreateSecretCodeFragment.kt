/*
 * Hosts the secret-code flow in a nested NavHostFragment, which is given the loyalty_create_code
 * graph starting at step one with the navigation args bundle. Public setters let other code drive
 * the shared step bar and the activity toolbar, and navigateNext or handleResult leave the flow.
 * Back presses go to the nested graph first, or to result handling when the current child is a
 * success or bonus-list screen. Screenshots are blocked while the fragment is resumed.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.databinding.FragmentCreateSecretCodeBinding
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus.LoyaltyBonusListFragment
import com.cysanex.fid.android.shared.extension.disableScreenShot
import com.cysanex.fid.android.shared.extension.enableScreenShot
import com.cysanex.fid.android.shared.extension.hideKeyboard
import com.cysanex.fid.android.shared.extension.navigateTo
import com.cysanex.fid.android.shared.extension.onBackPressed
import com.cysanex.fid.android.shared.extension.showAlertDialog
import com.cysanex.fid.android.shared.extension.showFrostySnackbar
import com.cysanex.fid.android.widget.StepBarView
import dagger.hilt.android.AndroidEntryPoint
import livechat.setLiveChatVisibility

@AndroidEntryPoint
class CreateSecretCodeFragment : BaseFragment<FragmentCreateSecretCodeBinding>(FragmentCreateSecretCodeBinding::inflate) {

    /**
     * secretCodeFragmentBundle becomes the start arguments of the nested graph, and isSuccess
     * picks the handleResult branch.
     */
    val args: CreateSecretCodeFragmentArgs by navArgs()
    /**
     * Both are tied to the view and cleared in onDestroyView.
     */
    private var navController: NavController? = null
    private var navGraph: NavGraph? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is registered before setupNavigation runs, so handleBack uses safe calls on
        // navController.
        onBackPressed {
            handleBack()
        }
        setupToolbar()
        setupNavigation()
        initUi()
        setLiveChatVisibility(false)
    }

    private fun handleBack() {
        // For a success or bonus-list child, handleResult runs and execution then continues to the
        // outer call at the end of the method. Otherwise the nested controller is tried first, and
        // the method returns early when it reports true.
        val currentChildFragment = childFragmentManager.findFragmentById(R.id.frame_container_attach_card)
        if (currentChildFragment is SuccessCreateCardFragment || currentChildFragment is LoyaltyBonusListFragment) {
            handleResult()
        } else if (navController?.s0() == true) {
            // The nested graph consumed the back press
            return
        }
        androidx.navigation.fragment.g_2.a(this).q0()
    }

    fun setupNavigation() {
        val containerLoyaltyFragment = childFragmentManager.findFragmentById(R.id.frame_container_attach_card)
        // This is null when the container holds no NavHostFragment, so every later step is skipped
        // and no graph is set.
        navController = (containerLoyaltyFragment as? NavHostFragment)?.navController
        navGraph = navController
            ?.navInflater
            ?.inflate(R.navigation.loyalty_create_code_graph)
            ?.apply {
                // This replaces whatever start destination the inflated graph declares, so the
                // flow always opens at step one.
                setStartDestination(R.id.createLoyaltyCardStepOne)
            }
        // Passing the args bundle here makes it the argument set of the start destination.
        navGraph?.let { navController?.setGraph(it, args.secretCodeFragmentBundle) }
    }

    private fun setupToolbar() {
        activity?.hideKeyboard()
        (activity as? BottomNavActivity)?.run {
            bottomNavigationToolbar.setTitle(R.string.secret_code_title)
            bottomNavigationToolbar.setup(
                config = {
                    isResizeCondensed = true
                    showCustomView = false
                },
            )
        }
    }

    private fun initUi() {
        binding.stepBar.visibility = View.VISIBLE
    }

    fun setToolbarBackButton(visible: Boolean) {
        (activity as? BottomNavActivity)?.bottomNavigationToolbar?.setBackButtonVisibility(visible)
    }

    fun setStepVisible(isVisible: Boolean) {
        binding.stepBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setToolbarVisible(isVisible: Boolean) {
        (activity as? BottomNavActivity)
            ?.bottomNavigationToolbar
            ?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setStep(step: StepBarView.STEP) {
        // setSpeed is the call that moves the bar to the given step.
        binding.stepBar.setSpeed(step)
    }

    fun setToolbarTitle(title: String) {
        (activity as? BottomNavActivity)?.bottomNavigationToolbar?.setTitle(title)
    }

    fun navigateNext() {
        navigateTo(CreateSecretCodeFragmentDirections.actionNext())
    }

    fun handleResult(showSnackbar: Boolean = false) {
        // With isSuccess, navigation waits for the dialog's confirm button. Otherwise navigateNext
        // runs at once, preceded by an error snackbar only when showSnackbar is true. handleBack
        // passes the default, false.
        if (args.isSuccess) {
            showAlertDialog(
                getString(R.string.general_external_link_popup_title),
                getString(R.string.cagnote_mise_a_jour),
                confirmLabel = getString(R.string.loyalty_success_create_card_button),
                onConfirm = ::navigateNext
            )

        } else {
            if (showSnackbar) {
                showFrostySnackbar(
                    NotificationComponent.Variant.ERROR,
                    getString(R.string.loyalty_init_secret_code_error)
                )
            }
            navigateNext()
        }
    }

    override fun onDestroyView() {
        // The controller and graph belong to the child view hierarchy, so they are dropped with
        // the view.
        navController = null
        navGraph = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Screenshots are allowed again before super.onPause, reversing the block applied in
        // onResume.
        context?.enableScreenShot()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        context?.disableScreenShot()
    }

}
