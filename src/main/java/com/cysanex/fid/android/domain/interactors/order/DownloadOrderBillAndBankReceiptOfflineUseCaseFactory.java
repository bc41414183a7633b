/*
 * Supplies DownloadOrderBillAndBankReceiptOfflineUseCase objects to Dagger from two providers, an
 * OrderOfflineDownloadRepository and an Android Context. create stores both unresolved; get
 * resolves them in constructor order on each call and passes them to newInstance.
 */
package com.cysanex.fid.android.domain.interactors.order;

import android.content.Context;

import com.cysanex.fid.android.data.repositories.OrderOfflineDownloadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier recorded here is Hilt's ApplicationContext, so the Context that arrives through
 * contextProvider is the application-wide one rather than one tied to a single screen or
 * component.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DownloadOrderBillAndBankReceiptOfflineUseCaseFactory implements Factory<DownloadOrderBillAndBankReceiptOfflineUseCase> {
  public final Provider<OrderOfflineDownloadRepository> repositoryProvider;

  public final Provider<Context> contextProvider;

  public DownloadOrderBillAndBankReceiptOfflineUseCaseFactory(
      Provider<OrderOfflineDownloadRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadOrderBillAndBankReceiptOfflineUseCase get() {
    // The repository is resolved before the context because Java evaluates arguments left to
    // right; both must stay in the use case constructor's parameter order.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static DownloadOrderBillAndBankReceiptOfflineUseCaseFactory create(
      Provider<OrderOfflineDownloadRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DownloadOrderBillAndBankReceiptOfflineUseCaseFactory(repositoryProvider, contextProvider);
  }

  public static DownloadOrderBillAndBankReceiptOfflineUseCase newInstance(
      OrderOfflineDownloadRepository repository, Context context) {
    return new DownloadOrderBillAndBankReceiptOfflineUseCase(repository, context);
  }
}
