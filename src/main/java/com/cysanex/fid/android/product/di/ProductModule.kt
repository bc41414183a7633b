/*
 * Wires the product feature into the app-wide Hilt graph. Whenever product code asks for a
 * repository, analytics, UI controller or use-case interface, it tells Dagger which concrete class
 * to hand out. It also builds three Retrofit services for product management calls. App code never
 * calls the abstract methods; Dagger reads their signatures at compile time and generates the
 * wiring from them. Only the six repositories are scoped, so one instance of each is shared for
 * the component's lifetime, while every other binding yields a new object at each injection point.
 * The API services need qualified Retrofit instances that are provided elsewhere in the graph.
 */
package com.cysanex.fid.android.product.di

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2
import com.cysanex.fid.android.domain.interactors.product.ClearFacetUseCase
import com.cysanex.fid.android.domain.interactors.product.ClearSavedBasketProductCategoriesUseCase
import com.cysanex.fid.android.domain.interactors.product.DeleteFrequentlyPurchasedProductUseCase
import com.cysanex.fid.android.domain.interactors.product.DeletePlpItemLocallyUseCase
import com.cysanex.fid.android.domain.interactors.product.FetchFrequentPurchasesProductsUseCase
import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase
import com.cysanex.fid.android.domain.interactors.product.GetComplementaryProductsUseCase
import com.cysanex.fid.android.domain.interactors.product.GetConsolidatedAlternativeProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetConsolidatedPlpFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetConsolidatedProductFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetCurrentsFacetsAvailableFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetFacetsFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetFrequentlyPurchasedProductsUseCase
import com.cysanex.fid.android.domain.interactors.product.GetMixedProductsDetailUseCase
import com.cysanex.fid.android.domain.interactors.product.GetMixedProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOldProductFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetPlpFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetPlpSearchParametersUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductChannelTypesUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductPdpAlUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductPdpNalUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductPdpUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase
import com.cysanex.fid.android.domain.interactors.product.GetRecommendedProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetSavedBasketProductsUseCase
import com.cysanex.fid.android.domain.interactors.product.GetSubstitutionProductByGtinUseCase
import com.cysanex.fid.android.domain.interactors.product.ProductGetUnavailableSubstitutionProductsUseCase
import com.cysanex.fid.android.domain.interactors.product.SaveBasketProductsUseCase
import com.cysanex.fid.android.domain.interactors.product.ShouldClearProductListCacheUseCase
import com.cysanex.fid.android.domain.interactors.product.ShouldClearSponsoredItemsCacheUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpXsAnalytics
import com.cysanex.fid.android.product.data.repositories.AlternativeProductsRepositoryImpl
import com.cysanex.fid.android.product.data.repositories.ProductPdpRepositoryImpl
import com.cysanex.fid.android.product.data.repositories.ProductPlpRepositoryImpl
import com.cysanex.fid.android.product.data.repositories.ProductRepositoryImpl
import com.cysanex.fid.android.product.data.repositories.ProductsManagementRepositoryImpl
import com.cysanex.fid.android.product.data.repositories.SuggestedProductsRepositoryImpl
import com.cysanex.fid.android.product.domain.interactors.ProductClearFacetUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductClearSavedBasketProductCategoriesUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductDeleteFrequentlyPurchasedProductUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductDeletePlpItemLocallyUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductFetchFrequentPurchasesProductsUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGenerateFacetKeyUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetComplementaryProductsUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetConsolidatedAlternativeProductsFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetConsolidatedPlpFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetConsolidatedProductFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetCurrentFacetAvailableFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetFacetsFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetFrequentlyPurchasedProductsUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetMixedProductsDetailUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetMixedProductsFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetOldProductFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetOneAdItemsConsolidatedFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetPlpFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetPlpSearchParametersUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetProductChannelTypesUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetProductFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetProductPdpAlUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetProductPdpNalUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetProductPdpUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetProductsByGtinsUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetSavedBasketProductsUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetSlotSliceUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetSubstitutionProductByGtinUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetUnavailableSubstitutionProductsUseCaseImpl
import com.cysanex.fid.android.product.domain.interactors.ProductSaveBasketProductsUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductShouldClearProductListCacheUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductShouldClearSponsoredItemsCacheUseCase
import com.cysanex.fid.android.product.domain.interactors.RecommendedProductsGetConsolidateFlowUseCase
import com.cysanex.fid.android.product.domain.repositories.AlternativeProductsRepository
import com.cysanex.fid.android.product.domain.repositories.ProductPdpRepository
import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository
import com.cysanex.fid.android.product.domain.repositories.ProductRepository
import com.cysanex.fid.android.product.domain.repositories.ProductsManagementRepository
import com.cysanex.fid.android.product.domain.repositories.SuggestedProductsRepository
import com.cysanex.fid.android.product.presentation.analytics.ProductPlpAnalyticsImpl
import com.cysanex.fid.android.product.presentation.analytics.ProductPlpXsAnalyticsImpl
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalyticsImpl
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDefaultImpl
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate
import com.cysanex.fid.android.product.presentation.ui.list.compose.ProductCardController
import com.cysanex.fid.android.product.presentation.ui.list.compose.ProductCardControllerImpl
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.OneAdController
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.OneAdControllerImpl
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.PlpXsController
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.PlpXsControllerImpl
import com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway
import com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiV2Gateway
import com.cysanex.fid.android.shared.di.annotation.BffProductsManagementNoTokenInterceptor
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class ProductModule {

    @Binds
    @Singleton
    abstract fun bindProductRepository(impl: ProductRepositoryImpl): ProductRepository

    @Binds
    @Singleton
    abstract fun bindProductPlpRepository(impl: ProductPlpRepositoryImpl): ProductPlpRepository

    /**
     * One shared AlternativeProductsRepositoryImpl serves every AlternativeProductsRepository
     * request.
     */
    @Binds
    @Singleton
    abstract fun bindAlternativeProductsRepository(impl: AlternativeProductsRepositoryImpl): AlternativeProductsRepository

    /**
     * The internal modifier only limits which Kotlin code can see this method; Dagger still adds
     * the binding to the singleton graph, scoped like the other repositories.
     */
    @Binds
    @Singleton
    internal abstract fun bindSuggestedProductsRepository(impl: SuggestedProductsRepositoryImpl): SuggestedProductsRepository

    /**
     * Also internal and also a single shared instance for the whole app.
     */
    @Binds
    @Singleton
    internal abstract fun bindProductsManagementRepository(impl: ProductsManagementRepositoryImpl): ProductsManagementRepository

    /**
     * Last scoped binding in the module; every binding declared after this one creates a new
     * instance per injection.
     */
    @Binds
    @Singleton
    abstract fun bindProductPdpRepository(impl: ProductPdpRepositoryImpl): ProductPdpRepository

    /**
     * Unscoped, so each class that injects ProductPlpAnalytics gets its own
     * ProductPlpAnalyticsImpl and any state inside it belongs to that consumer alone.
     */
    @Binds
    abstract fun bindProductPlpAnalytics(impl: ProductPlpAnalyticsImpl): ProductPlpAnalytics

    /**
     * Bound the same unscoped way, so each injection creates its own ProductPlpXsAnalyticsImpl.
     */
    @Binds
    abstract fun bindProductPlpXsAnalytics(impl: ProductPlpXsAnalyticsImpl): ProductPlpXsAnalytics

    /**
     * A new ProductCardControllerImpl is made per injection, so controllers injected in two places
     * do not share state.
     */
    @Binds
    internal abstract fun bindProductCardController(impl: ProductCardControllerImpl): ProductCardController

    /**
     * Dagger keys a binding on its return type, not its method name, so this supplies
     * OneAdController; renaming the method leaves the graph unchanged.
     */
    @Binds
    abstract fun bindOneAdHolder(impl: OneAdControllerImpl): OneAdController

    /**
     * Unscoped: each injection of PlpXsController gets a fresh PlpXsControllerImpl.
     */
    @Binds
    abstract fun bindPlpXsController(impl: PlpXsControllerImpl): PlpXsController

    /**
     * Every BasketErrorDelegate consumer receives BasketErrorDefaultImpl, so replacing the
     * implementation here changes all of them at once.
     */
    @Binds
    abstract fun bindBasketErrorDelegate(impl: BasketErrorDefaultImpl): BasketErrorDelegate

    /**
     * FacetAnalytics resolves to a fresh FacetAnalyticsImpl per injection.
     */
    @Binds
    abstract fun bindFacetAnalytics(impl: FacetAnalyticsImpl): FacetAnalytics

    /**
     * Each use-case binding from here down maps an interface from the shared domain interactors
     * packages to an implementation in this feature's interactors package. Callers outside the
     * feature therefore depend only on the interface. Here the supplied type is
     * GetSubstitutionProductByGtinUseCase; the method name plays no part in the wiring.
     */
    @Binds
    abstract fun bindProductGetSubstitutionProductFromMissingProductUseCase(
        impl: ProductGetSubstitutionProductByGtinUseCase
    ): GetSubstitutionProductByGtinUseCase

    /**
     * In this one the interface name already carries the Product prefix, so the implementation is
     * told apart only by its Impl suffix.
     */
    @Binds
    abstract fun bindProductGetUnavailableSubstitutionProductsUseCase(
        impl: ProductGetUnavailableSubstitutionProductsUseCaseImpl
    ): ProductGetUnavailableSubstitutionProductsUseCase

    /**
     * Use-case bindings are unscoped, so every injection site gets its own
     * ProductDeleteFrequentlyPurchasedProductUseCase.
     */
    @Binds
    abstract fun bindProductDeleteFrequentlyPurchasedProductUseCase(
        impl: ProductDeleteFrequentlyPurchasedProductUseCase
    ): DeleteFrequentlyPurchasedProductUseCase

    @Binds
    abstract fun bindGetComplementaryProductsUseCase(
        impl: ProductGetComplementaryProductsUseCase
    ): GetComplementaryProductsUseCase

    /**
     * Internal like the frequently-purchased products getter further down; the binding is still
     * global to the graph.
     */
    @Binds
    internal abstract fun bindFetchFrequentPurchasesProductsUseCase(
        impl: ProductFetchFrequentPurchasesProductsUseCase
    ): FetchFrequentPurchasesProductsUseCase

    /**
     * The product-list cache check and the sponsored-items check below are separate interfaces, so
     * either implementation can be replaced without touching the other.
     */
    @Binds
    abstract fun bindShouldClearProductListCacheUseCase(
        impl: ProductShouldClearProductListCacheUseCase
    ): ShouldClearProductListCacheUseCase

    /**
     * Unscoped binding for the sponsored-items cache check.
     */
    @Binds
    abstract fun bindShouldClearSponsoredItemsCacheUseCase(
        impl: ProductShouldClearSponsoredItemsCacheUseCase
    ): ShouldClearSponsoredItemsCacheUseCase

    /**
     * ClearSavedBasketProductCategoriesUseCase resolves to
     * ProductClearSavedBasketProductCategoriesUseCase.
     */
    @Binds
    abstract fun bindClearSavedBasketProductCategoriesUseCase(
        impl: ProductClearSavedBasketProductCategoriesUseCase
    ): ClearSavedBasketProductCategoriesUseCase

    /**
     * The method name says categories, but the bound type is GetSavedBasketProductsUseCase; Dagger
     * uses only the parameter and return types.
     */
    @Binds
    abstract fun bindGetSavedBasketProductCategoriesUseCase(
        impl: ProductGetSavedBasketProductsUseCase
    ): GetSavedBasketProductsUseCase

    /**
     * Likewise this supplies SaveBasketProductsUseCase whatever the method is called.
     */
    @Binds
    abstract fun bindSaveBasketProductCategoriesUseCase(
        impl: ProductSaveBasketProductsUseCase
    ): SaveBasketProductsUseCase

    /**
     * Supplies DeletePlpItemLocallyUseCase through ProductDeletePlpItemLocallyUseCase.
     */
    @Binds
    abstract fun bindDeleteItemPlpUseCase(
        impl: ProductDeletePlpItemLocallyUseCase
    ): DeletePlpItemLocallyUseCase

    /**
     * GetProductChannelTypesUseCase resolves to ProductGetProductChannelTypesUseCase.
     */
    @Binds
    abstract fun bindGetProductChannelTypesUseCase(
        impl: ProductGetProductChannelTypesUseCase
    ): GetProductChannelTypesUseCase

    /**
     * The implementation lacks the Product prefix used by its neighbours; callers of
     * GetRecommendedProductsFlowUseCase receive RecommendedProductsGetConsolidateFlowUseCase.
     */
    @Binds
    abstract fun bindGetRecommendedProductsFlowUseCase(
        impl: RecommendedProductsGetConsolidateFlowUseCase
    ): GetRecommendedProductsFlowUseCase

    /**
     * The interface comes from the slot domain package rather than the product one, yet this
     * product module supplies its implementation, so any other unqualified binding of
     * GetSlotSliceUseCase would clash with it.
     */
    @Binds
    abstract fun bindGetSlotSliceUseCase(
        impl: ProductGetSlotSliceUseCase
    ): GetSlotSliceUseCase

    /**
     * GetOneAdItemsConsolidatedFlowUseCase resolves to the product feature's consolidated one-ad
     * implementation.
     */
    @Binds
    abstract fun bindGetOneAdItemsConsolidatedFlowUseCase(
        impl: ProductGetOneAdItemsConsolidatedFlowUseCase
    ): GetOneAdItemsConsolidatedFlowUseCase

    /**
     * Consolidated single-product flow binding, new instance per injection.
     */
    @Binds
    abstract fun bindGetConsolidatedProductFlowUseCase(
        impl: ProductGetConsolidatedProductFlowUseCase
    ): GetConsolidatedProductFlowUseCase

    /**
     * Consolidated alternative-products flow binding.
     */
    @Binds
    abstract fun bindGetConsolidatedAlternativeProductsFlowUseCase(
        impl: ProductGetConsolidatedAlternativeProductsFlowUseCase
    ): GetConsolidatedAlternativeProductsFlowUseCase

    /**
     * GetProductFlowUseCase resolves to ProductGetProductFlowUseCase; the older variant is bound
     * separately below.
     */
    @Binds
    abstract fun bindGetProductFlowUseCase(
        impl: ProductGetProductFlowUseCase
    ): GetProductFlowUseCase

    /**
     * The plain PDP use case; the Nal and Al variants have their own interfaces and bindings.
     */
    @Binds
    abstract fun bindGetProductPdpUseCase(
        impl: ProductGetProductPdpUseCase
    ): GetProductPdpUseCase

    /**
     * Separate interface from GetProductPdpUseCase, so consumers pick the variant by the type they
     * inject.
     */
    @Binds
    abstract fun bindGetProductPdpNalUseCase(
        impl: ProductGetProductPdpNalUseCase
    ): GetProductPdpNalUseCase

    /**
     * GetProductsByGtinsUseCase resolves to ProductGetProductsByGtinsUseCase.
     */
    @Binds
    abstract fun bindGetProductsByGtinsUseCase(
        impl: ProductGetProductsByGtinsUseCase
    ): GetProductsByGtinsUseCase

    /**
     * Internal binding for the frequently-purchased products getter.
     */
    @Binds
    internal abstract fun bindGetFrequentlyPurchasedProductsUseCase(
        impl: ProductGetFrequentlyPurchasedProductsUseCase
    ): GetFrequentlyPurchasedProductsUseCase

    /**
     * Kept as a distinct type from GetProductFlowUseCase, so both can be injected side by side.
     */
    @Binds
    abstract fun bindGetOldProductFlowUseCase(
        impl: ProductGetOldProductFlowUseCase
    ): GetOldProductFlowUseCase

    /**
     * Mixed-products flow binding; its detail counterpart follows.
     */
    @Binds
    abstract fun bindGetMixedProductsFlowUseCase(
        impl: ProductGetMixedProductsFlowUseCase
    ): GetMixedProductsFlowUseCase

    /**
     * GetMixedProductsDetailUseCase resolves to ProductGetMixedProductsDetailUseCase.
     */
    @Binds
    abstract fun bindGetMixedProductsDetailUseCase(
        impl: ProductGetMixedProductsDetailUseCase
    ): GetMixedProductsDetailUseCase

    /**
     * Facet key generation is bound alongside the facet clearing and listing use cases below.
     */
    @Binds
    abstract fun bindGenerateFacetKeyUseCase(
        impl: ProductGenerateFacetKeyUseCase
    ): GenerateFacetKeyUseCase

    /**
     * The Al PDP variant.
     */
    @Binds
    abstract fun bindGetProductPdpAlUseCase(
        impl: ProductGetProductPdpAlUseCase
    ): GetProductPdpAlUseCase

    /**
     * ClearFacetUseCase resolves to ProductClearFacetUseCase.
     */
    @Binds
    abstract fun bindClearFacetUseCase(
        impl: ProductClearFacetUseCase
    ): ClearFacetUseCase

    /**
     * The interface name says Currents and Facets while the implementation says Current and Facet;
     * the binding still compiles because only the types count.
     */
    @Binds
    abstract fun bindGetCurrentsFacetsAvailableFlowUseCase(
        impl: ProductGetCurrentFacetAvailableFlowUseCase
    ): GetCurrentsFacetsAvailableFlowUseCase

    /**
     * Consolidated PLP flow binding.
     */
    @Binds
    abstract fun bindGetConsolidatedPlpFlowUseCase(
        impl: ProductGetConsolidatedPlpFlowUseCase
    ): GetConsolidatedPlpFlowUseCase

    /**
     * GetFacetsFlowUseCase resolves to ProductGetFacetsFlowUseCase.
     */
    @Binds
    abstract fun bindGetFacetsFlowUseCase(
        impl: ProductGetFacetsFlowUseCase
    ): GetFacetsFlowUseCase

    /**
     * PLP search parameters binding.
     */
    @Binds
    abstract fun bindGetPlpSearchParametersUseCase(
        impl: ProductGetPlpSearchParametersUseCase
    ): GetPlpSearchParametersUseCase

    @Binds
    abstract fun bindGetPlpFlowUseCase(
        impl: ProductGetPlpFlowUseCase
    ): GetPlpFlowUseCase

    /**
     * Members of the companion object are called on the companion instance, so Dagger can use
     * these providers without ever instantiating the abstract module.
     */
    companion object {
        /**
         * The qualifier on the return type is what consumers must request. The same qualifier on
         * the retrofit parameter selects which Retrofit instance, and thus which configuration,
         * backs the service.
         */
        @Provides
        @BffProductsManagementApiGateway
        fun provideProductsApiService(
            @BffProductsManagementApiGateway
            retrofit: Retrofit
        ): BffProductsManagementApi {
            // Retrofit.create returns a proxy that implements the interface from its annotations.
            // Because this provider is unscoped, a new proxy is built for each injection.
            return retrofit.create(
                BffProductsManagementApi::class.java
            )
        }

        /**
         * This provider returns the same BffProductsManagementApi type as the one above, and only
         * the differing qualifiers keep the two from being a duplicate binding. Consumers must
         * name this qualifier to get this variant.
         */
        @Provides
        @BffProductsManagementNoTokenInterceptor
        fun provideProductsApiServiceNoTokenInterceptor(
            @BffProductsManagementNoTokenInterceptor
            retrofit: Retrofit
        ): BffProductsManagementApi {
            // The endpoints are the same as the gateway service's; only the Retrofit instance
            // behind them differs.
            return retrofit.create(
                BffProductsManagementApi::class.java
            )
        }

        /**
         * The V2 interface has its own qualifier and draws on a Retrofit instance marked with that
         * same qualifier.
         */
        @Provides
        @BffProductsManagementApiV2Gateway
        fun provideProductsManagementApiV2Service(
            @BffProductsManagementApiV2Gateway
            retrofit: Retrofit
        ): BffProductsManagementApiV2 {
            // Each request for this service builds another proxy over the qualified Retrofit
            // instance.
            return retrofit.create(BffProductsManagementApiV2::class.java)
        }
    }
}
