/*
 * Dagger factory for ProductUpdateFilterUseCase, whose only dependency is
 * ProductUpdateFacetUseCase. Each get() pulls a facet use case from the stored provider and passes
 * it to newInstance.
 */
package com.cysanex.fid.android.product.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductUpdateFilterUseCase_Factory implements Factory<ProductUpdateFilterUseCase> {

    private final Provider<ProductUpdateFacetUseCase> productUpdateFacetUseCaseProvider;

    public ProductUpdateFilterUseCase_Factory(Provider<ProductUpdateFacetUseCase> productUpdateFacetUseCaseProvider) {
        this.productUpdateFacetUseCaseProvider = productUpdateFacetUseCaseProvider;
    }

    @Override
    public ProductUpdateFilterUseCase get() {
        // The provider is queried on every call. Whether several filter use cases share one facet
        // use case therefore depends on the provider supplied, not on this factory.
        return newInstance(productUpdateFacetUseCaseProvider.get());
    }

    public static ProductUpdateFilterUseCase_Factory create(Provider<ProductUpdateFacetUseCase> productUpdateFacetUseCaseProvider) {
        return new ProductUpdateFilterUseCase_Factory(productUpdateFacetUseCaseProvider);
    }

    /**
     * Direct construction from an existing facet use case, bypassing the provider.
     */
    public static ProductUpdateFilterUseCase newInstance(ProductUpdateFacetUseCase productUpdateFacetUseCase) {
        return new ProductUpdateFilterUseCase(productUpdateFacetUseCase);
    }
}
