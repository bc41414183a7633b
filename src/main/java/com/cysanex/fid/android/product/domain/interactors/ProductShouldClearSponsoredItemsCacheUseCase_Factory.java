/*
 * Dagger factory for the sponsored cache flag use case. create() returns one shared factory held
 * by InstanceHolder, whose field is set when that nested class first loads. get() goes through
 * newInstance and builds a new use case on every call, since the use case takes no dependencies.
 * The Singleton scope noted in ScopeMetadata is not applied by get() itself.
 */
package com.cysanex.fid.android.product.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProductShouldClearSponsoredItemsCacheUseCase_Factory implements Factory<ProductShouldClearSponsoredItemsCacheUseCase> {

    @Override
    public ProductShouldClearSponsoredItemsCacheUseCase get() {
        return newInstance();
    }

    public static ProductShouldClearSponsoredItemsCacheUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ProductShouldClearSponsoredItemsCacheUseCase newInstance() {
        return new ProductShouldClearSponsoredItemsCacheUseCase();
    }

    public static final class InstanceHolder {
        static final ProductShouldClearSponsoredItemsCacheUseCase_Factory INSTANCE = new ProductShouldClearSponsoredItemsCacheUseCase_Factory();

        private InstanceHolder() {
        }
    }
}
