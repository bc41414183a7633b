/*
 * Runs the splash view model's start over real preference storages on the Robolectric application.
 * The remote-config fetch is a counting object whose result each test chooses, and reflective
 * proxies stand for the dependencies the start does not reach. The tests check three outcomes. A
 * first run goes to the first onboarding step and marks the app as launched. A run after
 * onboarding goes home on drive and delivery. A failed fetch leaves the remote-config error in the
 * view state, and a second call fetches again. The view model's work and the data-store edits run
 * on the main looper, so waits run on IO while the test thread keeps idling that looper.
 */
package com.cysanex.fid.android.presentation.viewmodels.splash

import android.os.Looper
import androidx.datastore.preferences.core.edit
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.core.datastore.dataStore
import com.cysanex.fid.android.data.datasource.LuckyCartGateway
import com.cysanex.fid.android.domain.interactors.airship.GetGaidUseCase
import com.cysanex.fid.android.domain.interactors.airship.SetInAppMessagingAllowedUseCase
import com.cysanex.fid.android.domain.interactors.luckycart.LuckyCartGetLuckyCartBannersUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.FetchRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.repositories.LuckyCartBannerRepository
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import java.lang.reflect.Proxy
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The launcher's start: the remote configuration is fetched, then the first run goes to the
 * onboarding and a later one home; a failed fetch stays on the splash with its error.
 */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val appPreferencesStorage = AppPreferencesStorage(context)
    /**
     * Volatile because the fetch increments the counter on the view model's side while the test
     * thread reads it in polling loops.
     */
    @Volatile
    private var remoteConfigFetches = 0

    /** A dependency that this start does not reach (no session: LoginRepository.user is null). */
    private inline fun <reified T> unreached(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * The remote-config result defaults to success; only the failure test overrides it. Each proxy
     * answers null to every call.
     */
    private fun viewModel(remoteConfig: Result<Unit> = Result.success(Unit)) = SplashViewModel(
        AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        }),
        LoyaltyPreferencesStorage(context),
        object : FetchRemoteConfigUseCase {
            override suspend fun invoke(): Result<Unit> {
                // Counted on every invocation, so a retry can be asserted by the count reaching 2.
                remoteConfigFetches++
                return remoteConfig
            }
        },
        unreached<LoginRepository>(),
        unreached<GetUserInfoUseCase>(),
        appPreferencesStorage,
        ApplicationBuildInfo(context),
        LuckyCartGetLuckyCartBannersUseCase(
            LuckyCartGateway(unreached<LuckyCartBannerRepository>()),
            unreached<RemoteConfigEnabledUseCase>(),
            unreached<GetServiceSelectionUseCase>(),
        ),
        unreached<GetGaidUseCase>(),
        unreached<SetInAppMessagingAllowedUseCase>(),
        object : CheckRemoteConfigUseCase {
            // The remote-config check always reports success(false) for any parameter.
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        },
        unreached<SplashAnalytics>(),
        context,
    )

    @Before
    fun freshPreferences() {
        // Clears the preferences data store before each test, so alreadyLaunched and the
        // onboarding flag start unset, whatever the previous test wrote.
        runBlocking { withTimeout(5_000) { context.dataStore.edit { it.clear() } } }
    }

    /**
     * The data store runs an edit's transform in the caller's context (the view model's, on the
     * main looper): the edits still pending when a test ends are let run, so that the next test's
     * edits are not queued behind them.
     */
    @After
    fun finishPendingEdits() {
        // Idles for a fixed 500 ms, whether or not any edits are still pending.
        val until = System.currentTimeMillis() + 500
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Runs the suspending block on IO so that it can wait without holding the main looper, which
     * the test thread idles every 10 ms. After 10 s the job is cancelled and an AssertionError is
     * thrown. The final runBlocking only collects a completed result, or rethrows the block's
     * exception.
     */
    private fun <T> awaitOnMain(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        if (!result.isCompleted) {
            result.cancel()
            throw AssertionError("the start did not get there within 10 s")
        }
        return runBlocking { result.await() }
    }

    @Test
    fun theFirstRunFetchesTheRemoteConfigThenOpensTheOnboarding() {
        val viewModel = viewModel()

        viewModel.initFirebaseRemoteConfig()

        // events.first() is collected inside awaitOnMain so that the navigation emitted on the
        // main looper can be received.
        assertEquals(SplashEvent.NavigateToOnboardingStepOneLogin, awaitOnMain { viewModel.events.first() })
        assertEquals(1, remoteConfigFetches)
        assertEquals(true, runBlocking { appPreferencesStorage.getAppPreferences().alreadyLaunched })
    }

    @Test
    fun aRunAfterTheOnboardingOpensHomeOnDriveAndDelivery() {
        // Marking the onboarding splash as shown before the view model is built selects the home
        // branch.
        runBlocking { appPreferencesStorage.setOnBoardingSplashShown() }
        val viewModel = viewModel()

        viewModel.initFirebaseRemoteConfig()

        assertEquals(SplashEvent.NavigateToHome(HomeSelectedPage.DRIVE_DELIVERY), awaitOnMain { viewModel.events.first() })
    }

    @Test
    fun aFailedFetchStaysOnTheSplashWithItsErrorAndARetryFetchesAgain() {
        val viewModel = viewModel(remoteConfig = Result.failure(IllegalStateException("offline")))

        viewModel.initFirebaseRemoteConfig()
        // Waits until the fetch has run and the fetching flag has dropped. The extra idle after it
        // lets any update posted with the failure land before the error is read.
        awaitOnMain { while (remoteConfigFetches < 1 || viewModel.splashViewState.value.isFetchingRemoteConfig) delay(5) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SplashViewStateError.RemoteConfigError, viewModel.splashViewState.value.error)

        // A second call on the same view model must fetch again, so the loop waits for the counter
        // to reach 2.
        viewModel.initFirebaseRemoteConfig()
        awaitOnMain { while (remoteConfigFetches < 2) delay(5) }
        assertEquals(2, remoteConfigFetches)
    }
}
