package com.cysanex.fid.android

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationGraphsTest {

    @Test
    fun checkoutAndAccountGraphsInflateWithTheStartsAndActionsTheCodeNames() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val navController = NavController(activity)
            navController.navigatorProvider.addNavigator(
                FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content)
            )

            // CheckoutFragment: the checkout graph, started on its checkout flow
            val checkout = navController.navInflater.inflate(R.navigation.nav_graph_checkout)
            checkout.setStartDestination(R.id.checkout)
            val flow = checkout.findNode(R.id.checkout) as NavGraph
            val basketsList = flow.findNode(flow.startDestinationId) as FragmentNavigator.Destination
            assertEquals(
                "com.cysanex.fid.android.presentation.ui.checkout.basketslist.CheckoutBasketsListFragment",
                basketsList.className
            )
            val toStep1 = basketsList.getAction(R.id.action_baskets_list_to_nal_checkout_step_1_fragment)!!
            assertEquals(R.id.nonFoodCheckoutStep1Fragment, flow.findNode(toStep1.destinationId)!!.id)

            // AccountActivity: the signup flow starts on account creation
            val account = navController.navInflater.inflate(R.navigation.account_module_graph)
            assertEquals(R.id.loginOrSignUpFragment, account.startDestinationId)
            account.setStartDestination(R.id.createAccountFragment)
            val toLogin = account.findNode(R.id.createAccountFragment)!!
                .getAction(R.id.action_createAccountFragment_to_loginOrSignupFragment)!!
            assertEquals(R.id.loginOrSignUpFragment, toLogin.destinationId)
        }
    }
}
