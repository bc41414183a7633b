/*
 * Builds CheckoutStep1Action instances from a ProductSubstitutionRepository. The provider stays
 * unresolved until get(), which fetches a repository and hands it to newInstance(). Callers that
 * already hold a repository can call newInstance() and skip the provider.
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
public final class FrequentSourceUseCaseFactory implements Factory<CheckoutStep1Action> {
  public final Provider<ProductSubstitutionRepository> repositoryProvider;

  public FrequentSourceUseCaseFactory(Provider<ProductSubstitutionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FrequentSourceUseCaseFactory create(
      Provider<ProductSubstitutionRepository> repositoryProvider) {
    return new FrequentSourceUseCaseFactory(repositoryProvider);
  }

  public static CheckoutStep1Action newInstance(ProductSubstitutionRepository repository) {
    return new CheckoutStep1Action(repository);
  }

  @Override
  public CheckoutStep1Action get() {
    // If the provider's get() throws, the exception reaches the caller and no action object is
    // built.
    return newInstance(repositoryProvider.get());
  }
}
