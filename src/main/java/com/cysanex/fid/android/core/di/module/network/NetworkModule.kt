/*
 * Builds the app's Retrofit clients for dependency injection. Each provider takes the shared
 * RetrofitFactory, an AppEnvironment that supplies the base URL, and usually a headers object, and
 * returns a Retrofit instance under its own qualifier annotation. Two factory paths are used.
 * createCustomHeadersApiGatewayRetrofit and createNoHeaderApiGatewayRetrofit build the
 * gateway-style clients, and createKotlinxSerializationRetrofit builds the rest, which also take
 * the Json built by provideJson. Flags such as addTokenInterceptor and addErrorHandlingInterceptor
 * are set per client, and where one is omitted the factory's default applies. No method has a
 * scope annotation, so Dagger calls the matching provider again for each injection request.
 */
package com.cysanex.fid.android.core.di.module.network

import com.cysanex.fid.android.core.network.RetrofitFactory
import com.cysanex.fid.android.core.network.headers.ApplicationAuthApiHeaders
import com.cysanex.fid.android.core.network.headers.BffApiHeaders
import com.cysanex.fid.android.core.network.headers.BffCustomerApiHeaders
import com.cysanex.fid.android.loyalty.core.interceptors.MidFidErrorInterceptor
import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders
import com.cysanex.fid.android.shared.data.serialization.BigDecimalSerializer
import com.cysanex.fid.android.shared.di.annotation.AccountApiGateway
import com.cysanex.fid.android.shared.di.annotation.ApplicationAuthApiGateway
import com.cysanex.fid.android.shared.di.annotation.ApplicationCachedAuthApiGateway
import com.cysanex.fid.android.shared.di.annotation.AuthenticatedNoHeaderApiGateway
import com.cysanex.fid.android.shared.di.annotation.BffAddressManagementApiGateway
import com.cysanex.fid.android.shared.di.annotation.BffBasketSwitchApiGateway
import com.cysanex.fid.android.shared.di.annotation.BffBudgetBoxAuthenticationApiGateway
import com.cysanex.fid.android.shared.di.annotation.BffCustomersManagementApiGateway
import com.cysanex.fid.android.shared.di.annotation.BffCustomersOtpManagementApiGateway
import com.cysanex.fid.android.shared.di.annotation.BffDlvApiGateway
import com.cysanex.fid.android.shared.di.annotation.BffLoyaltyManagementApiGateway
import com.cysanex.fid.android.shared.di.annotation.BffPaymentApiGateway
import com.cysanex.fid.android.shared.di.annotation.BffDallaBexGateway
import com.cysanex.fid.android.shared.di.annotation.BffDallaBexLegacyGateway
import com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway
import com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiV2Gateway
import com.cysanex.fid.android.shared.di.annotation.BffProductsManagementNoTokenInterceptor
import com.cysanex.fid.android.shared.di.annotation.BffShopperAgentV1Gateway
import com.cysanex.fid.android.shared.di.annotation.BffSmartCouponApiGateway
import com.cysanex.fid.android.shared.di.annotation.BffStoresManagementApiGateway
import com.cysanex.fid.android.shared.di.annotation.BffUtilitiesManagementGateway
import com.cysanex.fid.android.shared.di.annotation.CatalogApiGateway
import com.cysanex.fid.android.shared.di.annotation.JsonApp
import com.cysanex.fid.android.shared.di.annotation.NoHeaderApiGateway
import com.cysanex.fid.android.shared.di.annotation.OneTrackApiGateway
import com.cysanex.fid.android.shared.di.annotation.PreorderLinkApiGateway
import com.cysanex.fid.android.shared.di.annotation.UnAuthenticatedNoHeaderApiGateway
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import retrofit2.Retrofit
import java.math.BigDecimal

