/*
 * Builds MyProductsViewModel from fakes that report a connected user and an empty string for every
 * remote-config key, plus real environment, preference and build-info objects on the Robolectric
 * application. The first test runs the main looper and checks the signed-out content against
 * values read from fresh preference and build-info instances. The second maps basket-builder
 * indexes to tabs through MyProductsFragmentArgs, which the view model and the test both reach
 * through the type rather than through an instance, so a selection made on either side is seen by
 * the other.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder

import android.os.Looper
import app.remoteconfig.RemoteConfigStringUseCase
import com.cysanex.fid.android.account.domain.interactors.user.GetEnvironmentTypeUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveUserIsConnectedUseCase
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.presentation.ui.myproducts.MyProductsFragmentArgs
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** My Products: the signed-out content, and the tab each basket-builder type opens on. */
@RunWith(RobolectricTestRunner::class)
class MyProductsViewModelTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a new view model per call; the connection flow emits true once, and the first test
     * expects userConnectedState to hold that value after the looper has run.
     */
    private fun viewModel(): MyProductsViewModel {
        val connected = object : ObserveUserIsConnectedUseCase {
            override suspend fun invoke(): Flow<Boolean> = flowOf(true)
        }
        val remoteConfig = object : GetRemoteConfigUseCase {
            // Every remote-config string lookup succeeds with an empty string, whatever the key.
            override suspend fun invoke(params: RemoteConfigStringUseCase.RemoteConfigStringParams): Result<String> = Result.success("")
        }
        val appInformation = object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        }
        return MyProductsViewModel(
            connected,
            remoteConfig,
            GetEnvironmentTypeUseCase(AppEnvironment(context, appInformation)),
            BaseAppPreferencesStorage(context),
            ApplicationBuildInfo(context)
        )
    }

    @Test
    fun theSignedOutContentCarriesTheVersionAndTheInstallsIdentifier() {
        val viewModel = viewModel()
        // Runs work queued on the main looper during construction, so the state is filled before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.productsState.value
        // Compared with the uuid read by a second storage on the same application, so the
        // identifier must be the one kept in preferences.
        assertEquals(BaseAppPreferencesStorage(context).getBasePreferences().uuid, state.userIdentifier)
        assertEquals(ApplicationBuildInfo(context).appVersion(), state.versionInfo)
        assertEquals(false, state.isLoginLoading)
        assertTrue(viewModel.userConnectedState.value)
    }

    @Test
    fun eachTypeOpensItsTabAndAnUnknownTabFallsBackToFrequentPurchases() {
        val viewModel = viewModel()

        // Index 2 selects LAST_ORDER and reads back as 2.
        viewModel.setBasketBuilderTypeIndex(2)
        assertEquals(BasketBuilderType.LAST_ORDER, MyProductsFragmentArgs.currentTabSelected)
        assertEquals(2, viewModel.getBasketBuilderTypeIndex())

        // Index 7 matches no type, so the selection falls back to FREQUENT_PURCHASES.
        viewModel.setBasketBuilderTypeIndex(7)
        assertEquals(BasketBuilderType.FREQUENT_PURCHASES, MyProductsFragmentArgs.currentTabSelected)

        // A tab selected directly is seen by the view model's getter: MY_LISTS reads as 1 and
        // FAST_SHOPPING as 0.
        MyProductsFragmentArgs.selectTab(BasketBuilderType.MY_LISTS)
        assertEquals(1, viewModel.getBasketBuilderTypeIndex())
        MyProductsFragmentArgs.selectTab(BasketBuilderType.FAST_SHOPPING)
        assertEquals(0, viewModel.getBasketBuilderTypeIndex())
    }
}
