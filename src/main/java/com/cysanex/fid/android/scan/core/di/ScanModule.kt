/*
 * Wires the scan feature into Hilt: each abstract @Binds function tells Dagger which
 * implementation class to hand out when an interface is requested, and the companion builds an ML
 * Kit barcode scanner in code. The interfaces cover preferences, photos, connectivity, location,
 * the basket, debug flags and cache use cases. Because the module is installed in
 * SingletonComponent, its bindings can be injected anywhere in the app graph. All six repository
 * bindings carry @Singleton and are shared, while the data source and use case bindings are
 * unscoped and create a new instance on each injection. Dagger checks this graph at build time, so
 * no call order is involved.
 */
package com.cysanex.fid.android.scan.core.di

import com.cysanex.fid.android.domain.datasource.ScanPreferencesDataSource
import com.cysanex.fid.android.domain.interactors.location.GetUserLocationUseCase
import com.cysanex.fid.android.domain.interactors.location.IsLocationEnabledUseCase
import com.cysanex.fid.android.domain.interactors.location.IsLocationPermissionGrantedUseCase
import com.cysanex.fid.android.domain.interactors.scan.ExtractScannedDataUseCase
import com.cysanex.fid.android.domain.interactors.scan.IsDallaBexDebugModeEnabledUseCase
import com.cysanex.fid.android.domain.interactors.scan.IsScanlibDebugModeEnabledUseCase
import com.cysanex.fid.android.domain.interactors.scan.SetDallaBexDebugModeUseCase
import com.cysanex.fid.android.domain.interactors.scan.SetScanlibDebugModeUseCase
import com.cysanex.fid.android.domain.interactors.scan.UpdateScanTutorialVisibilityUseCase
import com.cysanex.fid.android.domain.repositories.LocationRepository
import com.cysanex.fid.android.scan.data.datastore.DallaBexDataSource
import com.cysanex.fid.android.scan.data.datastore.DallaBexDataSourceImpl
import com.cysanex.fid.android.scan.data.datastore.ScanPreferencesDataSourceImpl
import com.cysanex.fid.android.scan.data.datastore.ScanlibPhotoDataSource
import com.cysanex.fid.android.scan.data.datastore.ScanlibPhotoDataSourceImpl
import com.cysanex.fid.android.scan.data.repositories.BudgetBoxRepositoryImpl
import com.cysanex.fid.android.scan.data.repositories.ConnectivityRepositoryImpl
import com.cysanex.fid.android.scan.data.repositories.LocationRepositoryImpl
import com.cysanex.fid.android.scan.data.repositories.DallaBexRepository
import com.cysanex.fid.android.scan.data.repositories.DallaBexRepositoryImpl
import com.cysanex.fid.android.scan.data.repositories.ScanPreferencesRepositoryImpl
import com.cysanex.fid.android.scan.data.repositories.ScanlibPhotoRepositoryImpl
import com.cysanex.fid.android.scan.domain.interactors.AuthenticateBudgetBoxUseCase
import com.cysanex.fid.android.scan.domain.interactors.AuthenticateBudgetBoxUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.ClearProductPhotosInCacheUseCase
import com.cysanex.fid.android.scan.domain.interactors.ClearProductPhotosInCacheUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.ClearScannedProductFromCacheUseCase
import com.cysanex.fid.android.scan.domain.interactors.ClearScannedProductFromCacheUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.ExtractScannedCroppedDataUseCase
import com.cysanex.fid.android.scan.domain.interactors.ExtractScannedCroppedDataUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.ExtractScannedDataUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.GetBudgetBoxBasketFlowUseCase
import com.cysanex.fid.android.scan.domain.interactors.GetBudgetBoxBasketFlowUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.GetNetworkStatusUseCase
import com.cysanex.fid.android.scan.domain.interactors.GetNetworkStatusUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.GetProductPhotosInCacheUseCase
import com.cysanex.fid.android.scan.domain.interactors.GetProductPhotosInCacheUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.GetProductScanLegacyUseCase
import com.cysanex.fid.android.scan.domain.interactors.GetProductScanLegacyUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.GetProductScanUseCase
import com.cysanex.fid.android.scan.domain.interactors.GetProductScanUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.GetScannedProductInCacheUseCase
import com.cysanex.fid.android.scan.domain.interactors.GetScannedProductInCacheUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.GetUserLocationUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.IsLocationEnabledUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.IsLocationPermissionGrantedUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.IsDallaBexDebugModeEnabledUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.IsScanlibDebugModeEnabledUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.ObserveConnectivityUseCase
import com.cysanex.fid.android.scan.domain.interactors.ObserveConnectivityUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.RemoveProductPhotoFromCacheUseCase
import com.cysanex.fid.android.scan.domain.interactors.RemoveProductPhotoFromCacheUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.RemoveUselessPhotosFromCacheUseCase
import com.cysanex.fid.android.scan.domain.interactors.RemoveUselessPhotosFromCacheUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.RetryUpdateForCachedItemsUseCase
import com.cysanex.fid.android.scan.domain.interactors.RetryUpdateForCachedItemsUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.SaveProductPhotoInCacheUseCase
import com.cysanex.fid.android.scan.domain.interactors.SaveProductPhotoInCacheUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.SetDallaBexDebugModeUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.SetScanlibDebugModeUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.ShouldRetryUpdateItemsInCacheUseCase
import com.cysanex.fid.android.scan.domain.interactors.ShouldRetryUpdateItemsInCacheUseCaseImpl
import com.cysanex.fid.android.scan.domain.interactors.UpdateScanTutorialVisibilityUseCaseImpl
import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository
import com.cysanex.fid.android.scan.domain.repositories.ConnectivityRepository
import com.cysanex.fid.android.scan.domain.repositories.ScanPreferencesRepository
import com.cysanex.fid.android.scan.domain.repositories.ScanlibPhotoRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning

