/*
 * Assembles a CatalogsRemoteDataBffSource from seven dependency suppliers. create() stores the
 * suppliers, and get() draws one value from each and passes them in a fixed order to newInstance,
 * which calls the constructor. The suppliers are only read, never replaced, so one factory can
 * serve any number of get() calls.
 */
package com.cysanex.fid.android.catalogs.data.api.datasources.remote;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi;
import com.cysanex.fid.android.catalogs.data.api.services.CatalogApiService;
import com.cysanex.fid.android.catalogs.data.api.services.CatalogBffStoreManagementApiService;
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase;
import com.cysanex.fid.android.shared.network.TokenProvider;
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CatalogsRemoteDataBffSource_Factory implements Factory<CatalogsRemoteDataBffSource> {
  // This field and apiProvider share the type BffProductsManagementApi, and the class records a
  // BffProductsManagementApiGateway qualifier, so the two suppliers are kept apart and must stay
  // in their own positions.
  private final Provider<BffProductsManagementApi> productsBffApiServiceProvider;

  private final Provider<CatalogBffStoreManagementApiService> storeManagementApiProvider;

  private final Provider<BffProductsManagementApi> apiProvider;

  private final Provider<GetCrfAnniversaryFieldsUseCase> getCrfAnniversaryFieldsUseCaseProvider;

  private final Provider<CatalogApiService> catalogApiServiceProvider;

  private final Provider<ParsingErrorReporter> errorReporterProvider;

  private final Provider<TokenProvider> tokenProvider;

  public CatalogsRemoteDataBffSource_Factory(
      Provider<BffProductsManagementApi> productsBffApiServiceProvider,
      Provider<CatalogBffStoreManagementApiService> storeManagementApiProvider,
      Provider<BffProductsManagementApi> apiProvider,
      Provider<GetCrfAnniversaryFieldsUseCase> getCrfAnniversaryFieldsUseCaseProvider,
      Provider<CatalogApiService> catalogApiServiceProvider,
      Provider<ParsingErrorReporter> errorReporterProvider,
      Provider<TokenProvider> tokenProvider) {
    // Suppliers are stored as given, without null checks; a null one fails only when get() calls
    // it.
    this.productsBffApiServiceProvider = productsBffApiServiceProvider;
    this.storeManagementApiProvider = storeManagementApiProvider;
    this.apiProvider = apiProvider;
    this.getCrfAnniversaryFieldsUseCaseProvider = getCrfAnniversaryFieldsUseCaseProvider;
    this.catalogApiServiceProvider = catalogApiServiceProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public CatalogsRemoteDataBffSource get() {
    // The argument order mirrors the newInstance parameter list. Because the first and third
    // values share a type, swapping them would still compile but would hand the constructor the
    // wrong API object. Each get() fetches values from every supplier and builds a new source.
    return newInstance(productsBffApiServiceProvider.get(), storeManagementApiProvider.get(), apiProvider.get(), getCrfAnniversaryFieldsUseCaseProvider.get(), catalogApiServiceProvider.get(), errorReporterProvider.get(), tokenProvider.get());
  }

  // Static entry point that only wraps the seven suppliers. No supplier is called until get()
  // runs, so the dependencies are resolved at that point.
  public static CatalogsRemoteDataBffSource_Factory create(
      Provider<BffProductsManagementApi> productsBffApiServiceProvider,
      Provider<CatalogBffStoreManagementApiService> storeManagementApiProvider,
      Provider<BffProductsManagementApi> apiProvider,
      Provider<GetCrfAnniversaryFieldsUseCase> getCrfAnniversaryFieldsUseCaseProvider,
      Provider<CatalogApiService> catalogApiServiceProvider,
      Provider<ParsingErrorReporter> errorReporterProvider,
      Provider<TokenProvider> tokenProvider) {
    return new CatalogsRemoteDataBffSource_Factory(productsBffApiServiceProvider, storeManagementApiProvider, apiProvider, getCrfAnniversaryFieldsUseCaseProvider, catalogApiServiceProvider, errorReporterProvider, tokenProvider);
  }

  // Calls the constructor directly with ready values, so callers that already hold the
  // dependencies can skip the suppliers. The parameters keep the same order as in get().
  public static CatalogsRemoteDataBffSource newInstance(
      BffProductsManagementApi productsBffApiService,
      CatalogBffStoreManagementApiService storeManagementApi, BffProductsManagementApi api,
      GetCrfAnniversaryFieldsUseCase getCrfAnniversaryFieldsUseCase,
      CatalogApiService catalogApiService, ParsingErrorReporter errorReporter,
      TokenProvider tokenProvider) {
    return new CatalogsRemoteDataBffSource(productsBffApiService, storeManagementApi, api, getCrfAnniversaryFieldsUseCase, catalogApiService, errorReporter, tokenProvider);
  }
}
