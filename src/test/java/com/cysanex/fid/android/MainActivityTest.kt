/*
 * Drives MainActivity under Robolectric to check that the fragment tag it receives decides which
 * fragment fills R.id.fragment_container_view. Each test builds the activity from an intent tagged
 * OrdersFragment and waits with awaitUntil until the shown fragment is resumed. It then routes
 * again, either through populate with a bundle or through a new intent, and checks the fragment's
 * class, tag and arguments. AppShell prepares the application before each test with firstRun and
 * closes it after. Back presses are expected to pop to the previous fragment and, with none left,
 * to finish the activity.
 */
package com.cysanex.fid.android

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.presentation.ui.account.list.AccountListFragment
import com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep1Fragment
import com.cysanex.fid.android.presentation.ui.confirmation.CheckoutConfirmationFragment
import com.cysanex.fid.android.presentation.ui.remoteswitcher.RemoteSwitcherFragment
import com.cysanex.fid.android.presentation.ui.orders.OrdersFragment
import com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** Job 2: the tag-routed host shows the fragment its tag names (the intent's, or a bundle's that wins over it); back goes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class MainActivityTest {

    /**
     * JUnit creates a fresh test instance for each test, so firstRun and close always pair up on
     * the same shell.
     */
    private val shell = AppShell()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() = shell.close()

    /**
     * Every test starts from an intent of this form. The extra's key is the one MainActivity
     * reads, and the tag must be a name it knows, as aTagItDoesNotKnowIsRefused shows.
     */
    private fun tagged(tag: String) = Intent(app, MainActivity::class.java).putExtra(MainActivity.FRAGMENT_TAG, tag)

    @Test
    fun eachTagOpensItsFragmentAndBackReturnsToThePreviousOne() {
        // setup runs create, start and resume, and visible attaches the window so the views are
        // laid out and the fragment can resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java, tagged("OrdersFragment")).setup().visible()
        val host = controller.get()
        // This local helper rereads the container on every call, since the fragment in it changes
        // as the test routes.
        fun shown(): Fragment? = host.supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        // Fragment transactions can land on a later pass of the main loop, so the test waits until
        // the fragment is resumed instead of asserting right after setup.
        awaitUntil { shown()?.isResumed == true }
        assertTrue(shown().toString(), shown() is OrdersFragment)

        // A tag in the bundle wins over the intent's; the bundle is the fragment's arguments.
        host.populate(bundleOf(MainActivity.FRAGMENT_TAG to "ProductDetailsFragment", "product_ean" to "3560070000011"))
        // Both the class and the resumed state are awaited, because the old OrdersFragment stays
        // in the container until the new transaction commits.
        awaitUntil { shown() is ProductDetailsFragment && shown()!!.isResumed }
        assertEquals("3560070000011", shown()!!.requireArguments().getString("product_ean"))

        // Back is expected to pop the ProductDetailsFragment entry, so the routed page must have
        // been added on top of the first one.
        host.onBackPressed()
        awaitUntil { shown() is OrdersFragment && shown()!!.isResumed }
        assertTrue(shown() is OrdersFragment)
        // With only the first fragment left, back has nothing to pop and finishes the activity.
        host.onBackPressed()
        assertTrue(host.isFinishing)
        // The remaining lifecycle is run so the activity is torn down before the shell closes.
        controller.pause().stop().destroy()
    }

    @Test
    fun theOtherTagsOpenTheFragmentsOfTheirJobs() {
        // Pages that load animate their placeholders for ever: paused, the choreographer gives a frame as the clock moves.
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java, tagged("OrdersFragment")).setup().visible()
        val host = controller.get()
        fun shown(): Fragment? = host.supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        // linkedMapOf keeps insertion order, so the routes run as written and AccountListFragment
        // comes right before the last tag, ready for the back check below. Several tags may open
        // one class: both confirmation tags open CheckoutConfirmationFragment, and BasketFragment
        // opens CheckoutStep1Fragment. Waiting on the tag at each step tells these apart.
        val tags = linkedMapOf(
            "CheckoutConfirmationFragment" to CheckoutConfirmationFragment::class.java,
            "CheckoutConfirmationFragmentExpress" to CheckoutConfirmationFragment::class.java,
            "BasketFragment" to CheckoutStep1Fragment::class.java,
            "AccountListFragment" to AccountListFragment::class.java,
            "RemoteSwitcherFragment" to RemoteSwitcherFragment::class.java,
        )
        tags.forEach { (tag, fragment) ->
            host.populate(bundleOf(MainActivity.FRAGMENT_TAG to tag))
            awaitUntil { shown()?.tag == tag && shown()!!.isResumed }
            // The tag is the failure message, naming which route opened the wrong class.
            assertEquals(tag, fragment, shown()?.javaClass)
        }
        // the environment switcher lists the environments
        assertTrue(texts(host.window.decorView).toString(), app.getString(R.string.environment_type_preprod) in texts(host.window.decorView))
        // Back from the last route, RemoteSwitcherFragment, returns to the entry before it in the
        // map's order.
        host.onBackPressed()
        awaitUntil { shown() is AccountListFragment && shown()!!.isResumed }
        assertTrue(shown() is AccountListFragment)
        controller.pause().stop().destroy()
    }

    @Test
    fun aNewIntentShowsTheFragmentItsTagNames() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, tagged("OrdersFragment")).setup().visible()
        val host = controller.get()
        fun shown(): Fragment? = host.supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        awaitUntil { shown()?.isResumed == true }

        // newIntent delivers a second intent to the live activity. Extras beyond the tag, here
        // product_ean, are expected to become the new fragment's arguments.
        controller.newIntent(tagged("ProductDetailsFragment").putExtra("product_ean", "3560070000011"))
        // The tag check is needed because the OrdersFragment already shown is resumed too.
        awaitUntil { shown()?.isResumed == true && shown()?.tag == "ProductDetailsFragment" }
        assertTrue(shown().toString(), shown() is ProductDetailsFragment)
        assertEquals("3560070000011", shown()!!.requireArguments().getString("product_ean"))
        controller.pause().stop().destroy()
    }

    @Test
    fun aTagItDoesNotKnowIsRefused() {
        // Any Throwable passes: the test only requires that an unknown tag stops setup, not which
        // exception does it.
        assertThrows(Throwable::class.java) {
            Robolectric.buildActivity(MainActivity::class.java, tagged("UnknownFragment")).setup()
        }
    }
}
