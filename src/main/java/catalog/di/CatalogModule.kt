/*
 * Registers catalog dependencies with Hilt in the singleton component: two Retrofit service
 * interfaces are built from differently qualified Retrofit instances, and the repository interface
 * is bound to its implementation.
 */
package catalog.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import app.qualifiers.Offline
import app.qualifiers.Draft
import catalog.api.StoreManagementApi
import catalog.api.CatalogApiService
import com.cysanex.fid.android.catalogs.data.repositories.CatalogRepositoryImpl
import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(dagger.hilt.components.SingletonComponent::class)
internal abstract class CatalogModule {

    companion object {

        /**
         * Built from the Offline-qualified Retrofit; this provider is unscoped, so Dagger may call
         * it again for each injection.
         */
        @Provides
        fun provideCatalogService(
            @Offline retrofit: Retrofit,
        ): StoreManagementApi = retrofit.create(StoreManagementApi::class.java)

        @Provides
        fun provideCatalogSearchService(
            @Draft retrofit: Retrofit,
        ): CatalogApiService = retrofit.create(CatalogApiService::class.java)

    }
    /**
     * Wherever CatalogRepository is requested, Dagger supplies one shared CatalogRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindCatalogRepository(
        repository: CatalogRepositoryImpl,
    ): CatalogRepository
}
