/*
 * Creates DlvDataSource from three providers: a BffDlvApi, a TokenProvider and a kotlinx Json
 * instance. The qualifier metadata records that the Json parameter is the one bound under the
 * JsonApp qualifier, so no other Json configuration in the graph is used.
 */
package com.cysanex.fid.android.data.datasource;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffDlvApi;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.JsonApp")
@DaggerGenerated
public final class DlvDataSource_Factory implements Factory<DlvDataSource> {
  private final Provider<BffDlvApi> apiProvider;

  private final Provider<TokenProvider> tokenProvider;

  /**
   * Resolves to the Json bound under the JsonApp qualifier, not to any unqualified Json.
   */
  private final Provider<Json> jsonProvider;

  public DlvDataSource_Factory(Provider<BffDlvApi> apiProvider,
      Provider<TokenProvider> tokenProvider, Provider<Json> jsonProvider) {
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public DlvDataSource get() {
    // Resolves the api, the token provider and the Json in that order, then builds a new data
    // source on each call.
    return newInstance(apiProvider.get(), tokenProvider.get(), jsonProvider.get());
  }

  public static DlvDataSource_Factory create(Provider<BffDlvApi> apiProvider,
      Provider<TokenProvider> tokenProvider, Provider<Json> jsonProvider) {
    return new DlvDataSource_Factory(apiProvider, tokenProvider, jsonProvider);
  }

  public static DlvDataSource newInstance(BffDlvApi api, TokenProvider tokenProvider, Json json) {
    return new DlvDataSource(api, tokenProvider, json);
  }
}
