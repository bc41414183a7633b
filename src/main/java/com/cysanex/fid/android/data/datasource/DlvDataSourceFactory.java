/*
 * Dagger factory for DlvDataSource, combining a BffDlvApi with a TokenRefresher. The binding is
 * unscoped and the factory stores only providers. Each get() resolves both providers and
 * constructs a new data source through newInstance.
 */
package com.cysanex.fid.android.data.datasource;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffDlvApi;
import com.cysanex.fid.android.shared.network.TokenRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DlvDataSourceFactory implements Factory<DlvDataSource> {
  public final Provider<BffDlvApi> apiProvider;

  /**
   * Supplies the TokenRefresher, passed second to the data source.
   */
  public final Provider<TokenRefresher> networkClientProvider;

  public DlvDataSourceFactory(Provider<BffDlvApi> apiProvider,
      Provider<TokenRefresher> networkClientProvider) {
    this.apiProvider = apiProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public DlvDataSource get() {
    return newInstance(apiProvider.get(), networkClientProvider.get());
  }

  public static DlvDataSourceFactory create(Provider<BffDlvApi> apiProvider,
      Provider<TokenRefresher> networkClientProvider) {
    return new DlvDataSourceFactory(apiProvider, networkClientProvider);
  }

  /**
   * Direct construction path shared with get(); the argument order is API first, token refresher
   * second.
   */
  public static DlvDataSource newInstance(BffDlvApi api, TokenRefresher networkClient) {
    return new DlvDataSource(api, networkClient);
  }
}
