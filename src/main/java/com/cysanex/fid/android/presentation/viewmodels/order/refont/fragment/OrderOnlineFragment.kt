/*
 * Shows the online orders tab as a Compose view and offers navigation and notification helpers
 * that the callbacks and collectors in this package call. Most helpers find the parent
 * OrdersFragment and navigate from it with OrdersFragmentDirections, doing nothing when no such
 * parent exists. openOrderTracking and openOrderSummary navigate from this fragment instead. Each
 * onResume registers the fragment with the activity's fragment manager for
 * "onDismissAdditionalOrder" results. Handling one additional-order result removes that listener
 * again until the next resume.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentResultListener
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.app.extensions.showAdditionalOrderSheet
import com.cysanex.fid.android.core.extension.findParentFragment
import com.cysanex.fid.android.core.type.AccountListType
import com.cysanex.fid.android.databinding.FragmentOrdersOnlineBinding
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.ui.orders.OrdersFragment
import com.cysanex.fid.android.presentation.ui.orders.OrdersFragmentDirections
import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderAnalytics
import com.cysanex.fid.android.shared.domain.models.order.OrderType
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.showNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.fragments.Navigator2

@AndroidEntryPoint
class OrderOnlineFragment :
    BaseBindingFragment<FragmentOrdersOnlineBinding>(FragmentOrdersOnlineBinding::inflate),
    FragmentResultListener {

    @Inject
    lateinit var analytics: OrderAnalytics

    /**
     * CheckoutEventCollector reads this through fragment.navigator, so it must stay public.
     */
    @Inject
    lateinit var navigator: Navigator2


    private fun showOrdersFragment() {
        // Inside apply the parent OrdersFragment is the receiver, so navigateIfActionExists runs
        // on the parent and not on this fragment.
        findParentFragment(this, OrdersFragment::class.java)?.apply {
            val action = OrdersFragmentDirections.showOrders()
            navigateIfActionExists(action)
        }
    }


    /**
     * OrderIdCallback calls this with an order id; the detail is opened with
     * AccountListType.Order.
     */
    fun openOrderDetail(orderId: String): Unit {
        findParentFragment(this, OrdersFragment::class.java)?.apply {
            val action = OrdersFragmentDirections.orderDetail(orderId, AccountListType.Order)
            navigateIfActionExists(action)
        }
    }

    /**
     * The message is passed on unchanged to showAdditionalOrderSheet together with this fragment.
     */
    fun showMessage(message: String){
        showAdditionalOrderSheet(this, message)
    }

    fun navigateToHome():Unit{
        // When the fragment is detached, activity is null and the check fails, so nothing happens,
        // just as with any other activity type.
        if(activity is BottomNavActivity)
            (activity as BottomNavActivity).openHome()
    }

    /**
     * OrderSubmittedCallback calls this; isAdditional is passed as the third argument to
     * orderByType, after orderType and orderId.
     */
    fun openOrderByType(orderId: String, orderType: OrderType, isAdditional: Boolean): Unit {
        findParentFragment(this, OrdersFragment::class.java)?.apply {
            val action = OrdersFragmentDirections.orderByType(orderType, orderId, isAdditional)
            navigateIfActionExists(action)
        }
    }

    fun openOrderTracking(orderId: String):Unit{
        // Navigates from this fragment rather than from the parent OrdersFragment, unlike
        // openOrderDetail.
        val action = OrdersFragmentDirections.orderTracking(orderId)
        navigateIfActionExists(action)
    }

    fun showErrorNotification(): Unit {
        // Uses the subscription error text from resources and no other arguments.
        showNotification(
            NotificationComponent.Variant.ERROR,
            getString(R.string.text_subscription_error_message)
        )
    }

    fun openOrderSummary(orderId: String):Unit{
        // Like openOrderTracking, this navigates from this fragment directly.
        val action = OrdersFragmentDirections.orderSummary(orderId)
        navigateIfActionExists(action)
    }

    /**
     * Handles the result set when an additional order is dismissed.
     * When the additional order is no longer eligible an error is shown,
     * otherwise the show orders action is navigated to.
     * @param [requestKey] key of the fragment result
     * @param [result] Bundle carrying the additional order flags
     * */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A result without the flag is ignored, and the listener stays registered.
        if (result.getBoolean("isFromAdditionalOrder", false)) {
            // Clearing here stops further "onDismissAdditionalOrder" results from reaching this
            // fragment until onResume registers it again.
            requireActivity().supportFragmentManager.clearFragmentResultListener("onDismissAdditionalOrder")
            // A missing key reads as false, so the orders screen is shown.
            val isOrderEligibleExpired = result.getBoolean("additionalOrderEligibleExpired", false)
            if (isOrderEligibleExpired) {
                showNotification(
                    NotificationComponent.Variant.ERROR,
                    getString(R.string.text_expired_additional_order_message)
                )
            } else {
                showOrdersFragment()
            }
        }
    }

    override fun tabTitleId(): Int {
        return R.string.text_online_orders
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The return value of super.onCreateView is ignored; the ComposeView built below becomes
        // this fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        val context = requireContext()
        return ComposeView(context).apply {
            // The composition is disposed with the view lifecycle, not the fragment's, so it is
            // rebuilt whenever the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                oneAppTheme {
                    // Inside apply, `this` is the ComposeView being built, so the content receives
                    // both the fragment and its own view.
                    OrderOnlineContent(this@OrderOnlineFragment, this)()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Register the fragment result listener to handle additional orders
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "onDismissAdditionalOrder",
            this,
            this
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so the toolbar is hidden again after the view is recreated.
        hideActivityToolbar()
    }
}
