/*
 * Wires the account feature into the singleton Hilt graph. Each abstract @Binds method tells
 * Dagger which account implementation serves requests for an interface. Most of those interfaces
 * are declared in shared domain, network and analytics packages, or in the top-level account
 * package. The companion's @Provides method builds the Retrofit service for DQE addresses. Dagger
 * checks all of this at compile time, so each implementation needs an injectable constructor and
 * each interface may be bound only once in SingletonComponent, or the build fails. Several classes
 * back more than one interface, and no binding here declares a scope, so whether instances are
 * shared depends on the implementation classes themselves.
 */
package com.cysanex.fid.android.account.di

import account.OtpValidator
import com.cysanex.fid.android.account.data.headers.AccountHeaders
import com.cysanex.fid.android.account.data.repositories.implementation.AccountRepositoryImpl
import com.cysanex.fid.android.account.data.repositories.implementation.AuthHeadersRepositoryImpl
import com.cysanex.fid.android.account.data.repositories.implementation.DQEAddressesRepositoryImpl
import com.cysanex.fid.android.account.data.repositories.implementation.LoginInformationRepositoryImpl
import com.cysanex.fid.android.account.data.repositories.implementation.LoginRepositoryImpl
import com.cysanex.fid.android.account.data.service.BffDQEAddressesApiService
import com.cysanex.fid.android.account.domain.events.AccountAddressTunnelDataProvider
import com.cysanex.fid.android.account.domain.interactors.account.AccountGetCachedUserInfoUseCase
import com.cysanex.fid.android.account.domain.interactors.account.GetCachedUserPhoneUseCaseImpl
import com.cysanex.fid.android.account.domain.interactors.account.UserAccountPresenceUseCase
import com.cysanex.fid.android.account.domain.interactors.address.AccountUpdateUserAddressUseCase
import com.cysanex.fid.android.account.domain.interactors.login.AccountGetUserUidUseCase
import com.cysanex.fid.android.account.domain.interactors.login.AccountIsUserLoggedInUseCase
import com.cysanex.fid.android.account.domain.interactors.login.AccountRefreshTokenUseCase
import com.cysanex.fid.android.account.domain.interactors.login.AccountRevokeTokenUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountClearAnalyticUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountClearCachedUserInfoUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountGetUserAddressUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountGetUserEmailUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountGetUserInfoStoreUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountGetUserInfoUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountGetUserPhoneUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountGetUserUidIamUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountGetUserWlecIdUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountIsUserConnectedUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountObserveAccountInfoUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountObserveUserIsConnectedUseCase
import com.cysanex.fid.android.account.domain.interactors.user.AccountUpdateUserPhoneUseCase
import com.cysanex.fid.android.account.domain.interactors.user.CheckSignedInUseCase
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.account.domain.repositories.DQEAddressesRepository
import com.cysanex.fid.android.account.domain.repositories.LoginInformationRepository
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.account.presentation.analytics.AccountEmailAnalytics
import com.cysanex.fid.android.account.presentation.analytics.AccountEmailAnalyticsImpl
import com.cysanex.fid.android.account.presentation.analytics.AccountInfoAnalytics
import com.cysanex.fid.android.account.presentation.analytics.AccountInfoAnalyticsImpl
import com.cysanex.fid.android.account.presentation.analytics.AccountPhoneAnalytics
import com.cysanex.fid.android.account.presentation.analytics.AccountPhoneAnalyticsImpl
import com.cysanex.fid.android.account.presentation.analytics.AccountPhoneUpdateAnalytics
import com.cysanex.fid.android.account.presentation.analytics.AccountPhoneUpdateAnalyticsImpl
import com.cysanex.fid.android.account.presentation.analytics.AccountProfileAnalytics
import com.cysanex.fid.android.account.presentation.analytics.AccountProfileAnalyticsImpl
import com.cysanex.fid.android.account.presentation.analytics.VerifyUserAddressAnalytics
import com.cysanex.fid.android.account.presentation.analytics.VerifyUserAddressAnalyticsImpl
import com.cysanex.fid.android.domain.events.account.AddressTunnelDataProvider
import com.cysanex.fid.android.domain.interactors.account.ClearAnalyticUseCase
import com.cysanex.fid.android.domain.interactors.account.ClearCachedUserInfoUseCase
import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase
import com.cysanex.fid.android.domain.interactors.account.GetCachedUserInfoUseCase
import com.cysanex.fid.android.domain.interactors.account.GetCachedUserPhoneUseCase
import com.cysanex.fid.android.domain.interactors.account.GetUserUidIamUseCase
import com.cysanex.fid.android.domain.interactors.account.GetUserWlecIdUseCase
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.account.RefreshTokenUseCase
import com.cysanex.fid.android.domain.interactors.account.RevokeTokenUseCase
import com.cysanex.fid.android.domain.interactors.account.UpdateUserAddressUseCase
import com.cysanex.fid.android.domain.interactors.login.GetCustomerRefUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserAddressUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoStoreUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserPhoneUseCase
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveUserIsConnectedUseCase
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.di.annotation.BffAddressManagementApiGateway
import com.cysanex.fid.android.shared.network.AccountHeadersProvider
import com.cysanex.fid.android.shared.network.HeadersProvider

