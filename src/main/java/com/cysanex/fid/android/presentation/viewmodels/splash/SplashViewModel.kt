package com.cysanex.fid.android.presentation.viewmodels.splash

import androidx.lifecycle.viewModelScope
import authentication.AuthenticationRepository
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.domain.interactors.luckycart.LuckyCartGetLuckyCartBannersUseCase
import com.cysanex.fid.android.domain.interactors.user.UserGetAccountInfoUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import remoteconfig.CheckRemoteConfigEnabledUseCase
import remoteconfig.FetchRemoteConfigUseCase
import tracking.GetGaidUseCase
import tracking.SetInAppMessagingAllowedUseCase

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val appEnvironment: AppEnvironment,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val fetchRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val loginRepository: AuthenticationRepository,
    private val getUserInfoUseCase: UserGetAccountInfoUseCase,
    private val appPreferencesStorage: AppPreferencesStorage,
    private val applicationBuildInfo: ApplicationBuildInfo,
    private val getLuckyCartBannersUseCase: LuckyCartGetLuckyCartBannersUseCase,
    private val getGaidUseCase: GetGaidUseCase,
    private val setInAppMessagingAllowedUseCase: SetInAppMessagingAllowedUseCase,
    private val checkRemoteConfigUseCase: CheckRemoteConfigEnabledUseCase,
) : BaseMVIViewModel<SplashViewState.Update, SplashViewState.Intent>(
    initialState = SplashViewState.Update.Initial
) {

    /**
     * Buffered channel exposed with receiveAsFlow: each event reaches one collector once and is
     * not replayed, and a send suspends only when the buffer is full.
     */
    private val intentChannel = Channel<SplashEvent>(Channel.BUFFERED)
    val effects = intentChannel.receiveAsFlow()

    /**
     * Provides a flow of the user's preferred home page from persistent storage.
     *
     * @return [Flow] of [HomeSelectedPage] containing the user's last selected page
     */
    fun observeHomeSelectedPageFlow(): Flow<HomeSelectedPage> = appPreferencesStorage.observeHomeSelectedPage()

    /**
     * The local card is kept when the user is signed out or the remote account fetch fails. It is
     * cleared only when account info loads and no card key matches the stored number, including
     * when cards is empty.
     */
    private suspend fun checkConnectedUserLoyalty() {
        loginRepository.getAuthState() ?: return
        val userAccountInfo = getUserInfoUseCase(UserGetAccountInfoUseCase.RemoteOnly).getOrNull() ?: return

        if (!loyaltyPreferencesStorage.hasLoyaltyCard()) {
            return
        }

        for (card in userAccountInfo.cards) {
            val keyValue = card.getKeyValue()
            if (keyValue == loyaltyPreferencesStorage.getLoyaltyCardNumber()) {
                return
            }
        }

        // Remove the local loyalty card if it's not present in the user's account info
        loyaltyPreferencesStorage.clearLoyaltyCard()
    }

    private suspend fun checkDisconnectFidDetails() {
        sendAppInfo()

        if (!loyaltyPreferencesStorage.hasLoyaltyCard()) {
            publishState(SplashViewState.Update.FidDetails(null, null))
            return
        }

        // Local data only; a missing account gives a null name while the card number is still
        // published.
        val userAccountInfo = getUserInfoUseCase(UserGetAccountInfoUseCase.LocalOnly).getOrNull()
        val userName = userAccountInfo?.let { "${it.firstName} ${it.lastName}" }
        val cardNumber = loyaltyPreferencesStorage.getLoyaltyCardNumber()

        publishState(SplashViewState.Update.FidDetails(cardNumber, userName))
    }


    /**
     * Checks the remote configuration to determine if the "Display Last Home Context" feature is enabled.
     *
     * This method executes the [CheckRemoteConfigEnabledUseCase] with the
     * [RemoteConfigTag.ABTestDisplayLastHomeContext] parameter and returns the result.
     * If the operation fails, it defaults to `false`.
     *
     * @return `true` if the "Display Last Home Context" feature is enabled, `false` otherwise.
     */
    suspend fun checkDisplayLastHomeContextEnabled(): Boolean {
        // Any failure counts as disabled.
        return checkRemoteConfigUseCase(
            CheckRemoteConfigEnabledUseCase.Parameters(
                tag = RemoteConfigTag.ABTestDisplayLastHomeContext
            )
        ).getOrDefault(false)
    }


    private suspend fun checkGaid() {
        // A failed or empty GAID sends no event.
        getGaidUseCase()
            .getOrNull()?.takeIf { it.isNotEmpty() }
            ?.let { intentChannel.send(SplashEvent.GaidLoaded(it)) }
    }

    private suspend fun sendAppInfo() {
        intentChannel.send(
            SplashEvent.AppInfo(
                appEnvironment = appEnvironment.name,
                versionName = applicationBuildInfo.versionName
            )
        )
    }

    private suspend fun fetchRemoteConfigFirebaseAndNavigate() {
        val result = fetchRemoteConfigUseCase()
        // On failure nothing is navigated; the screen gets RemoteConfigFailed and can retry
        // through the FetchRemoteConfig intent.
        if (result.isFailure) {
            intentChannel.send(SplashEvent.RemoteConfigFailed)
            return
        }

        val preferences = appPreferencesStorage.readPreferences()

        // Auth state is checked before the onboarding flag, so a signed-in user goes home even if
        // onboarding was never shown.
        if (loginRepository.getAuthState() != null) {
            intentChannel.send(SplashEvent.NavigateToHome)
            return
        }

        if (preferences.onboardingSplashShown) {
            intentChannel.send(SplashEvent.NavigateToHome)
            return
        }

        intentChannel.send(SplashEvent.NavigateToOnboarding)
        // Cleared only on the onboarding path. A remote config failure, a signed-in user or an
        // already shown onboarding returns earlier and leaves it set.
        appPreferencesStorage.clearSplashPending()
    }

    private suspend fun getLuckyCartBannersList() {
        getLuckyCartBannersUseCase()
    }


    fun initAlertBanners() {
        viewModelScope.launch {
            appPreferencesStorage.fetchAlertBanners()
        }
    }

    /**
     * Not idempotent: the first call marks the app as launched, and later calls bump the rating
     * count, e.g. 3 becomes 4.
     */
    private suspend fun isFirstLaunch(): Boolean {
        val preferences = appPreferencesStorage.readPreferences()
        intentChannel.send(SplashEvent.LaunchCount(preferences.launchCount))
        return if (!preferences.alreadyLaunched) {
            appPreferencesStorage.markAlreadyLaunched()
            true
        } else {
            appPreferencesStorage.setRatingLaunchCount(preferences.ratingLaunchCount + 1)
            false
        }
    }

    private suspend fun launchConnectedServices() {
        sendAppInfo()
        // A first launch skips the loyalty check and banner loading but still fetches remote
        // config and navigates.
        if (!isFirstLaunch()) {
            // if not first launch, check if user is still connected to his loyalty account
            checkConnectedUserLoyalty()
            this.getLuckyCartBannersList()
        }
        this.fetchRemoteConfigFirebaseAndNavigate()
    }

    override suspend fun processIntent(intent: SplashViewState.Intent) {
        when (intent) {
            SplashViewState.Intent.Launch -> launchConnectedServices()
            SplashViewState.Intent.CheckDisconnect -> checkDisconnectFidDetails()
            SplashViewState.Intent.FetchRemoteConfig -> fetchRemoteConfigFirebaseAndNavigate()
            SplashViewState.Intent.CheckGaid -> checkGaid()
        }
    }

    fun setInAppMessagingAllowed(allowed: Boolean) {
        setInAppMessagingAllowedUseCase(allowed)
    }

}