@Module
@InstallIn(SingletonComponent::class)
abstract class ScanModule {

    /**
     * The binding is internal, so only this Kotlin module can see the function, but Hilt still
     * registers it. The data source is unscoped, so each consumer gets its own
     * ScanPreferencesDataSourceImpl. The repository bound further down is the shared one.
     */
    @Binds
    internal abstract fun bindScanPreferencesDataSource(
        dataSource: ScanPreferencesDataSourceImpl
    ): ScanPreferencesDataSource

    /**
     * The interface comes from the shared domain package while the implementation lives in the
     * scan module. Consumers therefore depend only on ExtractScannedDataUseCase.
     */
    @Binds
    abstract fun bindExtractScannedDataUseCase(
        useCase: ExtractScannedDataUseCaseImpl
    ): ExtractScannedDataUseCase

    @Singleton
    @Binds
    abstract fun bindScanlibPhotoRepository(
        repository: ScanlibPhotoRepositoryImpl
    ): ScanlibPhotoRepository

    /**
     * Unscoped, so the singleton repository keeps the data source it received when it was built.
     * Any other injection point gets a fresh one.
     */
    @Binds
    abstract fun bindScanlibPhotoDataSource(
        dataSource: ScanlibPhotoDataSourceImpl
    ): ScanlibPhotoDataSource

    /**
     * A single ConnectivityRepositoryImpl is shared. Both the status use case and the observe use
     * case below therefore read from the same instance.
     */
    @Singleton
    @Binds
    abstract fun bindConnectivityRepository(
        repository: ConnectivityRepositoryImpl
    ): ConnectivityRepository

    /**
     * Dagger keys a binding by its return type, not its function name. This function supplies
     * GetNetworkStatusUseCase even though its name says otherwise, and renaming it changes nothing
     * in the graph.
     */
    @Binds
    abstract fun bindIsNetworkAvailableUseCase(
        useCase: GetNetworkStatusUseCaseImpl
    ): GetNetworkStatusUseCase

    @Binds
    abstract fun bindObserveConnectivityUseCase(
        useCase: ObserveConnectivityUseCaseImpl
    ): ObserveConnectivityUseCase

    /**
     * Like the other use cases here, this one is unscoped. Any state it holds lives only as long
     * as the object that injected it.
     */
    @Binds
    abstract fun bindRetryUpdateForCachedItemsUseCase(
        useCase: RetryUpdateForCachedItemsUseCaseImpl
    ): RetryUpdateForCachedItemsUseCase

    @Binds
    abstract fun bindAuthenticateBudgetBoxUseCase(
        useCase: AuthenticateBudgetBoxUseCaseImpl
    ): AuthenticateBudgetBoxUseCase

    /**
     * The preferences repository is app-wide, unlike the data source bound at the top of the
     * module.
     */
    @Singleton
    @Binds
    abstract fun bindScanPreferencesRepository(
        repository: ScanPreferencesRepositoryImpl
    ): ScanPreferencesRepository

    @Binds
    abstract fun bindUpdateScanTutorialVisibilityUseCase(
        useCase: UpdateScanTutorialVisibilityUseCaseImpl
    ): UpdateScanTutorialVisibilityUseCase

    /**
     * LocationRepository is declared in the shared domain package, so code outside the scan
     * feature also receives this singleton.
     */
    @Singleton
    @Binds
    abstract fun bindLocationRepository(
        repository: LocationRepositoryImpl
    ): LocationRepository

    /**
     * The three location use cases are bound to interfaces from the domain package. Any other
     * module that declares the same types would cause a duplicate binding error.
     */
    @Binds
    abstract fun bindGetUserLocationUseCase(
        useCase: GetUserLocationUseCaseImpl
    ): GetUserLocationUseCase

    @Binds
    abstract fun bindIsLocationEnabledUseCase(
        useCase: IsLocationEnabledUseCaseImpl
    ): IsLocationEnabledUseCase

    @Binds
    abstract fun bindIsLocationPermissionGrantedUseCase(
        useCase: IsLocationPermissionGrantedUseCaseImpl
    ): IsLocationPermissionGrantedUseCase

    @Binds
    abstract fun bindExtractScannedCroppedDataUseCase(
        useCase: ExtractScannedCroppedDataUseCaseImpl
    ): ExtractScannedCroppedDataUseCase

