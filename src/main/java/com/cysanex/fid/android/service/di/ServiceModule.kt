/*
 * Hilt installs these bindings in the singleton component, which makes each one injectable
 * app-wide; another module binding the same interface would be reported as a duplicate. Most
 * entries bind a domain interface to one implementation. Only the selection repository is scoped
 * here; the others take whatever scope their implementation declares. Two implementations each
 * serve two interfaces. The companion creates the three Retrofit services from qualified Retrofit
 * instances, and that choice fixes the base URL their relative paths use.
 */
package com.cysanex.fid.android.service.di

import com.cysanex.fid.android.domain.interactors.location.ObserveUserLocationUseCase
import com.cysanex.fid.android.domain.interactors.service.GetBffFacilityDetailsByAnabelKeyUseCase
import com.cysanex.fid.android.domain.interactors.service.FetchStoreServicesPictosUseCase
import com.cysanex.fid.android.domain.interactors.service.GetDriveServiceUseCase
import com.cysanex.fid.android.domain.interactors.service.CheckAndUpdateServiceUseCase
import com.cysanex.fid.android.domain.interactors.service.GetStoreRefUseCase
import com.cysanex.fid.android.domain.interactors.service.IsPreviousSelectedServiceDifferentUseCase
import com.cysanex.fid.android.domain.interactors.service.IsSelectedServiceDeliveryUseCase
import com.cysanex.fid.android.domain.interactors.service.ObservePhysicalStoreUseCase
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.UpdateStoreServiceUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.FetchPhysicalStoresUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.SetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.UpdateFavoritePhysicalStoreUseCase
import account.password.VerifyPasswordUseCase
import com.cysanex.fid.android.service.core.location.LocationDataSourceImpl
import com.cysanex.fid.android.service.data.api.service.AddressManagementService
import com.cysanex.fid.android.service.data.api.service.FacilityService
import com.cysanex.fid.android.service.data.api.service.StoreFacilityService
import com.cysanex.fid.android.service.data.datastore.PhysicalStoreDataStore
import com.cysanex.fid.android.service.data.datastore.ServiceDataStore
import com.cysanex.fid.android.service.data.repositories.BasketSimulationArgsRepositoryImpl
import com.cysanex.fid.android.service.data.repositories.PhysicalStoreRepositoryImpl
import com.cysanex.fid.android.service.data.repositories.AddressManagementRepositoryImpl
import com.cysanex.fid.android.service.data.repositories.ServiceSelectionRepositoryImpl
import com.cysanex.fid.android.service.data.repositories.StoreFacilityRepositoryImpl
import com.cysanex.fid.android.service.domain.interactors.GetBffFacilityDetailsByAnabelKeyUseCaseImpl
import com.cysanex.fid.android.service.domain.interactors.GetMinimumOrderAmountUseCase
import com.cysanex.fid.android.service.domain.interactors.CheckAndUpdateServiceUseCaseImpl
import com.cysanex.fid.android.service.domain.interactors.ServiceGetStoreRefUseCase
import com.cysanex.fid.android.service.domain.interactors.ServiceIsPreviousSelectedServiceDifferentUseCase
import com.cysanex.fid.android.service.domain.interactors.ServiceIsSelectedServiceDeliveryUseCase
import com.cysanex.fid.android.service.domain.interactors.ObserveUserLocationUseCaseImpl
import com.cysanex.fid.android.service.domain.interactors.ServiceClearServiceSelectionUseCase
import com.cysanex.fid.android.service.domain.interactors.ServiceFetchPhysicalStoresUseCase
import com.cysanex.fid.android.service.domain.interactors.ServiceFetchStoreServicesPictosUseCase
import com.cysanex.fid.android.service.domain.interactors.ServiceGetDriveServiceUseCase
import com.cysanex.fid.android.service.domain.interactors.ServiceGetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.service.domain.interactors.ServiceObservePhysicalStoreUseCase
import com.cysanex.fid.android.service.domain.interactors.ServiceSetCitrusStore8000UseCase
import com.cysanex.fid.android.service.domain.interactors.ServiceSetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.service.domain.interactors.ServiceSetServiceSelectionUseCase
import com.cysanex.fid.android.service.domain.interactors.ServiceGetFacilityDetailsByAnabelKeyUseCase
import com.cysanex.fid.android.service.domain.interactors.ServiceGetStoreServiceTypeSelectedUseCase
import com.cysanex.fid.android.service.domain.interactors.ServiceGetServiceSelectionUseCase
import com.cysanex.fid.android.service.domain.interactors.ServiceObserveServiceSelectionUseCase
import com.cysanex.fid.android.service.domain.interactors.ServiceStoreFacilityInfoBffUseCase
import com.cysanex.fid.android.service.domain.interactors.UpdateFavoritePhysicalStoreUseCaseImpl
import com.cysanex.fid.android.service.domain.repositories.AddressManagementRepository
import com.cysanex.fid.android.service.domain.repositories.BasketSimulationArgsRepository
import com.cysanex.fid.android.service.domain.repositories.PhysicalStoreRepository
import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository
import com.cysanex.fid.android.service.presentation.analytics.simulation.SimulationAnalyticsReporter
import com.cysanex.fid.android.service.presentation.analytics.simulation.SimulationAnalyticsReporterImpl
import com.cysanex.fid.android.shared.data.datasource.LocationDataSource
import com.cysanex.fid.android.shared.di.annotation.ApplicationAuthApiGateway
import com.cysanex.fid.android.shared.di.annotation.BffAddressManagementApiGateway
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import domain.usecases.ClearServiceSelectionUseCase
import domain.usecases.GetDeliveryKey
import domain.usecases.GetFacilityDetailsByAnabelKeyUseCase
import domain.usecases.GetServiceSelectionUseCase
import domain.usecases.GetStoreServiceTypeSelectedUseCase
import domain.usecases.GetStoreServices
import domain.usecases.ServiceFlowFunction
import domain.usecases.SetStoreService
import domain.usecases.StoreFlowFunction
import domain.usecases.StoreFacilityInfoBffUseCase
import com.cysanex.fid.android.domain.interactors.service.GetRxhEligibilityUseCase
import com.cysanex.fid.android.service.domain.interactors.GetRxhEligibilityUseCaseImpl
import javax.inject.Singleton
import retrofit2.Retrofit

