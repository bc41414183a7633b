/*
 * Dagger factory for MenuAggregator, which combines three mappers: an ApiNodeCategoryMapper, a
 * ProductTreeMapper and a MenuDetailMapper. It holds one provider per dependency and resolves them
 * only when get builds an aggregator.
 */
package com.cysanex.fid.android.data.entities.mapper;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuAggregatorFactory implements Factory<MenuAggregator> {
    /**
     * Supplies the category mapper, passed as the first constructor argument.
     */
    public final Provider<ApiNodeCategoryMapper> apiNodeCategoryMapper;

    /**
     * Supplies the product tree mapper, the second argument.
     */
    public final Provider<ProductTreeMapper> productTreeMapper;

    /**
     * Supplies the menu detail mapper, the third argument.
     */
    public final Provider<MenuDetailMapper> menuDetailMapper;

    public MenuAggregatorFactory(Provider<ApiNodeCategoryMapper> apiNodeCategoryMapper,
                                 Provider<ProductTreeMapper> productTreeMapper, Provider<MenuDetailMapper> menuDetailMapper) {
        this.apiNodeCategoryMapper = apiNodeCategoryMapper;
        this.productTreeMapper = productTreeMapper;
        this.menuDetailMapper = menuDetailMapper;
    }

    @Override
    public MenuAggregator get() {
        // All three providers are asked in constructor order on each call, and a new aggregator
        // comes back every time.
        return newInstance(apiNodeCategoryMapper.get(), productTreeMapper.get(), menuDetailMapper.get());
    }

    /**
     * Stores the providers unresolved, so building this factory does not create any mapper.
     */
    public static MenuAggregatorFactory create(Provider<ApiNodeCategoryMapper> apiNodeCategoryMapper,
                                               Provider<ProductTreeMapper> productTreeMapper, Provider<MenuDetailMapper> menuDetailMapper) {
        return new MenuAggregatorFactory(apiNodeCategoryMapper, productTreeMapper, menuDetailMapper);
    }

    /**
     * Builds an aggregator directly from ready instances. Swapping arguments would fail to
     * compile, because each of the three has a distinct type.
     */
    public static MenuAggregator newInstance(ApiNodeCategoryMapper apiNodeCategoryMapper,
                                             ProductTreeMapper productTreeMapper, MenuDetailMapper menuDetailMapper) {
        return new MenuAggregator(apiNodeCategoryMapper, productTreeMapper, menuDetailMapper);
    }
}
