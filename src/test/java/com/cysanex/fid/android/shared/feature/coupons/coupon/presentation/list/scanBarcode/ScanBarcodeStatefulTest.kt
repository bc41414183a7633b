package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.scanBarcode

import android.Manifest
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.ui.coupons.CouponsCustomer
import com.cysanex.fid.android.presentation.ui.coupons.CouponsFragment
import com.cysanex.fid.android.presentation.ui.coupons.CouponsFragmentArgs
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 92: an activated coupon's product check scans a product, and the scan page says it is one of the coupon's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class, qualifiers = "w411dp-h1600dp")
class ScanBarcodeStatefulTest {

    private val shell = AppShell()
    private val customer = CouponsCustomer()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        customer.signOut()
        shell.close()
    }

    @Test
    fun theCouponsProductCheckFindsAScannedProductOfTheCoupon() {
        val activity = shell.openHome()
        customer.signIn(activity)
        customer.chooseTheDrive(activity)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // what ML Kit's init provider does on a device (its library's manifest, which the app's does not merge here)
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        val shown = { texts(activity.window.decorView) }

        activity.navController.navigate(R.id.offers_navigation, CouponsFragmentArgs(isOnline = false).toBundle())
        val check = activity.getString(R.string.coupons_check_product)
        awaitUntil { check in shown() }
        assertTrue(shown().toString(), check in shown())
        click(activity, check)
        awaitUntil { activity.getString(R.string.coupons_eligible_products) in shown() }

        // The camera is a device: the scanner hands on the barcode it read as it does, as a fragment result.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val coupons = host.childFragmentManager.primaryNavigationFragment as CouponsFragment
        coupons.childFragmentManager.setFragmentResult("SCANNER_REQUEST_KEY", bundleOf("SCANNER_BUNDLE_KEY" to "3560070000011"))
        val found = activity.getString(R.string.coupons_scan_dialog_title)
        awaitUntil { found in shown() }

        assertTrue(shown().toString(), found in shown())
    }
}