/** The service part's APIs (address localities, store facilities), its repositories and the service selection kept on the device. */
@Module
@InstallIn(SingletonComponent::class)
abstract class ServiceModule {

    /**
     * Unscoped, like most bindings here: unless BasketSimulationArgsRepositoryImpl declares a
     * scope itself, each injection point gets a new instance.
     */
    @Binds
    abstract fun bindBasketSimulationArgsRepository(impl: BasketSimulationArgsRepositoryImpl): BasketSimulationArgsRepository

    /**
     * Exposes AddressManagementRepositoryImpl only through its domain interface, so callers depend
     * on AddressManagementRepository alone.
     */
    @Binds
    abstract fun bindAddressManagementRepository(impl: AddressManagementRepositoryImpl): AddressManagementRepository

    /** One repository for the app: it holds the pending selection between its set and its apply. */
    @Binds
    @Singleton
    abstract fun bindServiceSelectionRepository(impl: ServiceSelectionRepositoryImpl): ServiceSelectionRepository

    /**
     * Unscoped, yet the stored data stays shared, because each ServiceDataStore instance reads the
     * one DataStore that its companion's delegate keeps per process.
     */
    @Binds
    abstract fun bindServicePersistence(impl: ServiceDataStore): ServiceSelectionRepositoryImpl.ServicePersistence

    @Binds
    abstract fun bindGetServiceSelectionUseCase(impl: ServiceGetServiceSelectionUseCase): GetServiceSelectionUseCase

