/*
 * Wires account, login, address, header and analytics implementations to the interfaces other code
 * injects, across the app-wide singleton component. Each @Binds method only maps its parameter
 * type to its return type, and the method names play no part in the wiring, so rely on the
 * signatures when tracing a dependency. Every parameter type must be a subtype of its return type
 * and must itself be injectable, through an @Inject constructor or another module. Instance reuse
 * comes only from the implementation classes' own scopes, since no binding here sets one. The
 * companion object adds the one concrete provider, which builds the DQE address Retrofit service.
 */
package app.injection.account

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import account.AccountRepository
import account.CheckFlagInteractor
import account.ClearSessionInteractor
import account.IsAllowedInteractor
import account.OtpValidator
import account.ParamBooleanInteractor
import account.PhoneSupplier
import account.RefreshAccountInteractor
import account.StatusChecker
import account.StringSupplier
import account.SyncInteractor
import account.analytics.EmailChangeAnalyticsImpl
import account.analytics.ExtendedEventTracker
import account.analytics.InfoScreenAnalyticsImpl
import account.analytics.KeyboardUtils
import account.analytics.PhoneNumberChangeAnalytics
import account.analytics.PhoneNumberConflictAnalytics
import account.analytics.ScreenEventTracker
import account.analytics.ScreenOpenTracker
import account.analytics.ScreenViewRecorder
import account.analytics.ScreenViewSender
import app.account4.AuthSession
import app.account4.GeolocationRepository
import app.fid.location.CityLocator
import app.network.api.DqeAddressDataSource
import app.provider.EventRepository
import app.qualifiers.Global
import com.cysanex.fid.android.account.data.repositories.AuthStateRepository
import com.cysanex.fid.android.account.data.repositories.implementation.AccountRepositoryImpl
import com.cysanex.fid.android.account.data.repositories.implementation.DQEAddressesRepositoryImpl
import com.cysanex.fid.android.account.data.repositories.implementation.HeaderValuesRepositoryImpl
import com.cysanex.fid.android.account.data.repositories.implementation.LoginInformationRepositoryImpl
import com.cysanex.fid.android.account.data.repositories.implementation.LoginRepositoryImpl
import com.cysanex.fid.android.account.domain.interactors.account.GetCachedUserInfoUseCaseImpl
import com.cysanex.fid.android.account.domain.interactors.account.GetCachedUserPhoneUseCaseImpl
import com.cysanex.fid.android.account.domain.interactors.account.IsLoggedInUseCaseImpl
import com.cysanex.fid.android.account.domain.interactors.address.AccountUpdateUserAddressUseCase
import com.cysanex.fid.android.account.domain.interactors.address.dqe.AccountGetAddressGeolocationUseCase
import com.cysanex.fid.android.account.domain.interactors.login.AccountRefreshTokenUseCase
import com.cysanex.fid.android.account.domain.interactors.login.AccountRevokeTokenUseCase
import com.cysanex.fid.android.account.domain.interactors.login.CheckLoginFlagUseCase
import com.cysanex.fid.android.account.domain.interactors.login.LoginPaymentTokenUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountClearCachedUserInfoUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountGetUserAddressUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountGetUserEmailUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountGetUserInfoStoreUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountGetUserInfoUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountGetUserPhoneUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountUpdateUserPhoneUseCase
import com.cysanex.fid.android.account.domain.interactors.user.CheckSignedInUseCase
import com.cysanex.fid.android.account.domain.interactors.user.GetAccountInfoFlowUseCase
import com.cysanex.fid.android.account.domain.interactors.user.GetLoginIdUseCase
import com.cysanex.fid.android.account.domain.interactors.user.ObserveAccountFlagUseCase
import com.cysanex.fid.android.account.domain.interactors.user.TrackAnalyticsUseCase
import com.cysanex.fid.android.domain.interactors.user.AccountInfoSuspendFlow
import com.cysanex.fid.android.domain.interactors.user.BooleanSuspendFlow
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoInteractor
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAddressByCategoryUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserIdInteractor
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor
import com.cysanex.fid.android.domain.interactors.user.UserTokenInteractor
import com.cysanex.fid.android.shared.data.headers.HeaderValues
import com.cysanex.fid.android.shared.network.HeadersProvider
import payment.PaymentTokenService
import retrofit2.Retrofit
import address.AddressTunnelDataProvider

