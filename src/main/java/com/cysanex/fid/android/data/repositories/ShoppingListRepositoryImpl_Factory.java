/*
 * Builds ShoppingListRepositoryImpl objects for Dagger from four providers: a shopping list data
 * source, the login repository, a product list data source and a coroutine scope. The class-level
 * qualifier metadata names ApplicationScope, so one of these dependencies is the binding marked
 * with that qualifier and not an unqualified one of the same type. The providers are stored at
 * construction and are only queried, in constructor order, when get() runs. newInstance is the
 * single call site of the repository constructor.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.data.datasource.ShoppingListDataSource;
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationScope")
@DaggerGenerated
public final class ShoppingListRepositoryImpl_Factory implements Factory<ShoppingListRepositoryImpl> {
  private final Provider<ShoppingListDataSource> dataSourceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ProductPlpListDataSource> apiSourceProvider;

  /**
   * Scope passed to the repository. Coroutines launched in it stop when this scope is cancelled,
   * so the binding chosen here sets how long such work can run.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ShoppingListRepositoryImpl_Factory(Provider<ShoppingListDataSource> dataSourceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProductPlpListDataSource> apiSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.apiSourceProvider = apiSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ShoppingListRepositoryImpl get() {
    // All four providers are queried on every call, and a new repository is returned each time.
    // The argument order must match the repository constructor.
    return newInstance(dataSourceProvider.get(), loginRepositoryProvider.get(), apiSourceProvider.get(), coroutineScopeProvider.get());
  }

  public static ShoppingListRepositoryImpl_Factory create(
      Provider<ShoppingListDataSource> dataSourceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProductPlpListDataSource> apiSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ShoppingListRepositoryImpl_Factory(dataSourceProvider, loginRepositoryProvider, apiSourceProvider, coroutineScopeProvider);
  }

  /**
   * Lets callers that hold the four dependencies directly build a repository without going through
   * providers.
   */
  public static ShoppingListRepositoryImpl newInstance(ShoppingListDataSource dataSource,
      LoginRepository loginRepository, ProductPlpListDataSource apiSource,
      CoroutineScope coroutineScope) {
    return new ShoppingListRepositoryImpl(dataSource, loginRepository, apiSource, coroutineScope);
  }
}
