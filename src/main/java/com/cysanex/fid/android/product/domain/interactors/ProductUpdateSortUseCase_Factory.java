/*
 * Dagger factory for ProductUpdateSortUseCase, built the same way as the filter factory around one
 * ProductUpdateFacetUseCase dependency. get() resolves that dependency and passes it to
 * newInstance.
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
public final class ProductUpdateSortUseCase_Factory implements Factory<ProductUpdateSortUseCase> {

    private final Provider<ProductUpdateFacetUseCase> productUpdateFacetUseCaseProvider;

    public ProductUpdateSortUseCase_Factory(Provider<ProductUpdateFacetUseCase> productUpdateFacetUseCaseProvider) {
        this.productUpdateFacetUseCaseProvider = productUpdateFacetUseCaseProvider;
    }

    @Override
    public ProductUpdateSortUseCase get() {
        // No scope is recorded, so each call builds a new sort use case. The facet use case inside
        // it is whatever the provider returns at that moment.
        return newInstance(productUpdateFacetUseCaseProvider.get());
    }

    public static ProductUpdateSortUseCase_Factory create(Provider<ProductUpdateFacetUseCase> productUpdateFacetUseCaseProvider) {
        return new ProductUpdateSortUseCase_Factory(productUpdateFacetUseCaseProvider);
    }

    /**
     * Skips the provider and wraps the given facet use case directly.
     */
    public static ProductUpdateSortUseCase newInstance(ProductUpdateFacetUseCase productUpdateFacetUseCase) {
        return new ProductUpdateSortUseCase(productUpdateFacetUseCase);
    }
}
