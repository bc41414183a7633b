/*
 * Builds ProductsDataSource objects for Dagger from seven providers: both products APIs, the
 * anniversary-fields use case, a parsing error reporter, the service-selection use case, an
 * auth-headers repository and a token provider. Of the factories in this package, it is the only
 * one that takes service selection and auth headers and has no marketplace feature provider. Each
 * get() resolves all seven in constructor order and passes them to newInstance, which calls the
 * constructor. No instance is retained, so every get() returns a new data source. create and the
 * constructor only store the providers.
 */
package com.cysanex.fid.android.product.data.api.datasource;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi;
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2;
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository;
import com.cysanex.fid.android.shared.network.TokenProvider;
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the no-token-interceptor and v2 gateway qualifiers. The component must bind both, and
 * the empty scope marker keeps the binding unscoped.
 */
@ScopeMetadata
@QualifierMetadata({"com.cysanex.fid.android.shared.di.annotation.BffProductsManagementNoTokenInterceptor", "com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiV2Gateway"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductsDataSource_Factory implements Factory<ProductsDataSource> {
  private final Provider<BffProductsManagementApi> apiProvider;

  private final Provider<BffProductsManagementApiV2> bffProductsManagementApiV2Provider;

  private final Provider<GetCrfAnniversaryFieldsUseCase> getCrfAnniversaryFieldsUseCaseProvider;

  private final Provider<ParsingErrorReporter> errorReporterProvider;

  // Service selection and auth headers are supplied through providers as well. The data source
  // therefore receives whatever those bindings return at the moment get() runs.
  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<AuthHeadersRepository> authHeadersRepositoryProvider;

  private final Provider<TokenProvider> tokenProvider;

  public ProductsDataSource_Factory(Provider<BffProductsManagementApi> apiProvider,
      Provider<BffProductsManagementApiV2> bffProductsManagementApiV2Provider,
      Provider<GetCrfAnniversaryFieldsUseCase> getCrfAnniversaryFieldsUseCaseProvider,
      Provider<ParsingErrorReporter> errorReporterProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<AuthHeadersRepository> authHeadersRepositoryProvider,
      Provider<TokenProvider> tokenProvider) {
    this.apiProvider = apiProvider;
    this.bffProductsManagementApiV2Provider = bffProductsManagementApiV2Provider;
    this.getCrfAnniversaryFieldsUseCaseProvider = getCrfAnniversaryFieldsUseCaseProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.authHeadersRepositoryProvider = authHeadersRepositoryProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public ProductsDataSource get() {
    // Seven get() calls run left to right before construction. If any of them throws, no data
    // source is built and the exception reaches the caller of get().
    return newInstance(apiProvider.get(), bffProductsManagementApiV2Provider.get(), getCrfAnniversaryFieldsUseCaseProvider.get(), errorReporterProvider.get(), getServiceSelectionUseCaseProvider.get(), authHeadersRepositoryProvider.get(), tokenProvider.get());
  }

  public static ProductsDataSource_Factory create(Provider<BffProductsManagementApi> apiProvider,
      Provider<BffProductsManagementApiV2> bffProductsManagementApiV2Provider,
      Provider<GetCrfAnniversaryFieldsUseCase> getCrfAnniversaryFieldsUseCaseProvider,
      Provider<ParsingErrorReporter> errorReporterProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<AuthHeadersRepository> authHeadersRepositoryProvider,
      Provider<TokenProvider> tokenProvider) {
    return new ProductsDataSource_Factory(apiProvider, bffProductsManagementApiV2Provider, getCrfAnniversaryFieldsUseCaseProvider, errorReporterProvider, getServiceSelectionUseCaseProvider, authHeadersRepositoryProvider, tokenProvider);
  }

  // newInstance builds the data source from ready dependencies without any provider. Its seven
  // parameters must stay in the same order as the constructor's, since get() passes them
  // positionally.
  public static ProductsDataSource newInstance(BffProductsManagementApi api,
      BffProductsManagementApiV2 bffProductsManagementApiV2,
      GetCrfAnniversaryFieldsUseCase getCrfAnniversaryFieldsUseCase,
      ParsingErrorReporter errorReporter, GetServiceSelectionUseCase getServiceSelectionUseCase,
      AuthHeadersRepository authHeadersRepository, TokenProvider tokenProvider) {
    return new ProductsDataSource(api, bffProductsManagementApiV2, getCrfAnniversaryFieldsUseCase, errorReporter, getServiceSelectionUseCase, authHeadersRepository, tokenProvider);
  }
}
