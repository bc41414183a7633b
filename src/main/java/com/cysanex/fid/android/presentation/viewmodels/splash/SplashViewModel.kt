package com.cysanex.fid.android.presentation.viewmodels.splash

import androidx.lifecycle.viewModelScope
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.domain.interactors.luckycart.LuckyCartGetLuckyCartBannersUseCase
import com.cysanex.fid.android.domain.interactors.airship.GetGaidUseCase
import com.cysanex.fid.android.domain.interactors.airship.SetInAppMessagingAllowedUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.FetchRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val appEnvironment: AppEnvironment,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val fetchRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val loginRepository: LoginRepository,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val appPreferencesStorage: AppPreferencesStorage,
    private val applicationBuildInfo: ApplicationBuildInfo,
    private val getLuckyCartBannersUseCase: LuckyCartGetLuckyCartBannersUseCase,
    private val getGaidUseCase: GetGaidUseCase,
    private val setInAppMessagingAllowedUseCase: SetInAppMessagingAllowedUseCase,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
    private val splashAnalytics: SplashAnalytics,
    @ApplicationContext private val context: Context,
) : BaseMVIViewModel<SplashViewState.Update, SplashViewState.Intent>(
    initialState = SplashViewState.Update.Initial
), SplashAnalytics by splashAnalytics {

    /**
     * Buffered channel exposed with receiveAsFlow: each event reaches one collector once and is
     * not replayed, and a send suspends only when the buffer is full.
     */
    private val intentChannel = Channel<SplashEvent>(Channel.BUFFERED)
    val events = intentChannel.receiveAsFlow()

    private val mutableSplashViewState = MutableStateFlow(SplashViewState())

    /** What the welcome screen shows. */
    val splashViewState: StateFlow<SplashViewState> = mutableSplashViewState.asStateFlow()

    /** Set once the start has run: it runs once per view model, later calls only fetch the remote config. */
    private var launched = false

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
        loginRepository.user ?: return
        val userAccountInfo = getUserInfoUseCase(GetAccountInfoUseCase.RefreshRequest).getOrNull() ?: return

        if (!loyaltyPreferencesStorage.hasLoyaltyCard()) {
            return
        }

        for (card in userAccountInfo.listCards) {
            val keyValue = card.num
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
            mutableSplashViewState.update { it.copy(error = SplashViewStateError.OfflineUserUnknown) }
            return
        }

        // Local data only; a missing account gives a null name while the card number is still
        // published.
        val userAccountInfo = getUserInfoUseCase(GetAccountInfoUseCase.LocalOnlyRequest).getOrNull()
        val userName = userAccountInfo?.let { "${it.firstName} ${it.lastName}" }
        val cardNumber = loyaltyPreferencesStorage.getLoyaltyCardNumber()

        publishState(SplashViewState.Update.FidDetails(cardNumber, userName))
        mutableSplashViewState.update {
            it.copy(
                error = cardNumber?.let { number ->
                    SplashViewStateError.OfflineUserKnown(number, userName.orEmpty(), LoyaltyCardType.fromCardNumber(number))
                } ?: SplashViewStateError.OfflineUserUnknown
            )
        }
    }


    /**
     * Checks the remote configuration to determine if the "Display Last Home Context" feature is enabled.
     *
     * This method executes the [CheckRemoteConfigUseCase] with the
     * [RemoteConfigTag.ABTestDisplayLastHomeContext] parameter and returns the result.
     * If the operation fails, it defaults to `false`.
     *
     * @return `true` if the "Display Last Home Context" feature is enabled, `false` otherwise.
     */
    suspend fun checkDisplayLastHomeContextEnabled(): Boolean {
        // Any failure counts as disabled.
        return checkRemoteConfigUseCase(
            CheckRemoteConfigUseCase.Params(
                tag = RemoteConfigTag.ABTestDisplayLastHomeContext
            )
        ).getOrDefault(false)
    }


    private suspend fun checkGaid() {
        // A failed or empty GAID sends no event.
        getGaidUseCase()
            .getOrNull()?.takeIf { it.isNotEmpty() }
            ?.let { sendGaIdTagEvent(it) }
    }

    private suspend fun sendAppInfo() {
        mutableSplashViewState.update {
            it.copy(environmentType = appEnvironment.getEnvironmentType(), versionName = applicationBuildInfo.appVersion())
        }
    }

    private suspend fun fetchRemoteConfigFirebaseAndNavigate() {
        mutableSplashViewState.update { it.copy(isFetchingRemoteConfig = true) }
        val result = fetchRemoteConfigUseCase()
        mutableSplashViewState.update { it.copy(isFetchingRemoteConfig = false) }
        // On failure nothing is navigated; the screen shows RemoteConfigError and can retry
        // through the FetchRemoteConfig intent.
        if (result.isFailure) {
            mutableSplashViewState.update { it.copy(error = SplashViewStateError.RemoteConfigError) }
            return
        }
        mutableSplashViewState.update { it.copy(error = null) }

        val preferences = appPreferencesStorage.getAppPreferences()

        // Auth state is checked before the onboarding flag, so a signed-in user goes home even if
        // onboarding was never shown.
        if (loginRepository.user != null) {
            intentChannel.send(SplashEvent.NavigateToHome(homePageToOpen()))
            return
        }

        if (preferences.onBoardingSplashShown) {
            intentChannel.send(SplashEvent.NavigateToHome(homePageToOpen()))
            return
        }

        intentChannel.send(SplashEvent.NavigateToOnboardingStepOneLogin)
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
        val preferences = appPreferencesStorage.getAppPreferences()
        sendTagSplashCountLaunch(preferences.launchCount)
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

    /** The home page to open: the last one the user chose when that A/B test is on, else drive and delivery. */
    private suspend fun homePageToOpen(): HomeSelectedPage =
        if (checkDisplayLastHomeContextEnabled()) observeHomeSelectedPageFlow().first() else HomeSelectedPage.DRIVE_DELIVERY

    /** Runs the start on the first call (the welcome screen's first resume); later calls, retries included, fetch the remote config again. */
    fun initFirebaseRemoteConfig() {
        sendIntent(if (launched) SplashViewState.Intent.FetchRemoteConfig else SplashViewState.Intent.Launch)
        launched = true
    }

    /** Reloads the user after a sign-in from the onboarding, then goes on with the store step. */
    fun fetchUser() {
        viewModelScope.launch {
            val userName = getUserInfoUseCase(GetAccountInfoUseCase.RefreshRequest).getOrNull()?.firstName.orEmpty()
            intentChannel.send(SplashEvent.NavigateToOnboardingStepTwoSetUnknownDriveOrStore(userName))
        }
    }

    /** Ends the store step: on to the notifications step while notifications are off, else home. */
    fun navigateToStepThreeOrHome(homeSelectedPage: HomeSelectedPage) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            navigateToHome(homeSelectedPage)
        } else {
            viewModelScope.launch {
                intentChannel.send(SplashEvent.NavigateToOnboardingStepThreeSetNotifications(homeSelectedPage))
            }
        }
    }

    /** Ends the onboarding: it is not shown again, and home opens on [homeSelectedPage], which is kept as the last page. */
    fun navigateToHome(homeSelectedPage: HomeSelectedPage) {
        viewModelScope.launch {
            appPreferencesStorage.setOnBoardingSplashShown()
            appPreferencesStorage.setSelectedHomePage(homeSelectedPage)
            intentChannel.send(SplashEvent.NavigateToHome(homeSelectedPage))
        }
    }

    /** The user allowed notifications: in-app messages are allowed too, then home opens. */
    fun activateNotifications(homeSelectedPage: HomeSelectedPage) {
        setInAppMessagingAllowed(true)
        navigateToHome(homeSelectedPage)
    }

}
