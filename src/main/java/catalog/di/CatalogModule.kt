package catalog.di

import dagger.Binds as a_2
import dagger.Module as h_2
import dagger.Provides as i_2
import dagger.hilt.InstallIn as e_2
import app.qualifiers.Offline
import app.qualifiers.Draft
import catalog.api.StoreManagementApi
import catalog.api.CatalogApiService
import com.cysanex.fid.android.catalogs.data.repositories.CatalogRepositoryImpl
import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import javax.inject.Singleton
import retrofit2.Retrofit

@h_2
@e_2(dagger.hilt.components.SingletonComponent::class)
internal abstract class CatalogModule {

    companion object {

        /**
         * Each service uses a differently qualified Retrofit: this one Offline, the search service
         * Draft.
         */
        @i_2
        fun provideCatalogService(
            @Offline retrofit: Retrofit,
        ): StoreManagementApi = retrofit.create(StoreManagementApi::class.java)

        @i_2
        fun provideCatalogSearchService(
            @Draft retrofit: Retrofit,
        ): CatalogApiService = retrofit.create(CatalogApiService::class.java)

    }
    /**
     * Every CatalogRepository request gets CatalogRepositoryImpl, scoped Singleton so one instance
     * is shared.
     */
    @a_2
    @Singleton
    abstract fun bindCatalogRepository(
        repository: CatalogRepositoryImpl,
    ): CatalogRepository
}
