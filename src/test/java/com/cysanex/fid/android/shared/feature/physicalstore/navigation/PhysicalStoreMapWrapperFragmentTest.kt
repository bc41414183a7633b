package com.cysanex.fid.android.shared.feature.physicalstore.navigation

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.service.data.datastore.PhysicalStoreDataStore
import com.cysanex.fid.android.service.data.repositories.PhysicalStoreRepositoryImpl
import com.cysanex.fid.android.shared.feature.physicalstore.PhysicalStoreMapViewModel
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Job 101: the stores' map, opened over the shell as the promotions open it, lists the server's stores and keeps the one chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class, qualifiers = "w411dp-h1600dp")
class PhysicalStoreMapWrapperFragmentTest {

    private val shell = AppShell()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() = shell.close()

    @Test
    fun theMapListsTheStoresAroundTheUserAndTheChosenOneBecomesTheFavourite() {
        // The map's camera updates, which the maps renderer (a device) makes once it is loaded: plain descriptions here.
        CameraUpdateFactory.zza(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java)) { _, method, args ->
            if (method.name == "asBinder") null else ObjectWrapper.wrap(method.name to args?.toList())
        } as ICameraUpdateFactoryDelegate)
        val activity = shell.openHome()
        // PromotionsFragment's store search
        activity.navController.navigate(
            R.id.physical_store_graph,
            PhysicalStoreMapWrapperFragmentArgs(PhysicalStoreMapWrapperEntryPoint.PROMOTIONS).toBundle(),
        )
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        awaitUntil { host.childFragmentManager.primaryNavigationFragment is PhysicalStoreMapWrapperFragment }
        val map = host.childFragmentManager.primaryNavigationFragment as PhysicalStoreMapWrapperFragment

        // The device's position (the location client's first fix, which the screen hands on to its view model)
        val viewModel = ViewModelProvider(map)[PhysicalStoreMapViewModel::class.java]
        viewModel.fetchStorePoints(48.8360, 2.3810, true, PhysicalStoreMapType.SEARCH)
        val shown = { texts(activity.window.decorView) }
        awaitUntil { "Hyper Bercy" in shown() }

        // the stores of the accepted banners, nearest first (the drive has none); the carousel opens on the nearest
        assertEquals(listOf("0117", "0205", "0390"), viewModel.storePoints.value.map { it.store.anabelKey })
        assertEquals("0117", viewModel.selectedStoreFlow.value?.store?.anabelKey)

        // the nearest store's card's select button (it calls this on the store the carousel shows)
        viewModel.onStoreSelected(viewModel.selectedStoreFlow.value!!, PhysicalStoreMapType.SEARCH)
        awaitUntil { activity.navController.currentDestination?.id != R.id.physical_store_graph }

        val favourite = offTheMainThread {
            PhysicalStoreRepositoryImpl(PhysicalStoreDataStore(RuntimeEnvironment.getApplication())).getPhysicalStore().getOrThrow()
        }
        assertEquals("0117", favourite.anabelKey)
        assertEquals("0100000117", favourite.phoneNumber)
        // the promotions' entry: the map gives way to the page that opened it
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
    }
}
