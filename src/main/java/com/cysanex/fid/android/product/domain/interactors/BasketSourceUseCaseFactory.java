/*
 * Supplies BindingFragment objects to the injection graph. create() and the constructor only store
 * the repository provider, and the repository is requested from it only when get() runs.
 * newInstance() builds the same object directly from a repository the caller already holds.
 */
package com.cysanex.fid.android.product.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import repositories.ProductSubstitutionRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketSourceUseCaseFactory implements Factory<BindingFragment> {
  public final Provider<ProductSubstitutionRepository> repositoryProvider;

  public BasketSourceUseCaseFactory(Provider<ProductSubstitutionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BasketSourceUseCaseFactory create(
      Provider<ProductSubstitutionRepository> repositoryProvider) {
    return new BasketSourceUseCaseFactory(repositoryProvider);
  }

  public static BindingFragment newInstance(ProductSubstitutionRepository repository) {
    return new BindingFragment(repository);
  }

  @Override
  public BindingFragment get() {
    // The provider is asked again on each call, so whether two results share one repository
    // depends on that provider's scope.
    return newInstance(repositoryProvider.get());
  }
}
