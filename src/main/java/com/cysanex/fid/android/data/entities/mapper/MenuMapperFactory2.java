/*
 * Dagger factory for EntityMapper, which is built from a ProductMapper and a ProductPriceMapper.
 * It keeps providers for both and resolves them only when get is called.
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
public final class MenuMapperFactory2 implements Factory<EntityMapper> {
    /**
     * Supplies the ProductMapper, passed first to EntityMapper.
     */
    public final Provider<ProductMapper> menuTreeMapper;

    /**
     * Supplies the ProductPriceMapper, passed second.
     */
    public final Provider<ProductPriceMapper> menuItemMapper;

    public MenuMapperFactory2(Provider<ProductMapper> menuTreeMapper,
                              Provider<ProductPriceMapper> menuItemMapper) {
        this.menuTreeMapper = menuTreeMapper;
        this.menuItemMapper = menuItemMapper;
    }

    @Override
    public EntityMapper get() {
        // Both providers are resolved on every call, and a new EntityMapper is returned each time.
        return newInstance(menuTreeMapper.get(), menuItemMapper.get());
    }

    public static MenuMapperFactory2 create(Provider<ProductMapper> menuTreeMapper,
                                            Provider<ProductPriceMapper> menuItemMapper) {
        // Wraps the providers without calling them.
        return new MenuMapperFactory2(menuTreeMapper, menuItemMapper);
    }

    /**
     * Builds from ready instances. The ProductMapper must come before the ProductPriceMapper.
     */
    public static EntityMapper newInstance(ProductMapper menuTreeMapper,
                                           ProductPriceMapper menuItemMapper) {
        return new EntityMapper(menuTreeMapper, menuItemMapper);
    }
}
