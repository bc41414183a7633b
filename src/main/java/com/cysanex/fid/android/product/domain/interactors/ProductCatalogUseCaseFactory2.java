/*
 * Supplies PlpButterflyBinding instances, each constructed around a FacetRepository. The
 * constructor and create() keep the provider without calling it, so building this factory never
 * triggers creation of a repository; only get() does.
 */
package com.cysanex.fid.android.product.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import repositories.FacetRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductCatalogUseCaseFactory2 implements Factory<PlpButterflyBinding> {
  public final Provider<FacetRepository> repositoryProvider;

  public ProductCatalogUseCaseFactory2(Provider<FacetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ProductCatalogUseCaseFactory2 create(
      Provider<FacetRepository> repositoryProvider) {
    return new ProductCatalogUseCaseFactory2(repositoryProvider);
  }

  public static PlpButterflyBinding newInstance(FacetRepository repository) {
    return new PlpButterflyBinding(repository);
  }

  @Override
  public PlpButterflyBinding get() {
    // Each call does one provider lookup and creates one new PlpButterflyBinding, so calling get()
    // three times yields three separate bindings.
    return newInstance(repositoryProvider.get());
  }
}
