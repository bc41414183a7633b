/*
 * A Dagger factory that assembles a ShoppingListRepository from four providers: a shopping list
 * data source, an AuthSession, a product list data source and a CoroutineScope. get asks each
 * provider for a value and hands the values to newInstance in constructor order, so the argument
 * order in newInstance must match the repository's constructor. The metadata records the
 * RepositoryScope qualifier and singleton scope, which the generated component applies, because
 * get itself builds a new repository on each call.
 */
package com.cysanex.fid.android.domain.repositories;

import com.cysanex.fid.android.data.datasource.ShoppingListDataSource;
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource;

import app.account4.AuthSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.RepositoryScope")
@ScopeMetadata("javax.inject.Singleton")
public final class ShoppingListRepositoryFactory implements Factory<ShoppingListRepository> {
    public final Provider<ShoppingListDataSource> shoppingListDataSourceProvider;

    /**
     * Supplies an AuthSession, which is passed as the repository's second constructor argument.
     */
    public final Provider<AuthSession> cartProvider;

    public final Provider<ProductPlpListDataSource> productPlpListDataSourceProvider;

    /**
     * Supplies a CoroutineScope, which is passed as the repository's last constructor argument.
     */
    public final Provider<CoroutineScope> dispatcherProvider;

    public ShoppingListRepositoryFactory(Provider<ShoppingListDataSource> shoppingListDataSourceProvider, Provider<AuthSession> cartProvider, Provider<ProductPlpListDataSource> productPlpListDataSourceProvider, Provider<CoroutineScope> dispatcherProvider) {
        this.shoppingListDataSourceProvider = shoppingListDataSourceProvider;
        this.cartProvider = cartProvider;
        this.productPlpListDataSourceProvider = productPlpListDataSourceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ShoppingListRepositoryFactory create(Provider<ShoppingListDataSource> shoppingListDataSourceProvider, Provider<AuthSession> cartProvider, Provider<ProductPlpListDataSource> productPlpListDataSourceProvider, Provider<CoroutineScope> dispatcherProvider) {
        return new ShoppingListRepositoryFactory(shoppingListDataSourceProvider, cartProvider, productPlpListDataSourceProvider, dispatcherProvider);
    }

    public static ShoppingListRepository newInstance(ShoppingListDataSource shoppingListDataSource, AuthSession cart, ProductPlpListDataSource productPlpListDataSource, CoroutineScope dispatcher) {
        return new ShoppingListRepository(shoppingListDataSource, cart, productPlpListDataSource, dispatcher);
    }

    @Override
    public ShoppingListRepository get() {
        // Each call reads all four providers afresh, in field order. If any provider throws, no
        // repository is built and the exception propagates to the caller.
        return newInstance(shoppingListDataSourceProvider.get(), cartProvider.get(), productPlpListDataSourceProvider.get(), dispatcherProvider.get());
    }
}
