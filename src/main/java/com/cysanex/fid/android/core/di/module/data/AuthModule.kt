/*
 * Wires token handling for the network layer. An OkHttp Authenticator and an Interceptor are each
 * built from a TokenRefresherImpl plus a BearerSelectorImpl and exposed under qualifiers. Two
 * further bindings, TokenProvider and the network TokenRefresher, wrap the refresher in a
 * TokenProviderImpl. Every provider here is singleton-scoped, so the component keeps one instance
 * per binding.
 */
package com.cysanex.fid.android.core.di.module.data

import com.cysanex.fid.android.core.auth.BearerSelectorImpl
import com.cysanex.fid.android.core.auth.TokenAuthenticator2
import com.cysanex.fid.android.core.auth.TokenInterceptorDelegate
import com.cysanex.fid.android.core.auth.TokenProviderImpl
import com.cysanex.fid.android.core.auth.TokenRefresherImpl
import com.cysanex.fid.android.shared.network.TokenProvider

import dagger.Module
import dagger.Provides

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.Authenticator
import okhttp3.Interceptor

/**
 * dependency injection module for authorization and token management.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AuthModule {
    companion object {
        /**
         * The TokenAuthenticator qualifier separates this Authenticator from any other; OkHttp
         * asks an authenticator for a retried request when a response demands authentication.
         */
        @Provides
        @Singleton
        @TokenAuthenticator
        fun providesAuthenticator(
            tokenRefresher: TokenRefresherImpl,
            bearerSelector: BearerSelectorImpl,
        ): Authenticator = TokenAuthenticator2(
            refresher = tokenRefresher,
            bearerSelector = bearerSelector,
        )

        /**
         * Requested only through the TokenInterceptor qualifier, and built from the same two
         * collaborator types as the authenticator.
         */
        @Provides
        @Singleton
        @TokenInterceptor
        fun providesTokenInterceptor(
            tokenRefresher: TokenRefresherImpl,
            bearerSelector: BearerSelectorImpl,
        ): Interceptor = TokenInterceptorDelegate(
            tokenRefresher = tokenRefresher,
            bearerSelector = bearerSelector,
        )

        /**
         * This binding and the TokenRefresher one below each construct their own
         * TokenProviderImpl, so the two interfaces resolve to separate objects wrapping whatever
         * TokenRefresherImpl Hilt supplies.
         */
        @Provides
        @Singleton
        fun providesTokenProvider(tokenRefresher: TokenRefresherImpl): TokenProvider {
            return TokenProviderImpl(tokenRefresher = tokenRefresher)
        }

        /**
         * The data sources that inject the network layer's TokenRefresher renew through the same
         * refresher.
         */
        @Provides
        @Singleton
        fun providesTokenRefresher(tokenRefresher: TokenRefresherImpl): com.cysanex.fid.android.shared.network.TokenRefresher =
            TokenProviderImpl(tokenRefresher = tokenRefresher)
    }
}
