/*
 * Creates DownloadOrderBillAndBankReceiptOfflineUseCase objects from two dependencies, an
 * OrderOfflineDownloadRepository and an Android Context. The qualifier metadata marks the Context
 * as the one bound under the Hilt ApplicationContext qualifier, so the use case receives the
 * application context. get resolves both providers and hands them to newInstance, whose argument
 * order must match the use case constructor.
 */
package com.cysanex.fid.android.domain.interactors.order;

import android.content.Context;

import com.cysanex.fid.android.data.repositories.OrderOfflineDownloadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DownloadOrderBillAndBankReceiptOfflineUseCase_Factory implements Factory<DownloadOrderBillAndBankReceiptOfflineUseCase> {
  private final Provider<OrderOfflineDownloadRepository> orderOfflineDownloadRepositoryProvider;

  /**
   * Supplies the Context bound under the ApplicationContext qualifier named in the metadata above.
   */
  private final Provider<Context> contextProvider;

  public DownloadOrderBillAndBankReceiptOfflineUseCase_Factory(
      Provider<OrderOfflineDownloadRepository> orderOfflineDownloadRepositoryProvider,
      Provider<Context> contextProvider) {
    this.orderOfflineDownloadRepositoryProvider = orderOfflineDownloadRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadOrderBillAndBankReceiptOfflineUseCase get() {
    // Arguments are evaluated left to right, so the repository is resolved before the context each
    // time a use case is requested.
    return newInstance(orderOfflineDownloadRepositoryProvider.get(), contextProvider.get());
  }

  public static DownloadOrderBillAndBankReceiptOfflineUseCase_Factory create(
      Provider<OrderOfflineDownloadRepository> orderOfflineDownloadRepositoryProvider,
      Provider<Context> contextProvider) {
    return new DownloadOrderBillAndBankReceiptOfflineUseCase_Factory(orderOfflineDownloadRepositoryProvider, contextProvider);
  }

  public static DownloadOrderBillAndBankReceiptOfflineUseCase newInstance(
      OrderOfflineDownloadRepository orderOfflineDownloadRepository, Context context) {
    return new DownloadOrderBillAndBankReceiptOfflineUseCase(orderOfflineDownloadRepository, context);
  }
}