/**
 * Installed in SingletonComponent, so these bindings are visible application-wide. Qualifiers, not
 * scopes, keep the many Retrofit bindings apart, and two methods sharing one qualifier would be a
 * duplicate-binding error at compile time.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkModule {
    /**
     * An abstract module cannot be instantiated, so the providers sit in the companion object,
     * which Dagger calls without creating a module instance.
     */
    companion object {
        /**
         * Shares the gateway base URL with the authenticated and no-header clients. It differs
         * from the authenticated variant only by turning off the error handling interceptor, so
         * responses reach callers without that interceptor's processing.
         */
        @Provides
        @UnAuthenticatedNoHeaderApiGateway
        fun provideUnAuthenticatedNoHeaderApiGatewayRetrofit(
            factory: RetrofitFactory,
            appEnvironment: AppEnvironment
        ): Retrofit {
            return factory.createCustomHeadersApiGatewayRetrofit(
                baseUrl = appEnvironment.apiGatewayBaseUrl,
                addErrorHandlingInterceptor = false
            )
        }

        /**
         * Passes only the base URL, leaving headers and both interceptor flags to the factory's
         * defaults.
         */
        @Provides
        @AuthenticatedNoHeaderApiGateway
        fun provideAuthenticatedNoHeaderApiGatewayRetrofit(
            factory: RetrofitFactory,
            appEnvironment: AppEnvironment
        ): Retrofit = factory.createCustomHeadersApiGatewayRetrofit(
            baseUrl = appEnvironment.apiGatewayBaseUrl
        )

        /**
         * Uses the separate no-header factory method, which takes only a base URL, so no headers
         * or interceptor flags can be chosen here.
         */
        @Provides
        @NoHeaderApiGateway
        fun provideNoHeaderApiGatewayRetrofit(
            factory: RetrofitFactory,
            appEnvironment: AppEnvironment
        ): Retrofit =
            factory.createNoHeaderApiGatewayRetrofit(baseUrl = appEnvironment.apiGatewayBaseUrl)

        /**
         * Points at preorderLinkUrl instead of the gateway URL, and disables the error handling
         * interceptor as the unauthenticated client does.
         */
        @Provides
        @PreorderLinkApiGateway
        fun providePreorderLinkApiGatewayRetrofit(
            factory: RetrofitFactory,
            appEnvironment: AppEnvironment
        ): Retrofit = factory.createCustomHeadersApiGatewayRetrofit(
            baseUrl = appEnvironment.preorderLinkUrl,
            addErrorHandlingInterceptor = false
        )

        /**
         * Adds the ApplicationAuthApiHeaders header set to gateway calls. The token flag is not
         * given, so the factory default decides it.
         */
        @Provides
        @ApplicationAuthApiGateway
        fun provideUserAuthApiGatewayRetrofit(
            factory: RetrofitFactory,
            userAuthApiHeaders: ApplicationAuthApiHeaders,
            appEnvironment: AppEnvironment
        ): Retrofit = factory.createCustomHeadersApiGatewayRetrofit(
            baseUrl = appEnvironment.apiGatewayBaseUrl,
            headers = userAuthApiHeaders.headers
        )

        /**
         * Sends to oneTrackUrl with the application auth headers and the shared Json, with the
         * token interceptor explicitly off.
         */
        @Provides
        @OneTrackApiGateway
        fun provideOneTrackApiGateway(
            factory: RetrofitFactory,
            userAuthApiHeaders: ApplicationAuthApiHeaders,
            @JsonApp json: Json,
            appEnvironment: AppEnvironment
        ): Retrofit = factory.createKotlinxSerializationRetrofit(
            baseUrl = appEnvironment.oneTrackUrl,
            headers = userAuthApiHeaders.headers,
            json = json,
            addTokenInterceptor = false
        )

        /**
         * Same URL and headers as the ApplicationAuthApiGateway client. The only difference shown
         * is that addTokenInterceptor is set to true here instead of being left to the default.
         */
        @Provides
        @ApplicationCachedAuthApiGateway
        fun provideApplicationCachedAuthApiGatewayRetrofit(
            factory: RetrofitFactory,
            userAuthApiHeaders: ApplicationAuthApiHeaders,
            appEnvironment: AppEnvironment
        ): Retrofit = factory.createCustomHeadersApiGatewayRetrofit(
            baseUrl = appEnvironment.apiGatewayBaseUrl,
            headers = userAuthApiHeaders.headers,
            addTokenInterceptor = true
        )

        /**
         * Account service client: application auth headers plus the token interceptor, decoding
         * with the Json from provideJson.
         */
        @Provides
        @AccountApiGateway
        fun provideAccountApiGateway(
            factory: RetrofitFactory,
            userAuthApiHeaders: ApplicationAuthApiHeaders,
            @JsonApp json: Json,
            appEnvironment: AppEnvironment
        ): Retrofit = factory.createKotlinxSerializationRetrofit(
            baseUrl = appEnvironment.accountServiceBaseUrl,
            headers = userAuthApiHeaders.headers,
            addTokenInterceptor = true,
            json = json
        )

        /**
         * Builds the same configuration as provideBffProductsManagementRetrofit below: same URL,
         * BffApiHeaders, token interceptor off and the same Json. The two qualifiers give two
         * separate bindings, so a change to one provider does not reach code injecting the other.
         */
        @Provides
        @BffProductsManagementNoTokenInterceptor
        fun provideBffProductsManagementNoTokenInterceptor(
            factory: RetrofitFactory, bffApiHeaders: BffApiHeaders,
            @JsonApp json: Json,
            appEnvironment: AppEnvironment,
        ): Retrofit {
            return factory.createKotlinxSerializationRetrofit(
                baseUrl = appEnvironment.bffProductsManagementBaseUrl,
                headers = bffApiHeaders.headers,
                addTokenInterceptor = false,
                json = json
            )
        }

        /**
         * Products management client, with the same setup as the NoTokenInterceptor provider
         * above.
         */
        @Provides
        @BffProductsManagementApiGateway
        fun provideBffProductsManagementRetrofit(
            factory: RetrofitFactory, bffApiHeaders: BffApiHeaders,
            @JsonApp json: Json,
            appEnvironment: AppEnvironment,
        ): Retrofit {
            return factory.createKotlinxSerializationRetrofit(
                baseUrl = appEnvironment.bffProductsManagementBaseUrl,
                headers = bffApiHeaders.headers,
                addTokenInterceptor = false,
                json = json
            )
        }
        /**
         * Differs from the products management client only in reading
         * bffProductsManagementV2BaseUrl.
         */
        @Provides
        @BffProductsManagementApiV2Gateway
        fun provideBffProductsManagementV2Retrofit(
            factory: RetrofitFactory,
            bffApiHeaders: BffApiHeaders,
            @JsonApp json: Json,
            appEnvironment: AppEnvironment
        ): Retrofit {
            return factory.createKotlinxSerializationRetrofit(
                baseUrl = appEnvironment.bffProductsManagementV2BaseUrl,
                headers = bffApiHeaders.headers,
                addTokenInterceptor = false,
                json = json
            )
        }

        /**
         * Utilities management client with the BFF headers and no token interceptor.
         */
        @Provides
        @BffUtilitiesManagementGateway
        fun provideUtilitiesManagementRetrofit(
            factory: RetrofitFactory, bffApiHeaders: BffApiHeaders,
            @JsonApp json: Json,
            appEnvironment: AppEnvironment,
        ): Retrofit {
            return factory.createKotlinxSerializationRetrofit(
                baseUrl = appEnvironment.bffUtilitiesManagementBaseUrl,
                headers = bffApiHeaders.headers,
                addTokenInterceptor = false,
                json = json
            )
        }

        /**
         * Reads bffUtilitiesManagementBaseUrl, so it shares host and settings with the utilities
         * client but is injected under its own qualifier.
         */
        @Provides
        @BffDallaBexLegacyGateway
        fun provideDallaBexLegacyRetrofit(
            factory: RetrofitFactory, bffApiHeaders: BffApiHeaders,
            @JsonApp json: Json,
            appEnvironment: AppEnvironment,
        ): Retrofit {
            return factory.createKotlinxSerializationRetrofit(
                baseUrl = appEnvironment.bffUtilitiesManagementBaseUrl,
                headers = bffApiHeaders.headers,
                addTokenInterceptor = false,
                json = json
            )
        }
        /**
         * Unlike the legacy variant, this reads bffStoreProductManagementBaseUrl. Headers, token
         * flag and Json match the legacy client.
         */
        @Provides
        @BffDallaBexGateway
        fun provideDallaBexRetrofit(
            factory: RetrofitFactory, bffApiHeaders: BffApiHeaders,
            @JsonApp json: Json,
            appEnvironment: AppEnvironment
        ):Retrofit {
        return factory.createKotlinxSerializationRetrofit(
            baseUrl = appEnvironment.bffStoreProductManagementBaseUrl,
            headers = bffApiHeaders.headers,
            addTokenInterceptor = false,
            json = json
        )
    }
        /**
         * The parameter is named userAuthApiHeaders, but its type is BffApiHeaders, so the BFF
         * header set is sent. addTokenInterceptor is not passed and takes the factory default,
         * whereas most BFF clients here set it to false.
         */
        @Provides
        @BffStoresManagementApiGateway
        fun provideBffStoresManagementRetrofit(
            factory: RetrofitFactory,
            userAuthApiHeaders: BffApiHeaders,
            @JsonApp json: Json,
            appEnvironment: AppEnvironment
        ): Retrofit = factory.createKotlinxSerializationRetrofit(
            baseUrl = appEnvironment.bffStoresManagementBaseUrl,
            headers = userAuthApiHeaders.headers,
            json = json
        )

        /**
         * Uses the customers management base URL with ApplicationAuthApiHeaders rather than a BFF
         * header class. The URL and headers are passed positionally, so they rely on the factory's
         * parameter order.
         */
        @Provides
        @BffDlvApiGateway
        fun provideDlvRetrofit(
            factory: RetrofitFactory,
            userAuthApiHeaders: ApplicationAuthApiHeaders,
            @JsonApp json: Json,
            appEnvironment: AppEnvironment
        ): Retrofit = factory.createKotlinxSerializationRetrofit(
            appEnvironment.bffCustomersManagementBaseUrl, userAuthApiHeaders.headers,
            addTokenInterceptor = false, json = json
        )

        /**
         * Catalog service client built through the gateway factory path, yet with BffApiHeaders.
         * The token and error handling flags stay at the factory defaults.
         */
        @Provides
        @CatalogApiGateway
        fun provideCatalogApiGateway(
            factory: RetrofitFactory,
            appEnvironment: AppEnvironment,
            bffApiHeaders: BffApiHeaders
        ): Retrofit {
            return factory.createCustomHeadersApiGatewayRetrofit(
                baseUrl = appEnvironment.catalogServiceBaseUrl,
                headers = bffApiHeaders.headers
            )
        }

        /**
         * OTP client on its own base URL, with the BFF headers and no token interceptor.
         */
        @Provides
        @BffCustomersOtpManagementApiGateway
        fun provideBffOtpApiGateway(
            factory: RetrofitFactory,
            bffApiHeaders: BffApiHeaders,
            @JsonApp json: Json,
            appEnvironment: AppEnvironment
        ): Retrofit = factory.createKotlinxSerializationRetrofit(
            baseUrl = appEnvironment.bffCustomersOtpManagementBaseUrl,
            headers = bffApiHeaders.headers,
            addTokenInterceptor = false,
            json = json
        )

        /**
         * Registered under the BudgetBox authentication qualifier but reads
         * bffSelfScanningBaseUrl. It sends BFF headers with the token interceptor off.
         */
        @Provides
        @BffBudgetBoxAuthenticationApiGateway
        fun provideBffBudgetBoxApiGateway(
            factory: RetrofitFactory,
            bffApiHeaders: BffApiHeaders,
            @JsonApp json: Json,
            appEnvironment: AppEnvironment
        ): Retrofit = factory.createKotlinxSerializationRetrofit(
            baseUrl = appEnvironment.bffSelfScanningBaseUrl,
            headers = bffApiHeaders.headers,
            addTokenInterceptor = false,
            json = json
        )

        /**
         * Customers management client, sending BffCustomerApiHeaders instead of BffApiHeaders.
         */
        @Provides
        @BffCustomersManagementApiGateway
        fun provideBffAccountApiGateway(
            factory: RetrofitFactory,
            bffCustomerApiHeaders: BffCustomerApiHeaders,
            @JsonApp json: Json,
            appEnvironment: AppEnvironment
        ): Retrofit = factory.createKotlinxSerializationRetrofit(
            baseUrl = appEnvironment.bffCustomersManagementBaseUrl,
            headers = bffCustomerApiHeaders.headers,
            addTokenInterceptor = false,
            json = json
        )

        /**
         * Same URL, headers and flags as the customers management client. Only the qualifier
         * differs, which gives payment code its own Retrofit instance.
         */
        @Provides
        @BffPaymentApiGateway
        fun providePaymentApiGateway(
            factory: RetrofitFactory,
            bffCustomerApiHeaders: BffCustomerApiHeaders,
            @JsonApp json: Json,
            appEnvironment: AppEnvironment
        ): Retrofit = factory.createKotlinxSerializationRetrofit(
            baseUrl = appEnvironment.bffCustomersManagementBaseUrl,
            headers = bffCustomerApiHeaders.headers,
            addTokenInterceptor = false,
            json = json
        )

        /**
         * Also on the customers management base URL, but with the plain BffApiHeaders set.
         */
        @Provides
        @BffBasketSwitchApiGateway
        fun provideBffBasketSwitchRetrofit(
            factory: RetrofitFactory,
            bffApiHeaders: BffApiHeaders,
            @JsonApp json: Json,
            appEnvironment: AppEnvironment
        ): Retrofit = factory.createKotlinxSerializationRetrofit(
            baseUrl = appEnvironment.bffCustomersManagementBaseUrl,
            headers = bffApiHeaders.headers,
            addTokenInterceptor = false,
            json = json
        )

        /**
         * Shopper agent client on its own base URL, with BFF headers and no token interceptor.
         */
        @Provides
        @BffShopperAgentV1Gateway
        fun provideBffShopperAgentV1Retrofit(
        factory: RetrofitFactory,
        bffApiHeaders: BffApiHeaders,
        @JsonApp json: Json,
        appEnvironment: AppEnvironment
    ):Retrofit  =factory.createKotlinxSerializationRetrofit(
        baseUrl = appEnvironment.bffShopperAgentV1BaseUrl,
        headers = bffApiHeaders.headers,
        addTokenInterceptor = false,
        json =json
    )

        /**
         * Configured like the customers management and payment clients: same URL,
         * BffCustomerApiHeaders and token interceptor off.
         */
        @Provides
        @BffSmartCouponApiGateway
        fun provideSmartCouponApiGateway(
            factory: RetrofitFactory,
            bffCustomerApiHeaders: BffCustomerApiHeaders,
            @JsonApp json: Json,
            appEnvironment: AppEnvironment
        ): Retrofit = factory.createKotlinxSerializationRetrofit(
            baseUrl = appEnvironment.bffCustomersManagementBaseUrl,
            headers = bffCustomerApiHeaders.headers,
            addTokenInterceptor = false,
            json = json
        )

        /**
         * Pairs application auth headers with the token interceptor turned on, as the account
         * client does, but targets addressManagementUrl.
         */
        @Provides
        @BffAddressManagementApiGateway
        fun provideAddressManagementApiGateway(
            factory: RetrofitFactory,
            userAuthApiHeaders: ApplicationAuthApiHeaders,
            appEnvironment: AppEnvironment,
            @JsonApp json: Json
        ): Retrofit = factory.createKotlinxSerializationRetrofit(
            baseUrl = appEnvironment.addressManagementUrl,
            headers = userAuthApiHeaders.headers,
            addTokenInterceptor = true,
            json = json
        )

        /**
         * Json shared by every Kotlinx-based client here. Because it has no scope, each injection
         * point receives its own Json built with the same settings.
         */
        @Provides
        @JsonApp
        fun provideJson(): Json {
            // BigDecimal has no built-in serializer, so it is registered contextually. Model
            // properties must be marked @Contextual, or covered by UseContextualSerialization, for
            // this serializer to be looked up.
            val module = SerializersModule {
                contextual(BigDecimal::class, BigDecimalSerializer) // Register BigDecimalSerializer
            }

            return Json {
                // Lets responses carry fields that the models do not declare without decoding
                // failing.
                ignoreUnknownKeys = true // Ignore unknown JSON keys
                // Properties equal to their default values are still written into request bodies,
                // so the server receives every field.
                encodeDefaults = true // Include default values in the JSON
                // Also accepts loosely formed input such as unquoted strings and keys.
                isLenient = true // Allow lenient parsing
                prettyPrint = false // Set to true for debugging or readable logs
                // A null property is written as an explicit null instead of being omitted. When
                // decoding, a missing nullable property that has no default value still fails.
                explicitNulls = true // Include null fields
                // Attaches the module above so that contextual BigDecimal properties resolve.
                serializersModule = module
            }
        }

        /**
         * Loyalty client on the customers management base URL. It uses the
         * createOrAttachLoyaltyCardHeaders set from LoyaltyHeaders and is the only provider here
         * that passes an interceptor list, containing MidFidErrorInterceptor. The token
         * interceptor is off.
         */
        @Provides
        @BffLoyaltyManagementApiGateway
        fun provideMidFidBffApiGateway(
            factory: RetrofitFactory,
            bffLoyaltyApiHeaders: LoyaltyHeaders,
            @JsonApp json: Json,
            appEnvironment: AppEnvironment,
            midFidErrorInterceptor: MidFidErrorInterceptor
        ): Retrofit = factory.createKotlinxSerializationRetrofit(
            baseUrl = appEnvironment.bffCustomersManagementBaseUrl,
            headers = bffLoyaltyApiHeaders.createOrAttachLoyaltyCardHeaders,
            interceptors = listOf(midFidErrorInterceptor),
            addTokenInterceptor = false,
            json = json
        )

    }

}