    /**
     * ServiceObserveServiceSelectionUseCase is also bound to ServiceFlowFunction below, so both
     * interfaces reach the same class and change together.
     */
    @Binds
    abstract fun bindObserveServiceSelectionUseCase(impl: ServiceObserveServiceSelectionUseCase): ObserveServiceSelectionUseCase

    @Binds
    abstract fun bindIsSelectedServiceDeliveryUseCase(impl: ServiceIsSelectedServiceDeliveryUseCase): IsSelectedServiceDeliveryUseCase

    /**
     * Unless the implementation declares a scope, this injection and the
     * ObserveServiceSelectionUseCase one are separate instances, and any state they held would not
     * be shared.
     */
    @Binds
    abstract fun bindServiceFlowFunction(impl: ServiceObserveServiceSelectionUseCase): ServiceFlowFunction

    /**
     * If this clear goes through ServiceSelectionRepository, that repository empties only the
     * persisted pair and keeps the pending one.
     */
    @Binds
    abstract fun bindClearServiceSelectionUseCase(impl: ServiceClearServiceSelectionUseCase): ClearServiceSelectionUseCase

    @Binds
    internal abstract fun bindStoreFacilityRepository(impl: StoreFacilityRepositoryImpl): StoreFacilityRepository

    @Binds
    abstract fun bindStoreFacilityInfoBffUseCase(impl: ServiceStoreFacilityInfoBffUseCase): StoreFacilityInfoBffUseCase

    /**
     * Callers that inject GetDeliveryKey receive GetMinimumOrderAmountUseCase.
     */
    @Binds
    abstract fun bindGetDeliveryKey(impl: GetMinimumOrderAmountUseCase): GetDeliveryKey

    /**
     * Two anabel-key lookups are bound side by side, this one and the BFF one below, each with its
     * own implementation.
     */
    @Binds
    abstract fun bindGetFacilityDetailsByAnabelKeyUseCase(impl: ServiceGetFacilityDetailsByAnabelKeyUseCase): GetFacilityDetailsByAnabelKeyUseCase

    @Binds
    abstract fun bindGetBffFacilityDetailsByAnabelKeyUseCase(impl: GetBffFacilityDetailsByAnabelKeyUseCaseImpl): GetBffFacilityDetailsByAnabelKeyUseCase

    @Binds
    abstract fun bindObserveUserLocationUseCase(impl: ObserveUserLocationUseCaseImpl): ObserveUserLocationUseCase

    /**
     * LocationDataSourceImpl backs the shared LocationDataSource interface, so this module
     * supplies the location source for every module that injects that interface.
     */
    @Binds
    abstract fun bindLocationDataSource(impl: LocationDataSourceImpl): LocationDataSource

    /**
     * SimulationAnalyticsReporter comes from the presentation layer but is bound here alongside
     * the data bindings.
     */
    @Binds
    abstract fun bindSimulationAnalyticsReporter(impl: SimulationAnalyticsReporterImpl): SimulationAnalyticsReporter

    @Binds
    abstract fun bindGetStoreServiceTypeSelectedUseCase(impl: ServiceGetStoreServiceTypeSelectedUseCase): GetStoreServiceTypeSelectedUseCase

    /**
     * GetStoreServices is backed by UpdateStoreServiceUseCase, a class from the domain interactors
     * package rather than from this module's interactors.
     */
    @Binds
    abstract fun bindGetStoreServices(impl: UpdateStoreServiceUseCase): GetStoreServices

    /**
     * The nested PhysicalStoreRepositoryImpl.PhysicalStorePersistence interface is satisfied by
     * the binding just below.
     */
    @Binds
    abstract fun bindPhysicalStoreRepository(impl: PhysicalStoreRepositoryImpl): PhysicalStoreRepository

    /**
     * Follows the selection persistence pattern: PhysicalStoreDataStore's private companion keeps
     * one DataStore per process, so unscoped instances still share the kept favourite store.
     */
    @Binds
    abstract fun bindPhysicalStorePersistence(impl: PhysicalStoreDataStore): PhysicalStoreRepositoryImpl.PhysicalStorePersistence

