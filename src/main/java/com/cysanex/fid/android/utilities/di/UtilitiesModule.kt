/*
 * Registers the utilities feature with the Hilt singleton graph. Each domain use-case interface is
 * bound to its Utilities-prefixed implementation, and UtilitiesRepository is bound to
 * UtilitiesRepositoryImpl. Callers inject only the interfaces and Dagger supplies the concrete
 * classes, so each implementation must itself be constructible by Dagger. The Retrofit-backed
 * BffUtilitiesManagementApi is built in the companion object from the Retrofit instance qualified
 * with @BffUtilitiesManagementGateway.
 */
package com.cysanex.fid.android.utilities.di

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi
import com.cysanex.fid.android.domain.interactors.luckycart.IsPrivacyLuckyCartAcceptedUseCase
import com.cysanex.fid.android.domain.interactors.product.SearchProductSuggestionsUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAlertBannerUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetBrandPageUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetCheckoutCgvUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseTokenUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetOneAdItemsUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetPickupPointsUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetSecureTokenUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetSponsoredItemsSourceUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusActivatedUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusPrivacyAcceptedUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsEpsilonAcceptedUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsRoktAcceptedUseCase
import com.cysanex.fid.android.domain.repositories.UtilitiesRepository
import com.cysanex.fid.android.shared.di.annotation.BffUtilitiesManagementGateway
import com.cysanex.fid.android.utilities.data.repositories.UtilitiesRepositoryImpl
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetAdvertisingIdUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetAlertBannerUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetBrandPageUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetCheckoutCgvUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetFirebaseIdUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetFirebaseTokenUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetOneAdItemsUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetPickupPointsUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetSecureTokenUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetSponsoredItemsSourceUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesIsCitrusConsentActivatedUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesIsCitrusPrivacyAcceptedUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesIsEpsilonAcceptedUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesIsPrivacyLuckyCartAcceptedUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesIsRoktAcceptedUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesSuggestionsUseCase

import javax.inject.Singleton

import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

import dagger.Module
import dagger.Provides

import dagger.hilt.InstallIn

@Module
@InstallIn(SingletonComponent::class)
abstract class UtilitiesModule {

    /**
     * Whenever GetAlertBannerUseCase is requested, Dagger hands out
     * UtilitiesGetAlertBannerUseCase. Each interface may be bound only once in SingletonComponent,
     * and a second binding for the same type anywhere in this component fails the Dagger build.
     */
    @dagger.Binds
    abstract fun bindGetAlertBannerUseCase(
        getAlertBannerUseCase: UtilitiesGetAlertBannerUseCase
    ): GetAlertBannerUseCase

    @dagger.Binds
    abstract fun bindGetPickupPointsUseCase(
        getPickupPointsUseCase: UtilitiesGetPickupPointsUseCase
    ): GetPickupPointsUseCase

    @dagger.Binds
    abstract fun bindGetBrandPageUseCase(
        getBrandPageUseCase: UtilitiesGetBrandPageUseCase
    ): GetBrandPageUseCase

    @Singleton
    @dagger.Binds
    abstract fun bindUtilitiesRepository(
        impl: UtilitiesRepositoryImpl
    ): UtilitiesRepository

    /**
     * Unscoped, like the other use-case bindings, so the binding alone does not cache the
     * instance.
     */
    @dagger.Binds
    abstract fun bindIsRoktAcceptedUseCase(useCase: UtilitiesIsRoktAcceptedUseCase) : IsRoktAcceptedUseCase

    /**
     * The interface comes from the domain luckycart package, not the utilities one, yet its
     * implementation is provided by this module.
     */
    @dagger.Binds
    abstract fun bindIsPrivacyLuckyCartAcceptedUseCase(useCase: UtilitiesIsPrivacyLuckyCartAcceptedUseCase) : IsPrivacyLuckyCartAcceptedUseCase

    @dagger.Binds
    abstract fun bindGetSecureTokenUseCase(useCase: UtilitiesGetSecureTokenUseCase) : GetSecureTokenUseCase

    @dagger.Binds
    abstract fun bindGetAdvertisingIdUseCase(useCase: UtilitiesGetAdvertisingIdUseCase) : GetAdvertisingIdUseCase

    @dagger.Binds
    abstract fun bindGetCheckoutCgvUseCase(useCase: UtilitiesGetCheckoutCgvUseCase) : GetCheckoutCgvUseCase

    /**
     * SearchProductSuggestionsUseCase belongs to the domain product package but is satisfied here
     * by UtilitiesSuggestionsUseCase. Any other module binding the same interface would clash with
     * this one.
     */
    @dagger.Binds
    abstract fun bindSearchProductSuggestionsUseCase(useCase: UtilitiesSuggestionsUseCase) : SearchProductSuggestionsUseCase

    /**
     * IsCitrusActivatedUseCase is fulfilled by UtilitiesIsCitrusConsentActivatedUseCase, so
     * changing one of these types affects the other.
     */
    @dagger.Binds
    abstract fun bindIsCitrusActivatedUseCase(useCase: UtilitiesIsCitrusConsentActivatedUseCase) :
            IsCitrusActivatedUseCase

    @dagger.Binds
    abstract fun bindIsCitrusPrivacyAcceptedUseCase(
        useCase: UtilitiesIsCitrusPrivacyAcceptedUseCase
    ) : IsCitrusPrivacyAcceptedUseCase

    @dagger.Binds
    abstract fun bindIsEpsilonAcceptedUseCase(useCase: UtilitiesIsEpsilonAcceptedUseCase) :
            IsEpsilonAcceptedUseCase

    @dagger.Binds
    abstract fun bindGetSponsoredItemsSourceUseCase(
        useCase: UtilitiesGetSponsoredItemsSourceUseCase
    ) : GetSponsoredItemsSourceUseCase

    @dagger.Binds
    abstract fun bindGetOneAdItemsUseCase(
        useCase: UtilitiesGetOneAdItemsUseCase
    ) : GetOneAdItemsUseCase

    @dagger.Binds
    abstract fun bindGetFirebaseIdUseCase(useCase: UtilitiesGetFirebaseIdUseCase): GetFirebaseIdUseCase

    @dagger.Binds
    abstract fun bindGetFirebaseTokenUseCase(useCase: UtilitiesGetFirebaseTokenUseCase): GetFirebaseTokenUseCase
    
    companion object{
        /**
         * This is unscoped, so retrofit.create runs on each injection request. Consumers that
         * should share one API instance must hold it in a scoped object.
         */
        @Provides
        fun provideUtilityApiService(
            @BffUtilitiesManagementGateway retrofit: Retrofit
        ): BffUtilitiesManagementApi = retrofit.create(BffUtilitiesManagementApi::class.java)
    }
}
