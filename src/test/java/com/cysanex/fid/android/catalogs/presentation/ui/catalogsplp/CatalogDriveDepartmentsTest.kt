/*
 * Runs the app end to end through AppShell and its fake server. It saves a favourite drive, opens
 * the home page, signs in and picks the drive catalogue tab. It then opens the catalogue, its
 * departments tab and the fruit and vegetables department. One test checks that the department
 * lists only its own product, served by a successful products request. The other opens that
 * product's page and checks its price. It then drives the basket control through one, two and one
 * unit, checking both the server's basket and the quantity the button shows. Each test starts from
 * firstRun and ends signed out with the shell closed.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.CatalogsFragmentArgs
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.ui.checkout.CheckoutCustomer
import com.cysanex.fid.android.service.data.datastore.PhysicalStoreDataStore
import com.cysanex.fid.android.service.data.datastore.ServiceDataStore
import com.cysanex.fid.android.service.data.repositories.PhysicalStoreRepositoryImpl
import com.cysanex.fid.android.service.data.repositories.ServiceSelectionRepositoryImpl
import com.cysanex.fid.android.service.domain.interactors.ServiceSetFavoritePhysicalStoreUseCase
import fidserver.BasketRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The drive's catalogue, from the home page's drive catalogue button: job 98, a department of the catalogue lists the
 * catalogue's products of that department; job 99, one of them opens on its product page, with its price and its
 * basket control.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class, qualifiers = "w411dp-h1600dp")
class CatalogDriveDepartmentsTest {

    /**
     * The app harness. firstRun is called before each test and close after it.
     */
    private val shell = AppShell()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        // Signs the customer out before closing the shell, so the next test starts signed out.
        CheckoutCustomer.signOut()
        shell.close()
    }

    /**
     * The texts of this activity's whole view tree.
     */
    private fun BottomNavActivity.shown() = texts(window.decorView)

    /** Opens the drive's catalogue "Promos du drive" (stores-catalog-details.json) on its fruit and vegetables department. */
    private fun openTheFruitsDepartment(): BottomNavActivity {
        // The use case runs inside offTheMainThread. getOrThrow stops the test, before any screen
        // opens, if saving the store fails.
        val app = RuntimeEnvironment.getApplication()
        // the drive the customer chose
        offTheMainThread {
            ServiceSetFavoritePhysicalStoreUseCase(
                PhysicalStoreRepositoryImpl(PhysicalStoreDataStore(app)),
                ServiceSelectionRepositoryImpl(ServiceDataStore(app)),
            )(Store(id = "0042", anabelKey = "0042", name = "Drive Les Tilleuls",
                storeServices = listOf(StoreService(id = "294", name = "drivep", facilityServiceId = "0042-294-1",
                    storeServiceType = StoreServiceType.Drive)))).getOrThrow()
        }
        // Home opens only after the favourite store is saved, and the customer is signed in once
        // the activity exists.
        val activity = shell.openHome()
        CheckoutCustomer.signIn()
        activity.selectCatalogTab(CatalogsFragmentArgs.CatalogTab.DRIVE)
        awaitUntil { "Promos du drive" in activity.shown() }
        click(activity, "Promos du drive")
        val departments = app.getString(R.string.catalog_details_department_tab_title)
        // Waits for both the tab title and a served categories request before clicking, so the
        // departments tab opens with its data already fetched.
        awaitUntil { departments in activity.shown() && server!!.served.any { "ecatalogues/categories" in it } }
        click(activity, departments)
        awaitUntil { "Fruits et légumes" in activity.shown() }
        click(activity, "Fruits et légumes")
        awaitUntil { "Pommes Gala 1 kg" in activity.shown() }
        return activity
    }

    @Test
    fun aDepartmentOfTheCatalogueListsItsProductsOfThatDepartment() {
        val activity = openTheFruitsDepartment()

        // the catalogue's two products: the apples are in the department, the coffee is not
        assertTrue(activity.shown().toString(), "Pommes Gala 1 kg" in activity.shown())
        assertFalse(activity.shown().toString(), "Café moulu 250 g" in activity.shown())
        // A products request must have been served, with its served entry ending in "200".
        assertTrue(server!!.served.toString(), server!!.served.any { "products/catalog" in it && it.endsWith("200") })
    }

    /** The node of [activity]'s screens that [description] describes, with the text it shows. */
    private fun described(activity: BottomNavActivity, description: String) =
        AppShell.composeRoots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .firstOrNull { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /**
     * Calls the node's click action directly. The !! operators fail the test with a
     * NullPointerException when no node or action is found.
     */
    private fun press(activity: BottomNavActivity, description: String) =
        described(activity, description)!!.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun aProductOfTheDepartmentOpensOnItsPageAndGoesInTheBasket() {
        val activity = openTheFruitsDepartment()

        click(activity, "Pommes Gala 1 kg")
        val list = RuntimeEnvironment.getApplication().getString(R.string.catalog_search_bar_placeholder)
        // The search bar placeholder disappearing marks the list being replaced by the product
        // page.
        awaitUntil { list !in activity.shown() && "Pommes Gala 1 kg" in activity.shown() }

        // the product's page, on the product the server gives, in place of the department's list
        assertTrue(server!!.served.toString(), server!!.served.any { "products/3270190011224" in it && it.endsWith("200") })
        assertTrue(activity.shown().toString(), activity.shown().containsAll(listOf("Vergers du Sud", "Pommes Gala 1 kg")))
        assertFalse(activity.shown().toString(), list in activity.shown())

        // the drive offer's price and its add button: one in the server's drive basket, which the page shows
        val app = RuntimeEnvironment.getApplication()
        // The drive offer's price, written as the page shows it.
        assertTrue(activity.shown().toString(), "2,99€" in activity.shown())
        // The fake server's basket routes, whose baskets the test reads directly.
        val baskets = server!!.part<BasketRoutes>()
        // Reads under the baskets lock, since the server's threads write to them. It returns the
        // quantity of the product's gtin in the basket of the drive's facility service, or null
        // when there is no such basket or entry.
        fun inTheBasket() = synchronized(baskets) { baskets.baskets.firstOrNull { it.facilityServiceId == "0042-294-1" }?.quantities?.get("3270190011224") }
        // the quantity [n] shown by the button, whose description names it
        fun shows(n: String) =
            described(activity, app.getString(R.string.basket_quantity_button_text_accessibility, n))?.config?.getOrNull(SemanticsProperties.Text)?.joinToString() == n
        // Pressing add once is expected to put one unit in the drive basket.
        press(activity, app.getString(R.string.basket_add_to_cart))
        // Waits for both the server-side basket and the button to show 1, since they update
        // separately.
        awaitUntil { inTheBasket() == 1 && shows("1") }
        assertEquals(server!!.served.toString(), 1, inTheBasket())
        assertTrue(shows("1"))

        // + makes two, - one again
        press(activity, app.getString(R.string.basket_quantity_button_text_add_accessibility))
        awaitUntil { inTheBasket() == 2 && shows("2") }
        assertEquals(server!!.served.toString(), 2, inTheBasket())
        // Pressing remove after two units is expected to bring both the basket and the button back
        // to 1.
        press(activity, app.getString(R.string.basket_quantity_button_text_remove_accessibility))
        awaitUntil { inTheBasket() == 1 && shows("1") }
        assertEquals(server!!.served.toString(), 1, inTheBasket())
        assertTrue(shows("1"))
    }
}
