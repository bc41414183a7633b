package com.cysanex.carrefouretmoi.wishlist.list

import android.Manifest
import android.graphics.Point
import android.hardware.Camera
import android.os.Looper
import android.util.SparseArray
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.R
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera

/**
 * The barcode scanner, from the second app's wishlist: its scan opens the camera, a frame showing a product's barcode
 * goes through the library's detector and trackers to the wishlist, which looks the code up and selects the product.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class,
    shadows = [ScanProductFragmentTest.ShadowBarcodeDetector::class, ScanProductFragmentTest.ShadowScanCamera::class],
    instrumentedPackages = ["com.google.android.gms.vision"])
class ScanProductFragmentTest {

    /**
     * For the tests, in place of Play services' native barcode decoder (absent from the JVM): a frame "shows" the
     * digits its first bytes hold, and a frame without any shows no barcode.
     */
    @Implements(className = "com.google.android.gms.vision.barcode.BarcodeDetector", isInAndroidSdk = false)
    class ShadowBarcodeDetector {
        @Implementation
        fun detect(frame: Frame): SparseArray<Barcode> {
            val data = frame.grayscaleImageData
            val code = generateSequence { if (data.hasRemaining()) data.get().toInt().toChar() else null }.takeWhile { it.isDigit() }.joinToString("")
            return SparseArray<Barcode>().apply {
                if (code.isNotEmpty()) put(0, Barcode().apply {
                    rawValue = code; displayValue = code; format = Barcode.EAN_13; valueFormat = Barcode.PRODUCT
                    cornerPoints = arrayOf(Point(10, 10), Point(110, 10), Point(110, 60), Point(10, 60))
                })
            }
        }

        @Implementation
        fun isOperational() = true
    }

    /** Robolectric's camera, remembering the last one given a preview callback, so that a test hands it frames. */
    @Implements(Camera::class)
    class ShadowScanCamera : ShadowCamera() {
        @Implementation
        override fun setPreviewCallback(cb: Camera.PreviewCallback?) {
            super.setPreviewCallback(cb)
            if (cb != null) previewing = this
        }

        companion object {
            var previewing: ShadowScanCamera? = null
        }
    }

    private var home: ActivityController<HomeActivity>? = null
    private var wishlist: ActivityController<WishlistListActivity>? = null

    @After
    fun tearDown() {
        wishlist?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
        ShadowScanCamera.previewing = null
    }

    @Test
    fun aScannedBarcodeSelectsItsProduct() {
        val activity = scan("3560070048960")
        val title = "Lait demi-écrémé 1 L"
        AppShell.awaitUntil {
            shadowOf(Looper.getMainLooper()).idle()
            title in AppShell.texts(activity.window.decorView)
        }
        assertTrue(activity.getString(R.string.wishlist_list_product_added) in AppShell.texts(activity.window.decorView))
    }

    @Test
    fun aBarcodeTheServerDoesNotKnowSelectsNothing() {
        val activity = scan("3000000000017")
        AppShell.awaitUntil {
            shadowOf(Looper.getMainLooper()).idle()
            activity.getString(R.string.wishlist_list_no_product_found) in AppShell.texts(activity.window.decorView)
        }
        assertTrue(activity.getString(R.string.wishlist_list_empty) in AppShell.texts(activity.window.decorView))
    }

    /**
     * From the start, the wishlist's scan: the preview's surface comes up, the camera starts, and its frames show the
     * barcode until the wishlist has asked the server for it.
     */
    private fun scan(code: String): WishlistListActivity {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        shadowOf(home!!.get().application).grantPermissions(Manifest.permission.CAMERA)
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        home!!.get().findViewById<View>(R.id.tab_list_button)!!.performClick()
        wishlist = Robolectric.buildActivity(WishlistListActivity::class.java, shadowOf(home!!.get().application).nextStartedActivity)
            .setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = wishlist!!.get()
        activity.findViewById<View>(R.id.wishlist_list_scan_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        val scan = list.childFragmentManager.findFragmentByTag(ScanProductFragment::class.java.simpleName)!!
        val surface = (scan.view!!.findViewById<ViewGroup>(R.id.scan_produit_preview))!!.getChildAt(0) as SurfaceView
        val holder = shadowOf(surface).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        val camera = ShadowScanCamera.previewing!!
        val frame = ByteArray(1920 * 1080 * 3 / 2).also { code.toByteArray().copyInto(it) }
        AppShell.awaitUntil {
            camera.invokePreviewCallback(frame)
            shadowOf(Looper.getMainLooper()).idle()
            HomeActivityTest.server!!.served.any { it.startsWith("POST /secondapp/wishlist/search") }
        }
        return activity
    }
}
