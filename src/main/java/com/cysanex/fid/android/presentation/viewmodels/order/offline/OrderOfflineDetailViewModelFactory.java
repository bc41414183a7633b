/*
 * Assembles OrderOfflineDetailViewModel from four dependencies: the offline order detail use case,
 * a RemoteConfigEnabledUseCase, the bill and bank receipt download use case and an
 * OrdersOfflineDetailsModelDataMapper. create() stores one Provider per dependency. get() resolves
 * the Providers in constructor order and forwards the values to newInstance(), which runs the
 * ViewModel constructor, so each get() yields a new ViewModel.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline;

import app.offline.mapper.OrdersOfflineDetailsModelDataMapper;
import app.remoteconfig.RemoteConfigEnabledUseCase;

import com.cysanex.fid.android.domain.interactors.order.DownloadOrderBillAndBankReceiptOfflineUseCase;
import com.cysanex.fid.android.domain.interactors.order.GetOrderOfflineDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderOfflineDetailViewModelFactory implements Factory<OrderOfflineDetailViewModel> {
  /**
   * Providers are stored instead of values, so each dependency is looked up anew on every get();
   * sharing across ViewModels depends on each binding's scope.
   */
  public final Provider<GetOrderOfflineDetailUseCase> detailUseCaseProvider;

  /**
   * helperProvider supplies the RemoteConfigEnabledUseCase and trackerProvider the details mapper;
   * go by the declared types, not the field names, when editing.
   */
  public final Provider<RemoteConfigEnabledUseCase> helperProvider;

  public final Provider<DownloadOrderBillAndBankReceiptOfflineUseCase> downloadUseCaseProvider;

  public final Provider<OrdersOfflineDetailsModelDataMapper> trackerProvider;

  public OrderOfflineDetailViewModelFactory(
      Provider<GetOrderOfflineDetailUseCase> detailUseCaseProvider,
      Provider<RemoteConfigEnabledUseCase> helperProvider,
      Provider<DownloadOrderBillAndBankReceiptOfflineUseCase> downloadUseCaseProvider,
      Provider<OrdersOfflineDetailsModelDataMapper> trackerProvider) {
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.helperProvider = helperProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OrderOfflineDetailViewModel get() {
    // Arguments follow the constructor order: detail use case, remote-config use case, download
    // use case, mapper. All four types differ, so a swapped pair fails to compile rather than
    // wiring the wrong object.
    return newInstance(detailUseCaseProvider.get(), helperProvider.get(), downloadUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Entry point the graph uses to build this factory; it stores the Providers and resolves nothing
   * itself.
   */
  public static OrderOfflineDetailViewModelFactory create(
      Provider<GetOrderOfflineDetailUseCase> detailUseCaseProvider,
      Provider<RemoteConfigEnabledUseCase> helperProvider,
      Provider<DownloadOrderBillAndBankReceiptOfflineUseCase> downloadUseCaseProvider,
      Provider<OrdersOfflineDetailsModelDataMapper> trackerProvider) {
    return new OrderOfflineDetailViewModelFactory(detailUseCaseProvider, helperProvider, downloadUseCaseProvider, trackerProvider);
  }

  /**
   * Takes already resolved dependencies, so the ViewModel can be built without going through any
   * Provider.
   */
  public static OrderOfflineDetailViewModel newInstance(GetOrderOfflineDetailUseCase detailUseCase,
      RemoteConfigEnabledUseCase helper, DownloadOrderBillAndBankReceiptOfflineUseCase downloadUseCase,
      OrdersOfflineDetailsModelDataMapper tracker) {
    return new OrderOfflineDetailViewModel(detailUseCase, helper, downloadUseCase, tracker);
  }
}
