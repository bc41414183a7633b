package com.cysanex.fid.android.product

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.ViewModelProvider
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.categories.presentation.ui.department.DepartmentFragment
import com.cysanex.fid.android.core.type.AccountListType
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.navigation.BottomNavMenu
import com.cysanex.fid.android.presentation.ui.account.list.shopping.ShoppingListFragment
import com.cysanex.fid.android.presentation.ui.checkout.CheckoutCustomer
import com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment
import com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragmentDirections
import com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.product.presentation.ui.list.PlpDepartmentFragment
import com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsFragment
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingProductsBottomSheetFragment
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import app.plp.model.PlpItemData
import com.bumptech.glide.Glide
import fidserver.BasketRoutes
import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.ShoppingListViewModel
import com.cysanex.fid.android.service.presentation.ui.drive.summary.DriveSummaryScreen
import com.cysanex.fid.android.service.presentation.viewmodels.drive.ANABEL_KEY
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveSummaryViewModel
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import fidserver.CatalogueRoutes
import kotlinx.coroutines.delay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The catalogue's jobs from the app's start, on the stand-in server's catalogue (stubs/fidserver/CatalogueRoutes.kt) with
 * the server's drive "0042" chosen: the departments tab, a department's product list, a product's page, the search, the
 * basket builder's frequent purchases, and the simulation of a basket's switch to another drive service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class, qualifiers = "w411dp-h1600dp")
class CatalogueJobsTest {

