/*
 * Builds BudgetBoxRepositoryImpl for Dagger from two providers: one for BffBudgetBoxApiService and
 * one for TokenProvider. Both are stored unused when the factory is built. get() asks each for a
 * value and hands the pair to newInstance().
 */
package com.cysanex.fid.android.scan.data.repositories;

import com.cysanex.fid.android.scan.data.services.BffBudgetBoxApiService;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BudgetBoxRepositoryImpl_Factory implements Factory<BudgetBoxRepositoryImpl> {
  /**
   * Supplies the BffBudgetBoxApiService, which the repository receives as its first constructor
   * argument.
   */
  private final Provider<BffBudgetBoxApiService> budgetBoxDataSourceProvider;

  /**
   * Supplies the repository's second constructor argument.
   */
  private final Provider<TokenProvider> tokenProvider;

  public BudgetBoxRepositoryImpl_Factory(Provider<BffBudgetBoxApiService> budgetBoxDataSourceProvider,
      Provider<TokenProvider> tokenProvider) {
    this.budgetBoxDataSourceProvider = budgetBoxDataSourceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public BudgetBoxRepositoryImpl get() {
    // The service goes first and the token provider second. Each call asks both providers again,
    // so no values are kept between calls.
    return newInstance(budgetBoxDataSourceProvider.get(), tokenProvider.get());
  }

  public static BudgetBoxRepositoryImpl_Factory create(
      Provider<BffBudgetBoxApiService> budgetBoxDataSourceProvider,
      Provider<TokenProvider> tokenProvider) {
    // Returns a new factory on each call, wrapping the given providers unchanged.
    return new BudgetBoxRepositoryImpl_Factory(budgetBoxDataSourceProvider, tokenProvider);
  }

  public static BudgetBoxRepositoryImpl newInstance(BffBudgetBoxApiService budgetBoxDataSource,
      TokenProvider tokenProvider) {
    // Static entry point for callers that already hold both dependencies.
    return new BudgetBoxRepositoryImpl(budgetBoxDataSource, tokenProvider);
  }
}