import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

import dagger.Module
import dagger.Provides

import dagger.hilt.InstallIn

/**
 * This module is used to bind the dependencies for the account feature only
 * */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AccountModule {
    /**
     * AuthHeadersRepositoryImpl takes LoginRepository in its constructor, so the auth-headers
     * binding further down reaches LoginRepositoryImpl through this one.
     */
    @dagger.Binds
    abstract fun bindLoginRepository(loginRepositoryImpl: LoginRepositoryImpl): LoginRepository

    @dagger.Binds
    abstract fun bindLoginInformationRepository(loginInformationRepositoryImpl: LoginInformationRepositoryImpl): LoginInformationRepository

    /**
     * This AccountRepository is the domain.repositories type. The account.AccountRepository bound
     * further down is a different interface, written with its full package to keep the two apart.
     */
    @dagger.Binds
    abstract fun bindAccountRepository(accountRepository: AccountRepositoryImpl): AccountRepository

    /**
     * IsUserConnectedUseCase here and ObserveUserIsConnectedUseCase further down are bound to
     * separate classes.
     */
    @dagger.Binds
    abstract fun bindIsUserConnectedUseCase(accountIsUserConnectedUseCase: AccountIsUserConnectedUseCase): IsUserConnectedUseCase

    /**
     * The interface and implementation names differ here: anything that injects
     * RefreshUserInteractor receives CheckSignedInUseCase.
     */
    @dagger.Binds
    abstract fun bindRefreshUserInteractor(checkSignedInUseCase: CheckSignedInUseCase): RefreshUserInteractor

    @dagger.Binds
    abstract fun bindUserAccountPresenceUseCase(userAccountPresenceUseCase: UserAccountPresenceUseCase): GetAccountPresenceUseCase

    /**
     * The implementation is written with its full package because it is not imported. The target,
     * account.StatusChecker, sits in the top-level account package, as OtpValidator does.
     */
    @dagger.Binds
    abstract fun bindIsLoggedInUseCase(isLoggedInUseCaseImpl: com.cysanex.fid.android.account.domain.interactors.account.IsLoggedInUseCaseImpl): account.StatusChecker

    /**
     * This class also serves GetAccountInfoUseCase in the next binding, so one implementation
     * answers both requests. Neither binding declares a scope, so whether they share one instance
     * depends on a scope on AccountGetUserInfoUseCase itself.
     */
    @dagger.Binds
    abstract fun bindGetUserInfoUseCase(accountGetUserInfoUseCase: AccountGetUserInfoUseCase): GetUserInfoUseCase

    /** The sign-in view model asks for the same account read as GetAccountInfoUseCase (which GetUserInfoUseCase extends). */
    @dagger.Binds
    abstract fun bindGetAccountInfoUseCase(accountGetUserInfoUseCase: AccountGetUserInfoUseCase): com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase

    @dagger.Binds
    abstract fun bindObserveUserInfoUseCase(accountObserveAccountInfoUseCase: AccountObserveAccountInfoUseCase): ObserveAccountInfoUseCase

    /**
     * GetUserUidIamUseCase, and GetUserWlecIdUseCase below it, are separate from the uidIam value
     * that AuthHeadersRepositoryImpl reads straight from LoginRepository.
     */
    @dagger.Binds
    abstract fun bindGetUserUidIamUseCase(accountGetUserUidIamUseCase: AccountGetUserUidIamUseCase): GetUserUidIamUseCase

    @dagger.Binds
    abstract fun bindGetUserWlecIdUseCase(accountGetUserWlecIdUseCase: AccountGetUserWlecIdUseCase): GetUserWlecIdUseCase

    @dagger.Binds
    abstract fun bindGetUserEmailUseCase(accountGetUserEmailUseCase: AccountGetUserEmailUseCase): GetUserEmailUseCase

    @dagger.Binds
    abstract fun bindClearAnalyticUseCase(accountClearAnalyticUseCase: AccountClearAnalyticUseCase): ClearAnalyticUseCase

    /**
     * IsUserLoggedInUseCase and the account.StatusChecker binding above are served by different
     * classes, so changing one does not alter what the other's consumers receive.
     */
    @dagger.Binds
    abstract fun bindIsUserLoggedInUseCase(accountIsUserLoggedInUseCase: AccountIsUserLoggedInUseCase): IsUserLoggedInUseCase

    /**
     * Consumers of RevokeTokenUseCase, and of RefreshTokenUseCase below, receive the account
     * implementations of token revocation and refresh.
     */
    @dagger.Binds
    abstract fun bindRevokeTokenUseCase(accountRevokeTokenUseCase: AccountRevokeTokenUseCase): RevokeTokenUseCase

    @dagger.Binds
    abstract fun bindRefreshTokenUseCase(accountRefreshTokenUseCase: AccountRefreshTokenUseCase): RefreshTokenUseCase

    @dagger.Binds
    abstract fun bindObserveUserIsConnectedUseCase(accountObserveUserIsConnectedUseCase: AccountObserveUserIsConnectedUseCase): ObserveUserIsConnectedUseCase

    @dagger.Binds
    abstract fun bindGetUserInfoStoreUseCase(accountGetUserInfoStoreUseCase: AccountGetUserInfoStoreUseCase): GetUserInfoStoreUseCase

    /**
     * GetCustomerRefUseCase is served by AccountGetUserUidUseCase. Because the names do not match,
     * trace callers by the interface name.
     */
    @dagger.Binds
    abstract fun bindGetCustomerRefUseCase(accountGetUserUidUseCase: AccountGetUserUidUseCase): GetCustomerRefUseCase

    @dagger.Binds
    abstract fun bindGetUserAddressUseCase(accountGetUserAddressUseCase: AccountGetUserAddressUseCase): GetUserAddressUseCase

    @dagger.Binds
    abstract fun bindUpdateUserAddressUseCase(accountUpdateUserAddressUseCase: AccountUpdateUserAddressUseCase): UpdateUserAddressUseCase

    @dagger.Binds
    abstract fun bindGetUserPhoneUseCase(accountGetUserPhoneUseCase: AccountGetUserPhoneUseCase): GetUserPhoneUseCase

    /**
     * Exposes AuthHeadersRepositoryImpl to shared code as AuthHeadersRepository; the values it
     * returns come from the LoginRepository bound at the top of this module.
     */
    @dagger.Binds
    abstract fun bindAuthHeadersRepository(authHeadersRepository: AuthHeadersRepositoryImpl): AuthHeadersRepository

    /**
     * Requests for OtpValidator receive AccountUpdateUserPhoneUseCase, so that class must
     * implement account.OtpValidator.
     */
    @dagger.Binds
    abstract fun bindUpdateUserPhoneUseCase(accountUpdateUserPhoneUseCase: AccountUpdateUserPhoneUseCase): OtpValidator

    @dagger.Binds
    abstract fun bindDQEAddressesRepository(dqeAddressesRepository: DQEAddressesRepositoryImpl): DQEAddressesRepository

    @dagger.Binds
    abstract fun bindAddressTunnelDataProvider(accountAddressTunnelDataProvider: AccountAddressTunnelDataProvider): AddressTunnelDataProvider

    /**
     * AccountHeaders backs both AccountHeadersProvider and, in the next binding, HeadersProvider.
     * Unless AccountHeaders is scoped, each injection point gets its own instance.
     */
    @dagger.Binds
    abstract fun bindAccountHeadersProvider(accountHeaders: AccountHeaders): AccountHeadersProvider

    @dagger.Binds
    abstract fun bindHeadersProvider(accountHeaders: AccountHeaders): HeadersProvider

    /**
     * AccountGetCachedUserInfoUseCase also backs account.AccountRepository in the next binding, so
     * cached-info reads through either interface run the same code.
     */
    @dagger.Binds
    abstract fun bindGetCachedUserInfo(accountGetCachedUserInfoUseCase: AccountGetCachedUserInfoUseCase): GetCachedUserInfoUseCase

    /** The account view models ask for the cached account read as account.AccountRepository. */
    @dagger.Binds
    abstract fun bindCachedAccountInfoSource(accountGetCachedUserInfoUseCase: AccountGetCachedUserInfoUseCase): account.AccountRepository

    @dagger.Binds
    abstract fun bindGetCachedUserPhoneUseCase(getCachedUserPhoneUseCaseImpl: GetCachedUserPhoneUseCaseImpl): GetCachedUserPhoneUseCase

    /**
     * Clearing the cached user info is bound to its own class, AccountClearCachedUserInfoUseCase.
     */
    @dagger.Binds
    abstract fun bindClearCachedUserInfoUseCase(accountClearCachedUserInfoUseCase: AccountClearCachedUserInfoUseCase): ClearCachedUserInfoUseCase

    /**
     * The analytics bindings from here on map each presentation analytics interface to its Impl
     * class.
     */
    @dagger.Binds
    abstract fun bindVerifyUserAddressAnalytics(verifyUserAddressAnalyticsImpl: VerifyUserAddressAnalyticsImpl): VerifyUserAddressAnalytics

    @dagger.Binds
    abstract fun bindAccountPhoneAnalytics(accountPhoneAnalytics: AccountPhoneAnalyticsImpl): AccountPhoneAnalytics

    /**
     * AccountProfileAnalyticsImpl is bound again below as account.analytics.ScreenOpenTracker, so
     * it must implement both interfaces.
     */
    @dagger.Binds
    abstract fun bindAccountProfileAnalytics(accountProfileAnalytics: AccountProfileAnalyticsImpl): AccountProfileAnalytics

    @dagger.Binds
    abstract fun bindAccountEmailAnalytics(accountEmailAnalytics: AccountEmailAnalyticsImpl): AccountEmailAnalytics

    @dagger.Binds
    abstract fun bindAccountPhoneUpdateAnalytics(accountPhoneUpdateAnalytics: AccountPhoneUpdateAnalyticsImpl): AccountPhoneUpdateAnalytics

    /**
     * The bindings that follow target types in the top-level account.analytics package, which are
     * written with their full package rather than imported.
     */
    @dagger.Binds
    abstract fun bindAccountInfoAnalytics(accountInfoAnalytics: AccountInfoAnalyticsImpl): AccountInfoAnalytics

    /** The account page's trackers (AccountFragment hands them to its graph). */
    @dagger.Binds
    abstract fun bindInfoScreenViewSender(impl: account.analytics.InfoScreenAnalyticsImpl): account.analytics.ScreenViewSender

    @dagger.Binds
    abstract fun bindPhoneChangeTracker(impl: account.analytics.PhoneNumberChangeAnalytics): account.analytics.ExtendedEventTracker

    @dagger.Binds
    abstract fun bindPhoneConflictTracker(impl: account.analytics.PhoneNumberConflictAnalytics): account.analytics.ScreenEventTracker

    /**
     * EmailChangeAnalyticsImpl is bound only as a ScreenViewRecorder; injecting it through any
     * other interface needs a new binding.
     */
    @dagger.Binds
    abstract fun bindEmailChangeRecorder(impl: account.analytics.EmailChangeAnalyticsImpl): account.analytics.ScreenViewRecorder

    /**
     * This is the second binding of AccountProfileAnalyticsImpl, alongside AccountProfileAnalytics
     * above. Again no scope is declared, so whether one instance is shared depends on the class.
     */
    @dagger.Binds
    abstract fun bindProfileOpenTracker(impl: AccountProfileAnalyticsImpl): account.analytics.ScreenOpenTracker

    companion object {
        @Provides
        fun provideAddressManagementService(@BffAddressManagementApiGateway retrofit: Retrofit): BffDQEAddressesApiService {
            // Retrofit returns a proxy whose method annotations are parsed on first call, unless
            // the Retrofit instance was built to validate eagerly.
            return retrofit.create(BffDQEAddressesApiService::class.java)
        }
    }
}