/**
 * Binds the account repositories and use cases to their interfaces.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AccountBindsModule {

    /**
     * Requests for AccountInfoSuspendFlow receive GetAccountInfoFlowUseCase. Each bound type may
     * appear once per component, so adding a second binding for any return type in this module
     * fails the Dagger build.
     */
    @Binds
    abstract fun bindGetUserInfoStoreQuery(
        useCase: GetAccountInfoFlowUseCase,
    ): AccountInfoSuspendFlow

    @Binds
    abstract fun bindGetUserPhoneQuery(
        useCase: ObserveAccountFlagUseCase,
    ): BooleanSuspendFlow

    @Binds
    abstract fun bindRefreshTokenUseCase(
        useCase: AccountRefreshTokenUseCase,
    ): IsAllowedInteractor

    @Binds
    abstract fun bindRevokeTokenUseCase(
        useCase: AccountRevokeTokenUseCase,
    ): SyncInteractor

    @Binds
    abstract fun bindUpdateUserAddressUseCase(
        useCase: AccountUpdateUserAddressUseCase,
    ): ParamBooleanInteractor

    @Binds
    abstract fun bindUpdateUserPhoneUseCase(
        useCase: AccountUpdateUserPhoneUseCase,
    ): OtpValidator

    /**
     * Only the types count here: StatusChecker resolves to IsLoggedInUseCaseImpl.
     */
    @Binds
    abstract fun bindGetCachedUserQuery(
        useCase: IsLoggedInUseCaseImpl,
    ): StatusChecker

    /**
     * This binding and the analytics bindings that follow route ScreenViewRecorder,
     * ScreenViewSender, ExtendedEventTracker, ScreenEventTracker and ScreenOpenTracker to account
     * analytics classes. The HeadersProvider binding placed among them is unrelated to analytics.
     */
    @Binds
    abstract fun bindRequestFactory(
        useCase: EmailChangeAnalyticsImpl,
    ): ScreenViewRecorder

    /**
     * Both types share the simple name HeadersProvider. The implementation from app.headers2 is
     * written fully qualified, and the imported shared network HeadersProvider is the interface
     * being satisfied.
     */
    @Binds
    abstract fun bindNetworkClient(
        useCase: app.headers2.HeadersProvider,
    ): HeadersProvider

    @Binds
    abstract fun bindResponseMapper(
        useCase: InfoScreenAnalyticsImpl,
    ): ScreenViewSender

    @Binds
    abstract fun bindRequestMapper(
        useCase: PhoneNumberChangeAnalytics,
    ): ExtendedEventTracker

    @Binds
    abstract fun bindRequestHandler(
        useCase: PhoneNumberConflictAnalytics,
    ): ScreenEventTracker

    @Binds
    abstract fun bindRequestTransformer(
        useCase: KeyboardUtils,
    ): ScreenOpenTracker

    /**
     * The return type is qualified as app.account4.AccountRepository because the imported
     * account.AccountRepository is a different interface, bound further down to
     * GetCachedUserInfoUseCaseImpl.
     */
    @Binds
    abstract fun bindAccountRepository(
        repository: AccountRepositoryImpl,
    ): app.account4.AccountRepository

    /**
     * AddressTunnelDataProvider is fulfilled by EventRepository, so EventRepository must implement
     * that interface and be constructible in the singleton graph.
     */
    @Binds
    abstract fun bindSessionProvider(
        eventRepository: EventRepository,
    ): AddressTunnelDataProvider

    @Binds
    abstract fun bindUserInteractor(
        useCase: TrackAnalyticsUseCase,
    ): ClearSessionInteractor

    @Binds
    abstract fun bindClearCachedUserInfoUseCase(
        useCase: AccountClearCachedUserInfoUseCase,
    ): RefreshAccountInteractor

    /**
     * GeolocationRepository is backed by the DQE addresses repository, while CityLocator in the
     * next binding is backed by the address geolocation use case.
     */
    @Binds
    abstract fun bindDqeAddressesRepository(
        repository: DQEAddressesRepositoryImpl
    ): GeolocationRepository

    @Binds
    abstract fun bindGetAddressGeolocationUseCase(
        useCase: AccountGetAddressGeolocationUseCase
    ): CityLocator

    /**
     * This is the account.AccountRepository interface, distinct from the app.account4 one bound
     * above; here it resolves to the cached user info use case.
     */
    @Binds
    abstract fun bindAccountInteractor(
        useCase: GetCachedUserInfoUseCaseImpl
    ): AccountRepository

    @Binds
    abstract fun bindGetCachedUserPhoneUseCase(
        useCase: GetCachedUserPhoneUseCaseImpl
    ): PhoneSupplier

    /**
     * PaymentTokenService from the payment package is satisfied by the login payment token use
     * case, so payment code that injects it depends on this account implementation.
     */
    @Binds
    abstract fun bindLoginQuery(
        useCase: LoginPaymentTokenUseCase
    ): PaymentTokenService

    @Binds
    abstract fun bindGetUserAddressUseCase(
        useCase: AccountGetUserAddressUseCase
    ): GetAddressByCategoryUseCase

    @Binds
    abstract fun bindGetUserEmailUseCase(
        useCase: AccountGetUserEmailUseCase
    ): UserTokenInteractor

    @Binds
    abstract fun bindGetUserInfoStoreUseCase(
        useCase: AccountGetUserInfoStoreUseCase
    ): GetAccountInfoInteractor

    @Binds
    abstract fun bindGetUserInfoUseCase(
        useCase: AccountGetUserInfoUseCase
    ): GetAccountInfoUseCase

    @Binds
    abstract fun bindGetUserPhoneUseCase(
        useCase: AccountGetUserPhoneUseCase
    ): GetUserIdInteractor

    @Binds
    abstract fun bindUserInfoInteractor(
        useCase: GetLoginIdUseCase
    ): StringSupplier

    /**
     * HeaderValues, the shared header data type, comes from HeaderValuesRepositoryImpl and is
     * separate from the HeadersProvider binding earlier in the module.
     */
    @Binds
    abstract fun bindHeadersProvider(
        repository: HeaderValuesRepositoryImpl
    ): HeaderValues

    @Binds
    abstract fun bindUserQuery(
        useCase: CheckSignedInUseCase
    ): RefreshUserInteractor

    @Binds
    abstract fun bindLoginInteractor(
        useCase: CheckLoginFlagUseCase
    ): CheckFlagInteractor

    /**
     * The two login repositories back different interfaces: LoginInformationRepositoryImpl serves
     * AuthStateRepository here, and LoginRepositoryImpl serves AuthSession next.
     */
    @Binds
    abstract fun bindLoginInformationRepository(
        repository: LoginInformationRepositoryImpl
    ): AuthStateRepository

    @Binds
    abstract fun bindLoginRepository(
        repository: LoginRepositoryImpl
    ): AuthSession

    companion object {
        @Provides
        fun provideDqeAddressDataSource(
            @Global retrofit: Retrofit
        ): DqeAddressDataSource = retrofit.create(DqeAddressDataSource::class.java)
    }
}
