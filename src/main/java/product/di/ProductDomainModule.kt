/*
 * Registers the product feature's dependencies with Hilt's application-wide component. Each
 * abstract @Binds method tells Dagger which concrete class to hand out when code asks for a given
 * interface, and the companion object adds @Provides methods for what @Binds cannot express.
 * Dagger keys every binding on its return type plus any qualifier, never on the method name, so
 * the return type shows which interface a class fills. Seven repository bindings carry @Singleton
 * and are shared app-wide; the rest add no scope of their own. The providers add a @Primary second
 * key for the substitution query and two BffProductsManagementApi clients built from differently
 * qualified Retrofit instances.
 */
package product.di

import app.basket2.ClearUnavailableProductListUseCase
import app.basket2.ComplementaryProductsFlow
import app.basket2.FacetsUseCase
import app.basket2.FetchFrequentPurchasesFlow
import app.basket2.FrequentlyPurchasedFlow
import app.basket2.GtinDetailUseCase
import app.basket2.GtinLookupQuery
import app.basket2.GtinServiceUseCase
import app.basket2.ObserveSubstitutionListUseCase
import app.basket2.OfferListUseCase
import app.basket2.OfferSlotUseCase
import app.basket2.OneAdItemsUseCase
import app.basket2.OrderHistoryRepository
import app.basket2.PlpFilterMapper
import app.basket2.PlpMarketingMapper
import app.basket2.ProductChannelTypesFlow
import app.basket2.ProductDataFlow
import app.basket2.ProductListUseCase
import app.basket2.ProductSearchQuery
import app.basket2.ProductSearchUseCase
import app.basket2.ProductSliceFlow
import app.basket2.StoreProductUseCase
import app.basket2.UnavailableProductsQuery
import app.basket2.UserChoiceUseCase
import app.plp.model.PlpItemData
import app.plp.model.ProductListTracker
import app.qualifiers.Fallback
import app.qualifiers.Preferred
import app.qualifiers.Primary
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.interactors.product.GetMixedProductsDetailUseCase
import com.cysanex.fid.android.domain.interactors.product.GetMixedProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOldProductFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductPdpAlUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductPdpNalUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductPdpUseCase
import com.cysanex.fid.android.domain.interactors.slot.SlotIdInteractor
import com.cysanex.fid.android.product.data.repositories.AlternativeProductsRepositoryImpl
import com.cysanex.fid.android.product.data.repositories.FacetRepositoryImpl
import com.cysanex.fid.android.product.data.repositories.ProductPdpRepositoryImpl
import com.cysanex.fid.android.product.data.repositories.ProductPlpRepositoryImpl
import com.cysanex.fid.android.product.data.repositories.ProductRepositoryImpl
import com.cysanex.fid.android.product.data.repositories.ProductSubstitutionRepositoryImpl
import com.cysanex.fid.android.product.data.repositories.ProductsManagementRepositoryImpl
import com.cysanex.fid.android.product.data.repositories.SuggestedProductsRepositoryImpl
import com.cysanex.fid.android.product.domain.interactors.ProductBasketUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductCatalogUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductClearUnavailableProductListUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductDataFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductFacetFactory
import com.cysanex.fid.android.product.domain.interactors.ProductFetchFrequentPurchasesProductsUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetAntiInflationProductsFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetComplementaryProductsUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetConsolidatedAlternativeProductsFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetConsolidatedPlpFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetConsolidatedProductFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetFacetsFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetFrequentlyPurchasedProductsUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetMixedProductsDetailUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetMixedProductsFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetOldProductFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetOneAdItemsConsolidatedFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetPlpFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetProductChannelTypesUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetProductFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetProductPdpAlUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetProductPdpNalUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetProductPdpUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetProductsByGtinsUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetSearchPanelProductsFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetSlotSliceUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetSubstitutionProductsConsolidatedFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductObserveSubstitutionListUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductSetSubstitutionProductUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductSliceUseCase
import com.cysanex.fid.android.product.domain.interactors.RecommendedProductsGetConsolidateFlowUseCase
import com.cysanex.fid.android.product.presentation.analytics.ProductPlpAnalyticsImpl
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalyticsImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import repositories.AlternativeProductsRepository
import repositories.FacetRepository
import repositories.FrequentlyPurchasedProductRepository
import repositories.ProductPdpRepository
import repositories.ProductPlpRepository
import repositories.ProductRepository
import repositories.ProductSubstitutionRepository
import repositories.SuggestedProductsRepository
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class ProductDomainModule {

    @Binds
    abstract fun bindSearchPanelProductsFlow(
        impl: ProductGetSearchPanelProductsFlowUseCase
    ): GtinServiceUseCase

    @Binds
    abstract fun bindSlotSlice(
        impl: ProductGetSlotSliceUseCase
    ): SlotIdInteractor

    @Binds
    abstract fun bindSubstitutionProductsFlow(
        impl: ProductGetSubstitutionProductsConsolidatedFlowUseCase
    ): UnavailableProductsQuery<PlpItemData>

    @Binds
    abstract fun bindObserveSubstitutionList(
        impl: ProductObserveSubstitutionListUseCase
    ): ObserveSubstitutionListUseCase

    @Binds
    @Singleton
    abstract fun bindProductPdpRepository(
        impl: ProductPdpRepositoryImpl
    ): ProductPdpRepository

    @Binds
    abstract fun bindProductPlpAnalytics(
        impl: ProductPlpAnalyticsImpl
    ): ProductListTracker

    @Binds
    abstract fun bindProductPlpRepository(
        impl: ProductPlpRepositoryImpl
    ): ProductPlpRepository

    @Binds
    @Singleton
    abstract fun bindProductRepository(
        impl: ProductRepositoryImpl
    ): ProductRepository

    @Binds
    @Singleton
    abstract fun bindProductSubstitutionRepository(
        impl: ProductSubstitutionRepositoryImpl
    ): ProductSubstitutionRepository

    /**
     * Consumers must ask for FrequentlyPurchasedProductRepository to reach
     * ProductsManagementRepositoryImpl. Only one unqualified binding of that interface may exist
     * in the component; a second would be rejected as a duplicate.
     */
    @Binds
    @Singleton
    abstract fun bindProductsManagementRepository(
        impl: ProductsManagementRepositoryImpl
    ): FrequentlyPurchasedProductRepository

    /**
     * Dagger binds by return type, so requests for OrderHistoryRepository receive a
     * ProductSetSubstitutionProductUseCase, and the binding is unscoped.
     */
    @Binds
    abstract fun bindSetSubstitutionProduct(
        impl: ProductSetSubstitutionProductUseCase
    ): OrderHistoryRepository

    @Binds
    abstract fun bindProductSlice(
        impl: ProductSliceUseCase
    ): ProductSliceFlow

    /**
     * Likewise, PlpFilterMapper resolves to ProductCatalogUseCase, and the next binding maps
     * PlpMarketingMapper to ProductBasketUseCase. Renaming these methods changes nothing, while
     * changing a return type moves the class to a different interface.
     */
    @Binds
    abstract fun bindProductCatalog(
        impl: ProductCatalogUseCase
    ): PlpFilterMapper

    @Binds
    abstract fun bindProductBasket(
        impl: ProductBasketUseCase
    ): PlpMarketingMapper

    @Binds
    @Singleton
    abstract fun bindSuggestedProductsRepository(
        impl: SuggestedProductsRepositoryImpl
    ): SuggestedProductsRepository

    @Binds
    @Singleton
    abstract fun bindAlternativeProductsRepository(
        impl: AlternativeProductsRepositoryImpl
    ): AlternativeProductsRepository

    @Binds
    abstract fun bindProductDataFlow(
        impl: ProductDataFlowUseCase
    ): ProductDataFlow

    @Binds
    abstract fun bindClearUnavailableProductList(
        impl: ProductClearUnavailableProductListUseCase
    ): ClearUnavailableProductListUseCase

    @Binds
    abstract fun bindFacetAnalytics(
        impl: FacetAnalyticsImpl
    ): FacetAnalytics

    @Binds
    @Singleton
    abstract fun bindFacetRepository(
        impl: FacetRepositoryImpl
    ): FacetRepository

    @Binds
    abstract fun bindFetchFrequentPurchasesProducts(
        impl: ProductFetchFrequentPurchasesProductsUseCase
    ): FetchFrequentPurchasesFlow

    /**
     * ProductSearchQuery is filled by ProductFacetFactory, so swapping what serves search queries
     * means changing this parameter type, not the callers.
     */
    @Binds
    abstract fun bindProductSearchQuery(
        impl: ProductFacetFactory
    ): ProductSearchQuery

    @Binds
    abstract fun bindAntiInflationProductsFlow(
        impl: ProductGetAntiInflationProductsFlowUseCase
    ): GtinLookupQuery

    @Binds
    abstract fun bindComplementaryProducts(
        impl: ProductGetComplementaryProductsUseCase
    ): ComplementaryProductsFlow

    @Binds
    abstract fun bindConsolidatedAlternativeProductsFlow(
        impl: ProductGetConsolidatedAlternativeProductsFlowUseCase
    ): OfferListUseCase

    @Binds
    abstract fun bindConsolidatedPlpFlow(
        impl: ProductGetConsolidatedPlpFlowUseCase
    ): ProductListUseCase

    @Binds
    abstract fun bindConsolidatedProductFlow(
        impl: ProductGetConsolidatedProductFlowUseCase
    ): GtinDetailUseCase

    @Binds
    abstract fun bindFacetsFlow(
        impl: ProductGetFacetsFlowUseCase
    ): FacetsUseCase

    @Binds
    abstract fun bindFrequentlyPurchasedProducts(
        impl: ProductGetFrequentlyPurchasedProductsUseCase
    ): FrequentlyPurchasedFlow

    /**
     * Here, in the next two bindings and in the three PDP bindings below, each Product-prefixed
     * class is bound to the domain interactor interface whose name it repeats without that prefix.
     */
    @Binds
    abstract fun bindMixedProductsDetail(
        impl: ProductGetMixedProductsDetailUseCase
    ): GetMixedProductsDetailUseCase

    @Binds
    abstract fun bindMixedProductsFlow(
        impl: ProductGetMixedProductsFlowUseCase
    ): GetMixedProductsFlowUseCase

    @Binds
    abstract fun bindOldProductFlow(
        impl: ProductGetOldProductFlowUseCase
    ): GetOldProductFlowUseCase

    @Binds
    abstract fun bindOneAdItemsConsolidatedFlow(
        impl: ProductGetOneAdItemsConsolidatedFlowUseCase
    ): OneAdItemsUseCase

    @Binds
    abstract fun bindPlpFlow(
        impl: ProductGetPlpFlowUseCase
    ): ProductSearchUseCase

    @Binds
    abstract fun bindProductChannelTypes(
        impl: ProductGetProductChannelTypesUseCase
    ): ProductChannelTypesFlow

    @Binds
    abstract fun bindProductFlow(
        impl: ProductGetProductFlowUseCase
    ): StoreProductUseCase

    @Binds
    abstract fun bindProductPdpAl(
        impl: ProductGetProductPdpAlUseCase
    ): GetProductPdpAlUseCase

    @Binds
    abstract fun bindProductPdpNal(
        impl: ProductGetProductPdpNalUseCase
    ): GetProductPdpNalUseCase

    @Binds
    abstract fun bindProductPdp(
        impl: ProductGetProductPdpUseCase
    ): GetProductPdpUseCase

    /**
     * OfferSlotUseCase is served by ProductGetProductsByGtinsUseCase. Like the other unscoped
     * use-case bindings, each injection point may receive its own instance.
     */
    @Binds
    abstract fun bindProductsByGtins(
        impl: ProductGetProductsByGtinsUseCase
    ): OfferSlotUseCase

    @Binds
    abstract fun bindRecommendedProductsFlow(
        impl: RecommendedProductsGetConsolidateFlowUseCase
    ): UserChoiceUseCase

    companion object {
        @Provides
        @Primary
        fun provideSubstitutionProductsFlow(
            useCase: ProductGetSubstitutionProductsConsolidatedFlowUseCase
        ): UnavailableProductsQuery<PlpItemData> {
            // Returns the injected instance unchanged, so the two keys differ only by qualifier,
            // and neither is scoped here.
            return useCase
        }

        @Provides
        @Preferred
        fun provideBffProductsManagementApi(
            @Preferred retrofit: Retrofit
        ): BffProductsManagementApi {
            // Unscoped, so each injection calls Retrofit.create again and gets a new proxy. Base
            // URL, converters and HTTP client all come from the @Preferred Retrofit instance.
            return retrofit.create(BffProductsManagementApi::class.java)
        }

        @Provides
        @Fallback
        fun provideBffProductsManagementApiQualified(
            @Fallback retrofit: Retrofit
        ): BffProductsManagementApi {
            // As above, each injection gets a fresh proxy, and consumers choose this client by
            // annotating their parameter with @Fallback.
            return retrofit.create(BffProductsManagementApi::class.java)
        }
    }
}
