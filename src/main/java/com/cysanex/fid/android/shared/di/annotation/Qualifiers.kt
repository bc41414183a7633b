/*
 * Each annotation is a javax.inject qualifier with no members: a binding marked with one is
 * injected only where the request carries the same annotation. Two bindings of the same type
 * therefore differ only by the annotation they carry. BINARY retention keeps the annotation in the
 * class files, where Dagger reads it, but hides it from runtime reflection.
 */
package com.cysanex.fid.android.shared.di.annotation

import javax.inject.Qualifier

// Dagger qualifiers of the app: the coroutine dispatchers and scope, the app's Json, and one per
// Retrofit client, each client being built on its own base URL and headers (see NetworkModule).

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope

/**
 * IoDispatcher and IoDispatcherLimited are separate keys, so a dispatcher bound under one is never
 * handed to a request for the other.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcherLimited

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher

/**
 * MainImmediateDispatcher is likewise its own key, apart from MainDispatcher.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainImmediateDispatcher

/**
 * Marks one Json instance, so that it is kept apart from any unqualified Json binding.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class JsonApp

/**
 * From here on, the names only tell the client bindings apart; what each client sends is decided
 * in the module that binds it.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AccountApiGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationAuthApiGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationCachedAuthApiGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthenticatedNoHeaderApiGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BffAddressManagementApiGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BffBasketSwitchApiGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BffBudgetBoxAuthenticationApiGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BffCustomersManagementApiGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BffCustomersOtpManagementApiGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BffDallaBexGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BffDallaBexLegacyGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BffDlvApiGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BffLoyaltyManagementApiGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BffPaymentApiGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BffProductsManagementApiGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BffProductsManagementApiV2Gateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BffProductsManagementNoTokenInterceptor

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BffShopperAgentV1Gateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BffSmartCouponApiGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BffStoresManagementApiGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BffUtilitiesManagementGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CatalogApiGateway

/**
 * NoHeaderApiGateway, AuthenticatedNoHeaderApiGateway and UnAuthenticatedNoHeaderApiGateway share
 * part of their names but are three unrelated keys.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NoHeaderApiGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class OneTrackApiGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PreorderLinkApiGateway

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UnAuthenticatedNoHeaderApiGateway