    private val shell = AppShell()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        CheckoutCustomer.signOut()
        shell.close()
    }

    private fun shown(activity: BottomNavActivity) = texts(activity.window.decorView)

    private fun served(call: String) = server!!.served.any { it.startsWith(call) && it.endsWith(" -> 200") }

    @Test
    fun theDepartmentsOfTheDriveLeadToAListOfTheirProductsAndToAProductsPage() {
        val activity = shell.openHome()
        CheckoutCustomer.chooseTheDrive(activity)

        // job 51: the departments tab shows the drive's departments, from the server
        activity.selectTab(BottomNavMenu.DEPARTMENTS.ordinal)
        awaitUntil { "Fruits et légumes" in shown(activity) }
        assertTrue(shown(activity).toString(), shown(activity).containsAll(listOf("Fruits et légumes", "Epicerie sucrée")))

        // job 52: a department's product list, from the server's products of that department only
        openTheFruits(activity)
        awaitUntil { "Bananes 1 kg" in shown(activity) }
        assertTrue(server!!.served.toString(), served("GET /retail/v1/products-management/products?page=0&size=10&pi=fruits-legumes&"))
        assertTrue(shown(activity).toString(), shown(activity).containsAll(listOf("Pommes Gala 1 kg", "Bananes 1 kg")) && "Café moulu 250 g" !in shown(activity))

        // job 58: the product's page, from the server's product, with its picture, asked after the product: the list's
        // picture of the product (loaded, or kept by Glide from an earlier test) is dropped from Glide's caches first
        awaitUntil(3_000) { served("GET /images/pommes.png") }
        AppShell.offTheMainThread { delay(200); Glide.get(activity).clearDiskCache() }
        Glide.get(activity).clearMemory()
        val pictured = {
            server!!.served.dropWhile { !it.startsWith("GET /retail/v1/products-management/products/3270190011224") }
                .any { it.startsWith("GET /images/pommes.png ") && it.endsWith(" -> 200") }
        }
        click(activity, "Pommes Gala 1 kg")
        awaitUntil { served("GET /retail/v1/products-management/products/3270190011224") && "Vergers du Sud" in shown(activity) && pictured() }
        assertTrue(server!!.served.toString(), served("GET /retail/v1/products-management/products/3270190011224"))
        assertTrue(shown(activity).toString(), "Vergers du Sud" in shown(activity))
        assertTrue(server!!.served.toString(), pictured())
    }

    /** Types [text] into the first editable text field of [activity]'s screens. */
    private fun type(activity: BottomNavActivity, text: String) =
        AppShell.composeRoots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    @Test
    fun aSearchSuggestsTheServersProductsAndListsThoseOfTheChosenSuggestion() {
        val activity = shell.openHome()
        CheckoutCustomer.chooseTheDrive(activity)

        // job 54: the departments tab's search bar opens the search (its click runs the fragment's navigator call)
        activity.selectTab(BottomNavMenu.DEPARTMENTS.ordinal)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        awaitUntil { "Fruits et légumes" in shown(activity) && host.childFragmentManager.fragments.any { it is DepartmentFragment } }
        val departments = host.childFragmentManager.fragments.filterIsInstance<DepartmentFragment>().single()
        departments.navigator.navigateToProductSearch(departments.findNavController(), showFooterButton = false)
        awaitUntil { activity.navController.currentDestination?.id == R.id.productSearchFragment && runCatching { type(activity, "café") }.isSuccess }
        awaitUntil { "cafe moulu" in shown(activity) }
        assertTrue(server!!.served.toString(), served("GET /retail/v1/utilities-management/utilities/search_suggestions?"))

        // the chosen suggestion lists the server's products of that search
        click(activity, "cafe moulu")
        awaitUntil { served("GET /retail/v1/products-management/products?") && "Café moulu 250 g" in shown(activity) }
        assertTrue(shown(activity).toString(), "Café moulu 250 g" in shown(activity) && "Pommes Gala 1 kg" !in shown(activity))
    }

    @Test
    fun theBasketBuilderShowsTheCustomersFrequentPurchasesFromTheirOrders() {
        val activity = shell.openHome()
        CheckoutCustomer.signIn()
        CheckoutCustomer.chooseTheDrive(activity)

        // job 65: the basket builder's frequent purchases: the catalogue's products the customer's orders hold
        activity.selectTab(BottomNavMenu.BASKET_BUILDER.ordinal)
        awaitUntil { "Café moulu 250 g" in shown(activity) }
        assertTrue(server!!.served.toString(), served("GET /retail/v2/products-management/products/frequently_purchased_products?"))
        assertTrue(shown(activity).toString(), shown(activity).containsAll(listOf("Café moulu 250 g", "Eau minérale 6 x 1,5 L")))
    }

    @Test
    fun anotherDriveThatDoesNotSellABasketsProductIsSimulatedBeforeTheSwitch() {
        val activity = shell.openHome()
        CheckoutCustomer.signIn()
        CheckoutCustomer.chooseTheDrive(activity)
        // the customer's drive basket holds the yoghurts, which the drive's lockers do not sell
        CheckoutCustomer.add("BASKET_V4_DRIVE", "3560070000042" to 1)
        val added = server!!.served.size
        activity.selectTab(BottomNavMenu.BASKET.ordinal)
        awaitUntil { server!!.served.drop(added).any { it.startsWith("GET /retail/v1/customers-management/customers/me/baskets") } }
        activity.selectTab(BottomNavMenu.HOME.ordinal)

        // job 47: choosing the lockers of the same drive simulates the basket's switch first: the yoghurts would be lost
        var simulated: DriveSummaryViewModel.Event.NavigateToSimulation? = null
        activity.intent.putExtra(ANABEL_KEY, "0042")
        val summary = ViewModelProvider(activity)[DriveSummaryViewModel::class.java]
        val view = ComposeView(activity).apply { setContent { DriveSummaryScreen(summary, -1f, {}, {}, { simulated = it }) } }
        activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        awaitUntil { "Drive casier" in shown(activity) }
        click(activity, "Drive casier")
        awaitUntil { simulated != null }
        assertTrue(server!!.served.toString(), server!!.served.any { it.contains("/simulation?store_service=0042-308-1 -> 200") })
        assertTrue(simulated.toString(), simulated!!.basketSwitchSimulation.missingProducts.map { it.name } == listOf("Yaourts nature x4"))
    }

    private fun fragments(activity: BottomNavActivity) =
        generateSequence(listOf(activity.supportFragmentManager)) { managers -> managers.flatMap { it.fragments }.map { it.childFragmentManager }.ifEmpty { null } }
            .flatMap { managers -> managers.flatMap { it.fragments } }.toList()

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the heart (the shopping list's toggle: the row's button with neither text nor description) of the row that shows [product]. */
    private fun tapTheHeart(root: View, product: String) {
        val nodes = AppShell.composeRoots(root).onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        val row = nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == product } }.boundsInRoot
        nodes.first { node -> SemanticsActions.OnClick in node.config && node.boundsInRoot.center.y in row.top..row.bottom &&
            node.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() && node.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty()
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Whether the apples' heart in [list] is full (they are in the shopping list), null while they are not listed. */
    private fun applesHearted(list: PlpViewModel) = (list.uiState.value as? PlpViewModel.State.ProductList)?.listOfSelectedProducts.orEmpty()
        .filterIsInstance<PlpItemData>().firstOrNull { it.productPlp.gtin.value == "3270190011224" && !it.isSyncingInShoppingList }?.isInShoppingList

    @Test
    fun aProductsHeartPutsItInTheShoppingListThatTheBasketBuilderShowsAndTakesOut() {
        val activity = shell.openHome()
        CheckoutCustomer.signIn()
        CheckoutCustomer.chooseTheDrive(activity)
        val lists = server!!.part<CatalogueRoutes>()
        fun listed() = synchronized(lists) { lists.shoppingLists.flatMap { list -> list.items.map { it["gtin"].toString().trim('"') } } }

        // job 108: the heart of a product of a list puts it in the customer's list on the server and fills; tapped again,
        // it takes it out and empties
        openTheFruits(activity)
        val fruits = fragments(activity).filterIsInstance<PlpDepartmentFragment>().single().plpViewModelLazy
        for (hearted in listOf(true, false, true)) {
            tapTheHeart(activity.window.decorView, "Pommes Gala 1 kg")
            awaitUntil { ("3270190011224" in listed()) == hearted && applesHearted(fruits) == hearted }
            assertEquals(server!!.served.toString(), hearted to hearted, ("3270190011224" in listed()) to applesHearted(fruits))
        }

        // the basket builder's frequent purchases show the apples' heart full
        activity.selectTab(BottomNavMenu.BASKET_BUILDER.ordinal)
        awaitUntil { fragments(activity).any { it is BasketBuilderFragment && it.isResumed } && "Pommes Gala 1 kg" in shown(activity) }
        val frequent = ViewModelProvider(fragments(activity).filterIsInstance<BasketBuilderFragment>().single())[PlpViewModel::class.java]
        awaitUntil { applesHearted(frequent) == true }
        assertEquals(true, applesHearted(frequent))

        // the basket builder's lists (its favourites card's action) open the account's lists, whose shopping row shows the
        // list's products
        fragments(activity).filterIsInstance<BasketBuilderFragment>().single()
            .navigateIfActionExists(BasketBuilderFragmentDirections.actionToAccountList(AccountListType.Shopping))
        val shopping = RuntimeEnvironment.getApplication().getString(AccountListType.Shopping.titleResId)
        awaitUntil { textViews(activity.window.decorView).any { it.text.toString() == shopping } }
        textViews(activity.window.decorView).first { it.text.toString() == shopping }.performClick()
        awaitUntil { "Pommes Gala 1 kg" in shown(activity) }
        assertTrue(shown(activity).toString(), shown(activity).containsAll(listOf("Pommes Gala 1 kg", "Common product")))

        // taken out on the list's screen: the server's list no longer holds it, nor does the screen
        val list = fragments(activity).filterIsInstance<ShoppingListFragment>().single()
        ViewModelProvider(list)[ShoppingListViewModel::class.java].removeFromFavorites("3270190011224")
        awaitUntil { listed().isEmpty() && "Pommes Gala 1 kg" !in shown(activity) }
        assertTrue(server!!.served.toString(), listed().isEmpty() && "Pommes Gala 1 kg" !in shown(activity))
    }

    /** Clicks the view of [root] that shows [text], or the nearest of its parents that takes clicks. */
    private fun clickView(root: View, text: String) {
        var view: View? = textViews(root).first { it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /** Opens the fruits' list from the departments tab (signed in, a click that comes while the tab recomposes may be lost: clicked again). */
    private fun openTheFruits(activity: BottomNavActivity) {
        activity.selectTab(BottomNavMenu.DEPARTMENTS.ordinal)
        awaitUntil { "Fruits et légumes" in shown(activity) }
        for (attempt in 1..6) {
            if (fragments(activity).none { it is PlpDepartmentFragment }) runCatching { click(activity, "Fruits et légumes") }
            awaitUntil(10_000) { "Pommes Gala 1 kg" in shown(activity) && fragments(activity).any { it is PlpDepartmentFragment } }
        }
    }

    /** Clicks the add button of the list's row that shows [product], in the window of [root]. */
    private fun addToTheBasket(root: View, product: String) {
        val nodes = AppShell.composeRoots(root).onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        val row = nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == product } }.boundsInRoot
        val add = RuntimeEnvironment.getApplication().getString(R.string.basket_add_to_cart)
        nodes.first { node -> SemanticsActions.OnClick in node.config && add in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() &&
            node.boundsInRoot.center.y in row.top..row.bottom }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theQuantityBackdropOfAProductInTheBasketSetsItsQuantity() {
        val activity = shell.openHome()
        CheckoutCustomer.signIn()
        CheckoutCustomer.chooseTheDrive(activity)
        openTheFruits(activity)

        // the apples' add button puts one in the basket
        addToTheBasket(activity.window.decorView, "Pommes Gala 1 kg")

        // job 60: the card of a product in the basket sends its quantity, which opens the offer's quantity backdrop
        val list = fragments(activity).filterIsInstance<PlpDepartmentFragment>().single().plpViewModelLazy
        fun apples() = (list.uiState.value as? PlpViewModel.State.ProductList)?.listOfSelectedProducts.orEmpty()
            .filterIsInstance<PlpItemData>().firstOrNull { it.productPlp.gtin.value == "3270190011224" }
        awaitUntil { apples()?.quantity == 1 }
        val apples = apples()!!
        list.sendIntent(PlpViewModel.Intent.AddToCartPressed(apples.productPlp.offers.first(), apples.quantity, 0, null, false))
        awaitUntil { fragments(activity).any { it is QuantityBackDropFragment && it.isResumed } }

        // the quantity chosen is the basket's; the backdrop closes once the server took it
        val backdrop = fragments(activity).filterIsInstance<QuantityBackDropFragment>().single()
        clickView(backdrop.requireView(), "3")
        val baskets = server!!.part<BasketRoutes>()
        fun inTheBasket() = synchronized(baskets) { baskets.baskets.firstNotNullOfOrNull { it.quantities["3270190011224"] } }
        awaitUntil { inTheBasket() == 3 && !backdrop.isAdded }
        assertTrue("${inTheBasket()} ${server!!.served}", inTheBasket() == 3 && !backdrop.isAdded)
    }

    @Test
    fun theMixingSheetOfAProductPageListsTheMixedProductsAndPutsOneInTheBasket() {
        val activity = shell.openHome()
        CheckoutCustomer.signIn()
        CheckoutCustomer.chooseTheDrive(activity)
        openTheFruits(activity)
        click(activity, "Pommes Gala 1 kg")
        awaitUntil { fragments(activity).any { it is ProductDetailsFragment && it.isResumed } && "Vergers du Sud" in shown(activity) }

        // job 61: the page's "more mixing products" action opens the mixing sheet of the promotion's products
        val page = fragments(activity).filterIsInstance<ProductDetailsFragment>().single()
        page.navigator.showMixingProductsSheet(page.childFragmentManager, null, listOf(Gtin("3560070000011"), Gtin("3560070000028")), "Lot")
        fun sheet() = fragments(activity).filterIsInstance<MixingProductsBottomSheetFragment>().firstOrNull()?.dialog?.window?.decorView
        awaitUntil { sheet()?.let { "Lait demi-écrémé 1 L" in texts(it) } == true }
        assertTrue(texts(sheet()!!).toString(), texts(sheet()!!).containsAll(listOf("Lait demi-écrémé 1 L", "Pâtes coquillettes 500 g")) && "Café moulu 250 g" !in texts(sheet()!!))

        // a product of the sheet is put in the server's basket
        addToTheBasket(sheet()!!, "Lait demi-écrémé 1 L")
        val baskets = server!!.part<BasketRoutes>()
        fun inTheBasket() = synchronized(baskets) { baskets.baskets.firstNotNullOfOrNull { it.quantities["3560070000011"] } }
        awaitUntil { inTheBasket() == 1 }
        assertEquals(server!!.served.toString(), 1, inTheBasket())
    }

    /** The root view of each window: the activity's, its dialogs' and its sheets'. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
        return (views as List<View>).toList()
    }

    /** The texts of the windows over [activity]'s own (its dialogs and sheets). */
    private fun shownOver(activity: BottomNavActivity) = windows().filter { it != activity.window.decorView }.flatMap { texts(it) }

    /** Clicks the first clickable node whose text is [text] of the windows over [activity]'s own. */
    private fun clickOver(activity: BottomNavActivity, text: String) = windows().filter { it != activity.window.decorView }
        .flatMap { AppShell.composeRoots(it) }.onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun aBrandChosenAmongTheListsFacetsNarrowsTheList() {
        val activity = shell.openHome()
        CheckoutCustomer.chooseTheDrive(activity)
        openTheFruits(activity)
        // job 53: the list's facets are asked of the server with the list
        awaitUntil { served("GET /retail/v1/products-management/products/facets?") }
        assertTrue(server!!.served.toString(), served("GET /retail/v1/products-management/products/facets?"))

        // its filter button opens the facets: the server's brands of the list
        val app = RuntimeEnvironment.getApplication()
        val filters = app.getString(R.string.title_filter_screen)
        click(activity, filters)
        awaitUntil { "Marque" in shownOver(activity) }
        val sortBy = app.getString(R.string.general_sort_by)
        // the list read in the server's default order, the sort the sheet shows
        assertTrue(shownOver(activity).toString(), "$sortBy Pertinence" in shownOver(activity))
        // the sorters: the list asked by price down, its dearer apples first, and the sheet then shows that sort
        clickOver(activity, "$sortBy Pertinence")
        awaitUntil { "Prix décroissant" in shownOver(activity) }
        clickOver(activity, "Prix décroissant")
        awaitUntil { "$sortBy Prix décroissant" in shownOver(activity) }
        clickOver(activity, app.resources.getQuantityString(R.plurals.filter_validate_button, 2, 2))
        val sortAsked = { server!!.served.any { it.startsWith("GET /retail/v1/products-management/products?") && "sort=price:desc" in it } }
        awaitUntil { sortAsked() && "Marque" !in shownOver(activity) && "Bananes 1 kg" in shown(activity) }
        assertTrue(shown(activity).toString(), sortAsked() && shown(activity).indexOf("Pommes Gala 1 kg") in 0 until shown(activity).indexOf("Bananes 1 kg"))
        click(activity, filters)
        awaitUntil { "Marque" in shownOver(activity) && "$sortBy Prix décroissant" in shownOver(activity) }
        assertTrue(shownOver(activity).toString(), "$sortBy Prix décroissant" in shownOver(activity))
        clickOver(activity, "Marque")
        // the brand's terms, once the sheet has moved to them
        awaitUntil { "Vergers du Sud" in shownOver(activity) && "$sortBy Prix décroissant" !in shownOver(activity) }
        // a brand's term chosen: the facet counts its products among the department's
        assertTrue(shownOver(activity).toString(), "Tropiques Bio" in shownOver(activity) && "Torréfaction Lenoir" !in shownOver(activity))
        clickOver(activity, "Vergers du Sud")
        val validate = app.resources.getQuantityString(R.plurals.filter_validate_button, 1, 1)
        awaitUntil { validate in shownOver(activity) }

        // the brand chosen, the list shows the department's products of that brand only
        clickOver(activity, validate)
        val brandAsked = { server!!.served.any { it.startsWith("GET /retail/v1/products-management/products?") && "pi=fruits-legumes&pi=brand:Vergers" in it } }
        awaitUntil { brandAsked() && "Bananes 1 kg" !in shown(activity) && "Pommes Gala 1 kg" in shown(activity) }
        assertTrue(shown(activity).toString(), "Bananes 1 kg" !in shown(activity) && "Café moulu 250 g" !in shown(activity) && "Pommes Gala 1 kg" in shown(activity))
        assertTrue(server!!.served.toString(), brandAsked())
    }
}
