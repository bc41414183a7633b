/*
 * Inflates the app's navigation graphs from resources, using a bare NavController on a plain
 * FragmentActivity, and checks start destinations, action targets and action options without ever
 * navigating. The first test checks the checkout and account graphs after replacing their starts.
 * The second walks the main graph with at, which asserts that each step is a direct child of the
 * one before. It resolves each action with opened, which searches the graphs the way the
 * controller does and follows a nested graph's start destinations down to a page. Pages are
 * compared by the fully qualified class names the graphs declare.
 */
package com.cysanex.fid.android

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationGraphsTest {

    @Test
    fun checkoutAndAccountGraphsInflateWithTheStartsAndActionsTheCodeNames() {
        // use closes the controller when the block ends, even if an assertion throws first.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // Inflating a graph needs a navigator for each destination type it holds. The
            // controller supplies the graph navigator, and the fragment navigator is added below.
            val navController = NavController(activity)
            navController.navigatorProvider.addNavigator(
                FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content)
            )

            // CheckoutFragment: the checkout graph, started on its checkout flow
            val checkout = navController.navInflater.inflate(R.navigation.nav_graph_checkout)
            // The start is replaced with the nested checkout flow, so the lines below check that
            // flow's own start page.
            checkout.setStartDestination(R.id.checkout)
            // The cast fails the test if R.id.checkout is a plain page rather than a nested graph.
            val flow = checkout.findNode(R.id.checkout) as NavGraph
            // flow.startDestinationId is the flow's own start, declared in the resource; the page
            // there must be the baskets list.
            val basketsList = flow.findNode(flow.startDestinationId) as FragmentNavigator.Destination
            assertEquals(
                "com.cysanex.fid.android.presentation.ui.checkout.basketslist.CheckoutBasketsListFragment",
                basketsList.className
            )
            // !! turns a missing action into a NullPointerException that fails the test.
            val toStep1 = basketsList.getAction(R.id.action_baskets_list_to_nal_checkout_step_1_fragment)!!
            // The target is looked up through the flow, so it is checked to exist in this graph
            // hierarchy and not only as an id.
            assertEquals(R.id.nonFoodCheckoutStep1Fragment, flow.findNode(toStep1.destinationId)!!.id)

            // AccountActivity: the signup flow starts on account creation
            val account = navController.navInflater.inflate(R.navigation.account_module_graph)
            // This is checked before the override below, so it reads the resource's own start.
            assertEquals(R.id.loginOrSignUpFragment, account.startDestinationId)
            // With account creation as the start, the action from that page must lead back to the
            // login-or-sign-up page.
            account.setStartDestination(R.id.createAccountFragment)
            val toLogin = account.findNode(R.id.createAccountFragment)!!
                .getAction(R.id.action_createAccountFragment_to_loginOrSignupFragment)!!
            assertEquals(R.id.loginOrSignUpFragment, toLogin.destinationId)
        }
    }

    /** The destination at [path] (graph ids, then the destination's), each a direct child of the one before. */
    private fun NavGraph.at(vararg path: Int): NavDestination =
        path.fold(this as NavDestination) { node, id -> (node as NavGraph).findNode(id)!!.also { assertEquals(node, it.parent) } }

    /** The class of the page that [actionId] opens from [source], found as the controller finds it (this graph, then its parents'). */
    private fun opened(source: NavDestination, actionId: Int): String {
        // NavDestination.getAction also falls back to actions declared on the enclosing graphs, as
        // the controller's lookup does.
        val action = source.getAction(actionId) ?: throw AssertionError("no action $actionId from $source")
        // A graph's target is searched from the graph itself and a page's target from its parent.
        // NavGraph.findNode also climbs to the parent graphs when the id is not found below.
        val target = (source as? NavGraph ?: source.parent!!).findNode(action.destinationId)!!
        // A nested graph is followed through its start destinations down to a leaf. A target that
        // is not a fragment page, such as a dialog, fails the cast and so fails the test.
        return ((target as? NavGraph)?.findStartDestination() ?: target).let { (it as FragmentNavigator.Destination).className }
    }

    @Test
    fun theActionsTheScreensNavigateWithLeadFromTheirPagesToThePagesTheirArgumentsAreFor() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val navController = NavController(activity)
            navController.navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            // The dialog navigator is registered here as well, so dialog destinations in the main
            // graph can be inflated.
            navController.navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
            val graph = navController.navInflater.inflate(R.navigation.nav_graph)
            // The expected targets are the class names written in the graph, compared as plain
            // strings.
            val scanner = "com.cysanex.fid.android.presentation.ui.scan.BarcodeScannerFragment"
            val search = "com.cysanex.fid.android.presentation.ui.product.search.ProductSearchFragment"
            val details = "com.cysanex.fid.android.categories.presentation.ui.department.DepartmentDetailsFragment"

            // the scan buttons of the search page, its results, a query's list and the departments page
            val searchPage = graph.at(R.id.product_search_navigation, R.id.productSearchFragment)
            assertEquals(scanner, opened(searchPage, R.id.action_productSearchFragment_to_scanBarCodeFragment))
            assertEquals(scanner, opened(graph.at(R.id.search_results_navigation, R.id.plpSearchFragment), R.id.action_searchFragment_to_scanBarCodeFragment))
            // This step is a page rather than a graph, so at returns the page itself, and the cast
            // reads its class.
            val query = graph.at(R.id.product_list_query_graph) as FragmentNavigator.Destination
            assertEquals("com.cysanex.fid.android.product.presentation.ui.list.PlpQueryFragment", query.className)
            assertEquals(scanner, opened(query, R.id.action_productListQuery_to_scanBarCodeFragment))
            val departments = graph.at(R.id.departments_graph, R.id.departmentFragment)
            // The departments page's permission rationale action is also expected to open the
            // scanner.
            assertEquals(scanner, opened(departments, R.id.permissionRationaleAction))
            // a department with sub-departments, and a sub-department with its own
            assertEquals(details, opened(departments, R.id.action_departmentsFrag_to_categoryFrag))
            // This is the self action: a department details page opens another department details
            // page.
            assertEquals(details, opened(graph.at(R.id.departments_graph, R.id.departmentDetailsFragment), R.id.action_departmentDetailsFragment_to_departmentDetailsFragment))
            // each scanner's "product not found" sheet leads back to the search page
            listOf(
                intArrayOf(R.id.scanBarCodeFragment), intArrayOf(R.id.home_graph, R.id.scanBarCodeFragment),
                intArrayOf(R.id.departments_graph, R.id.product_list_department_graph, R.id.scanBarCodeFragment),
                intArrayOf(R.id.departments_graph, R.id.product_list_promo_graph, R.id.scanBarCodeFragment),
            ).forEach { path -> assertEquals(search, opened(graph.at(*path), R.id.action_scanBarCodeFragment_to_productSearchFragment)) }

            // the online coupons' service: the delivery's or the drive's choice
            val coupons = graph.at(R.id.offers_navigation, R.id.couponsFragment)
            // Each action from the coupons page reaches one service choice. The drive's target
            // resolves to its wrapper page.
            assertEquals("com.cysanex.fid.android.service.presentation.ui.delivery.DeliveryServiceSelectionFragment", opened(coupons, R.id.action_to_delivery))
            assertEquals("com.cysanex.fid.android.navigation.service.DriveSelectionWrapperFragment", opened(coupons, R.id.action_to_drive))
            // the basket builder's sign-up
            assertEquals("com.cysanex.fid.android.account.presentation.ui.create.CreateAccountFragment",
                opened(graph.at(R.id.basket_builder_graph, R.id.basketBuilderFragment), R.id.action_to_sign_up))
            // the card's store coupons: the coupons page on its in-store list
            val card = graph.at(R.id.loyalty_graph, R.id.loyaltyDetailFragment)
            assertEquals("com.cysanex.fid.android.presentation.ui.coupons.CouponsFragment", opened(card, R.id.action_loyaltyDetailFragment_to_couponListStoreFragment))
            // getBoolean gives false for a missing key as well, so this only checks that is_online
            // is not true. !! fails the test if the action has no default arguments at all.
            assertFalse(card.getAction(R.id.action_loyaltyDetailFragment_to_couponListStoreFragment)!!.defaultArguments!!.getBoolean("is_online"))
            // a card created from the shop: back to the page that opened the card's pages
            val back = graph.at(R.id.loyalty_graph, R.id.successCreateCardFragment).getAction(R.id.action_fromSuccessWithoutArgs)!!
            // The action pops up to and including the loyalty graph, so the whole card flow leaves
            // the back stack and the page that opened it shows again.
            assertEquals(R.id.loyalty_graph, back.navOptions!!.popUpToId)
            assertEquals(true, back.navOptions!!.isPopUpToInclusive())
        }
    }
}
