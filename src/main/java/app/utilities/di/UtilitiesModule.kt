/*
 * Hilt module in the singleton component that maps the utilities use cases onto the interfaces
 * that other code injects. It also binds the repository implementation and builds the utilities
 * API service from the Retrofit instance qualified as Online. Dagger satisfies each @Binds by
 * handing out the parameter type whenever the return type is requested, so each implementation
 * must itself be injectable. Only the repository binding carries a scope here.
 */
package app.utilities.di

import app.geo.ContextInteractor
import app.geo.GeocodingService
import app.geo.OneAdItemsUseCase
import app.geo.PartnerTokenUseCase
import app.geo.PlacementItemsUseCase
import app.geo.SuspendBooleanCheck
import app.geo.SuspendStringFetcher
import app.geo.SuspendStringLoader
import app.geo.SuspendStringReader
import app.geo.StoreLocator
import app.qualifiers.Online
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi
import com.cysanex.fid.android.domain.interactors.luckycart.LuckyCartAvailabilityUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductScanUseCase
import com.cysanex.fid.android.domain.interactors.product.SearchProductSuggestionsUseCase
import com.cysanex.fid.android.utilities.data.repositories.UtilitiesRepositoryImpl
import com.cysanex.fid.android.utilities.domain.interactors.IsCitrusPrivacyAcceptedUseCase
import com.cysanex.fid.android.utilities.domain.interactors.IsLuckyCartPrivacyAcceptedUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetAdvertisingIdUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetAlertBannerUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetFirebaseIdUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetFirebaseTokenUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetOneAdItemsUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetPickupPointsUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetProductScanUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetSecureTokenUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetSponsoredItemsSourceUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesIsCitrusConsentActivatedUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesSuggestionsUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import repository.UtilitiesRepository
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class UtilitiesModule {
    @Binds
    abstract fun bindFirebaseToken(useCase: UtilitiesGetFirebaseTokenUseCase): SuspendStringReader

    @Binds
    abstract fun bindFirebaseId(useCase: UtilitiesGetFirebaseIdUseCase): SuspendStringFetcher

    @Binds
    abstract fun bindAdvertisingId(useCase: UtilitiesGetAdvertisingIdUseCase): SuspendStringLoader

    /**
     * A request for GeocodingService receives UtilitiesGetAlertBannerUseCase.
     */
    @Binds
    abstract fun bindAlertBanner(useCase: UtilitiesGetAlertBannerUseCase): GeocodingService

    @Binds
    abstract fun bindSecureToken(useCase: UtilitiesGetSecureTokenUseCase): PartnerTokenUseCase

    @Binds
    abstract fun bindProductScan(useCase: UtilitiesGetProductScanUseCase): GetProductScanUseCase

    @Binds
    abstract fun bindSuggestions(useCase: UtilitiesSuggestionsUseCase): SearchProductSuggestionsUseCase

    @Binds
    abstract fun bindPickupPoints(useCase: UtilitiesGetPickupPointsUseCase): StoreLocator

    /**
     * PlacementItemsUseCase is served by UtilitiesGetOneAdItemsUseCase, while OneAdItemsUseCase
     * below is served by UtilitiesGetSponsoredItemsSourceUseCase.
     */
    @Binds
    abstract fun bindOneAdItems(useCase: UtilitiesGetOneAdItemsUseCase): PlacementItemsUseCase

    @Binds
    abstract fun bindSponsoredItemsSource(useCase: UtilitiesGetSponsoredItemsSourceUseCase): OneAdItemsUseCase

    @Binds
    abstract fun bindCitrusConsentActivated(useCase: UtilitiesIsCitrusConsentActivatedUseCase): SuspendBooleanCheck

    /**
     * IsCitrusPrivacyAcceptedUseCase is what consumers get when they inject ContextInteractor.
     */
    @Binds
    abstract fun bindUtilitiesUseCase(useCase: IsCitrusPrivacyAcceptedUseCase): ContextInteractor

    /**
     * The domain's LuckyCartAvailabilityUseCase is implemented by the utilities interactor
     * IsLuckyCartPrivacyAcceptedUseCase.
     */
    @Binds
    abstract fun bindLuckyCartUseCase(useCase: IsLuckyCartPrivacyAcceptedUseCase): LuckyCartAvailabilityUseCase
    @Binds
    @Singleton
    abstract fun bindRepository(repository: UtilitiesRepositoryImpl): UtilitiesRepository


    companion object {
        /**
         * Unscoped, so retrofit.create runs again for each injection; the Online qualifier picks
         * which Retrofit binding is used.
         */
        @Provides
        fun provideUtilitiesApi(
            @Online retrofit: Retrofit
        ): BffUtilitiesManagementApi = retrofit.create(BffUtilitiesManagementApi::class.java)
    }
}