    /**
     * The get, set and update use cases for the favourite physical store are three separate
     * bindings, each with its own implementation.
     */
    @Binds
    abstract fun bindGetFavoritePhysicalStoreUseCase(impl: ServiceGetFavoritePhysicalStoreUseCase): GetFavoritePhysicalStoreUseCase

    @Binds
    abstract fun bindSetFavoritePhysicalStoreUseCase(impl: ServiceSetFavoritePhysicalStoreUseCase): SetFavoritePhysicalStoreUseCase

    @Binds
    abstract fun bindUpdateFavoritePhysicalStoreUseCase(impl: UpdateFavoritePhysicalStoreUseCaseImpl): UpdateFavoritePhysicalStoreUseCase

    @Binds
    abstract fun bindObservePhysicalStoreUseCase(impl: ServiceObservePhysicalStoreUseCase): ObservePhysicalStoreUseCase

    /**
     * ServiceObservePhysicalStoreUseCase also backs ObservePhysicalStoreUseCase above; without a
     * scope of its own, the two injections are separate instances.
     */
    @Binds
    abstract fun bindStoreFlowFunction(impl: ServiceObservePhysicalStoreUseCase): StoreFlowFunction

    @Binds
    abstract fun bindFetchStoreServicesPictosUseCase(impl: ServiceFetchStoreServicesPictosUseCase): FetchStoreServicesPictosUseCase

    @Binds
    abstract fun bindFetchPhysicalStoresUseCase(impl: ServiceFetchPhysicalStoresUseCase): FetchPhysicalStoresUseCase

    @Binds
    abstract fun bindGetDriveServiceUseCase(impl: ServiceGetDriveServiceUseCase): GetDriveServiceUseCase

    /**
     * Callers that inject SetStoreService receive ServiceSetServiceSelectionUseCase.
     */
    @Binds
    abstract fun bindSetStoreService(impl: ServiceSetServiceSelectionUseCase): SetStoreService

    /** The drive map's password: the store 8000 chosen when the remote config allows it. */
    @Binds
    abstract fun bindVerifyPasswordUseCase(impl: ServiceSetCitrusStore8000UseCase): VerifyPasswordUseCase

    @Binds
    abstract fun bindGetStoreRefUseCase(impl: ServiceGetStoreRefUseCase): GetStoreRefUseCase

    @Binds
    abstract fun bindCheckAndUpdateServiceUseCase(impl: CheckAndUpdateServiceUseCaseImpl): CheckAndUpdateServiceUseCase

    @Binds
    abstract fun bindIsPreviousSelectedServiceDifferentUseCase(impl: ServiceIsPreviousSelectedServiceDifferentUseCase): IsPreviousSelectedServiceDifferentUseCase

    @Binds
    abstract fun bindGetRxhEligibilityUseCase(impl: GetRxhEligibilityUseCaseImpl): GetRxhEligibilityUseCase

    companion object {
        /**
         * Uses the Retrofit qualified as BffAddressManagementApiGateway, and the maps/localities
         * paths resolve against its base URL.
         */
        @Provides
        fun provideAddressManagementService(@BffAddressManagementApiGateway retrofit: Retrofit): AddressManagementService =
            retrofit.create(AddressManagementService::class.java)

        @Provides
        fun provideStoreFacilityDataSource(@ApplicationAuthApiGateway retrofit: Retrofit): StoreFacilityService =
            retrofit.create(StoreFacilityService::class.java)

        /**
         * FacilityService shares the ApplicationAuthApiGateway Retrofit with StoreFacilityService,
         * so both inherit that instance's base URL and configuration.
         */
        @Provides
        fun provideFacilityService(@ApplicationAuthApiGateway retrofit: Retrofit): FacilityService =
            retrofit.create(FacilityService::class.java)
    }
}