    @Binds
    abstract fun bindGetProductScanUseCase(
        useCase: GetProductScanUseCaseImpl
    ): GetProductScanUseCase

    /**
     * Both the current and the legacy product scan use cases are bound side by side. Each consumer
     * chooses one by the type it injects.
     */
    @Binds
    abstract fun bindGetProductScanLegacyUseCase(
        useCase: GetProductScanLegacyUseCaseImpl
    ): GetProductScanLegacyUseCase

    @Binds
    abstract fun bindRemoveUselessPhotosFromCacheUseCase(
        useCase: RemoveUselessPhotosFromCacheUseCaseImpl
    ): RemoveUselessPhotosFromCacheUseCase

    @Binds
    abstract fun bindClearProductPhotosInCacheUseCase(
        useCase: ClearProductPhotosInCacheUseCaseImpl
    ): ClearProductPhotosInCacheUseCase

    @Binds
    abstract fun bindRemoveProductPhotoFromCacheUseCase(
        useCase: RemoveProductPhotoFromCacheUseCaseImpl
    ): RemoveProductPhotoFromCacheUseCase

    /**
     * The cache use cases from here on each have a distinct interface type. Removing one of these
     * bindings breaks only the injection points that ask for that exact type.
     */
    @Binds
    abstract fun bindClearScannedProductFromCacheUseCase(
        useCase: ClearScannedProductFromCacheUseCaseImpl
    ): ClearScannedProductFromCacheUseCase

    /**
     * The DallaBexRepository is scoped for the app lifetime, while DallaBexDataSource
     * below is not. So the repository keeps whichever data source instance it was constructed
     * with.
     */
    @Singleton
    @Binds
    abstract fun bindDallaBexRepository(
        repository: DallaBexRepositoryImpl,
    ): DallaBexRepository

    /**
     * Each injection of DallaBexDataSource, outside the singleton repository, receives a separate
     * DallaBexDataSourceImpl that shares no state with the repository's.
     */
    @Binds
    abstract fun bindDallaBexDataSource(
        dataSource: DallaBexDataSourceImpl,
    ): DallaBexDataSource

    /**
     * The single-line form declares the same kind of binding as the multi-line ones. Formatting
     * has no effect on what Dagger generates.
     */
    @Binds
    abstract fun bindSaveProductPhotoInCacheUseCase(useCase: SaveProductPhotoInCacheUseCaseImpl): SaveProductPhotoInCacheUseCase

    @Binds
    abstract fun bindGetScannedProductInCacheUseCase(useCase: GetScannedProductInCacheUseCaseImpl): GetScannedProductInCacheUseCase

    @Binds
    abstract fun bindGetProductPhotosInCacheUseCase(useCase: GetProductPhotosInCacheUseCaseImpl): GetProductPhotosInCacheUseCase

    /**
     * BudgetBoxRepositoryImpl is created once per app process. The basket flow and authentication
     * use cases reach that same instance when they depend on BudgetBoxRepository.
     */
    @Singleton
    @Binds
    abstract fun bindBudgetBoxRepository(repository: BudgetBoxRepositoryImpl): BudgetBoxRepository

    @Binds
    abstract fun bindGetBudgetBoxBasketFlowUseCase(
        useCase: GetBudgetBoxBasketFlowUseCaseImpl
    ): GetBudgetBoxBasketFlowUseCase

    /**
     * The set and read functions for each debug flag are separate bindings. A value written
     * through one is visible to the other only if both implementations go to the same store.
     */
    @Binds
    abstract fun bindSetScanlibDebugModeUseCase(
        useCase: SetScanlibDebugModeUseCaseImpl
    ): SetScanlibDebugModeUseCase

    @Binds
    abstract fun bindIsScanlibDebugModeEnabledUseCase(
        useCase: IsScanlibDebugModeEnabledUseCaseImpl
    ): IsScanlibDebugModeEnabledUseCase

    @Binds
    abstract fun bindSetDallaBexDebugModeUseCase(
        useCase: SetDallaBexDebugModeUseCaseImpl
    ): SetDallaBexDebugModeUseCase

    @Binds
    abstract fun bindIsDallaBexDebugModeEnabledUseCase(
        useCase: IsDallaBexDebugModeEnabledUseCaseImpl
    ): IsDallaBexDebugModeEnabledUseCase

    /**
     * This is the last abstract binding. Whatever the function name, a new binding must return an
     * interface type that no other module in SingletonComponent binds.
     */
    @Binds
    abstract fun bindShouldRetryUpdateItemsInCacheUseCase(
        useCase: ShouldRetryUpdateItemsInCacheUseCaseImpl
    ): ShouldRetryUpdateItemsInCacheUseCase

    companion object {
        /**
         * The provider has no scope annotation, so every class that injects BarcodeScanner gets a
         * separate client from a new call to getClient.
         */
        @Provides
        fun buildBareCodeScanner(): BarcodeScanner {
            // Barcode format flags passed to the scanner options
            val options = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(32, 256, 5, 4096, 0)
                .build()

            // getClient returns a scanner built from exactly these options.
            return BarcodeScanning.getClient(options)
        }
    }
}
