/*
 * Dagger factory building StoreHoursGateway from a GetServiceSelectionUseCase. The binding is
 * unscoped, so each get() resolves the use case and constructs a new gateway through newInstance.
 */
package com.cysanex.fid.android.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.usecases.GetServiceSelectionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreHoursGatewayFactory implements Factory<StoreHoursGateway> {
  public final Provider<GetServiceSelectionUseCase> dataProvider;

  public StoreHoursGatewayFactory(Provider<GetServiceSelectionUseCase> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public StoreHoursGateway get() {
    return newInstance(dataProvider.get());
  }

  /**
   * Wraps the provider in a new factory on each call; there is no holder singleton because the
   * factory has a dependency.
   */
  public static StoreHoursGatewayFactory create(Provider<GetServiceSelectionUseCase> dataProvider) {
    return new StoreHoursGatewayFactory(dataProvider);
  }

  public static StoreHoursGateway newInstance(GetServiceSelectionUseCase data) {
    return new StoreHoursGateway(data);
  }
}
