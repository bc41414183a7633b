/*
 * Builds a Compose view that draws the orders navigation graph, feeding it the fragment's bundle
 * arguments and injected services. It also turns the graph's callbacks into host actions: nav
 * controller moves, the navigator's basket builder and account screens, a bottom-nav tab switch,
 * error notifications and a refund dialog. The callbacks call findNavController or requireActivity
 * only when they fire, so they must fire while the fragment is attached. After the view is built,
 * onViewCreated hides the activity toolbar.
 */
package com.cysanex.fid.android.presentation.ui.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.navigation.BottomNavMenu
import com.cysanex.fid.android.presentation.ui.orders.navigation.OrdersNavGraph
import com.cysanex.fid.android.presentation.ui.orders.navigation.OrdersRoutes
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.extension.openLinkInBrowser
import com.cysanex.fid.android.shared.extension.showAlertDialog
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the orders graph ([OrdersNavGraph]): the orders and receipts tabs and the screens they open. The tab, the
 * start destination and the receipt to open come in [OrdersFragmentArgs].
 */
@AndroidEntryPoint(ComposeFragment::class)
class OrdersFragment : Hilt_OrdersFragment() {

    /**
     * Opens the basket builder and the account sign-in flow on behalf of the graph.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * Only its refund URL is read, once each time the content is composed.
     */
    @Inject
    lateinit var appEnvironment: AppEnvironment

    @Inject
    lateinit var analytics: AnalyticGlobalDispatcher

    @Inject
    lateinit var snackbarEventBus: SnackbarEventBus

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing arguments bundle becomes an empty one, so fromBundle always gets a Bundle.
        val args = OrdersFragmentArgs.fromBundle(arguments ?: Bundle())
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed (for example on the back stack), not when the fragment itself is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                oneAppTheme {
                    // A null start destination falls back to the orders list. The departments
                    // callback does nothing unless the host activity is a BottomNavActivity. The
                    // slot-error callback drops its first argument and shows only the message.
                    OrdersNavGraph(
                        routes = args.startDestination ?: OrdersRoutes.OrdersList,
                        initialPage = args.ordersTabSelected,
                        param = args.orderToOpen,
                        refundUrl = appEnvironment.urlAskRefund,
                        analytics = analytics,
                        snackbarEventBus = snackbarEventBus,
                        onNavigateUp = {
                            findNavController().navigateUp()
                        },
                        // Ordering an order again goes through the last order's page of the basket builder
                        onNavigateToAccountListFragment = { navigator.openBasketBuilder(requireActivity(), BasketBuilderType.LAST_ORDER) },
                        onDisplaySnackBar = { showError(getString(R.string.general_error_parameters_server_not_responding_01)) },
                        onNavigateToAdditionalOrder = { findNavController().navigate(R.id.additional_order_graph) },
                        onNavigateToDepartment = { (activity as? BottomNavActivity)?.selectTab(BottomNavMenu.DEPARTMENTS.ordinal) },
                        onShowAlertDialog = ::showRefundDialog,
                        onShowSlotErrorSnackbar = { _, message -> showError(message) },
                        redirectToLink = ::openLinkInBrowser,
                        startSignIn = { navigator.navigateToAccount(findNavController()) },
                    )
                }
            }
        }
    }

     /**
      * Runs each time a new view is created, after onCreateView has returned it.
      */
     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)
         // Nothing in this class shows the toolbar again.
         hideActivityToolbar()
     }

    /**
     * Both the server-error callback and the slot-error callback end here as an error-variant
     * notification.
     */
    private fun showError(message: String) = showNotification(NotificationComponent.Variant.ERROR, message)

    /** The refund request is a web page: the dialog leaves the app for it. */
    private fun showRefundDialog(refundUrl: String) {
        // Only the positive button has an action. It takes the URL passed in by the graph, not the
        // injected one directly, and the cancel button just closes the dialog.
        requireActivity().showAlertDialog(
            title = getString(R.string.order_ask_refund),
            message = getString(R.string.customer_dialog_text),
            negativeText = getString(R.string.cancel),
            positiveText = getString(R.string.general_see),
            positiveAction = { openLinkInBrowser(refundUrl) },
        )
    }
}
