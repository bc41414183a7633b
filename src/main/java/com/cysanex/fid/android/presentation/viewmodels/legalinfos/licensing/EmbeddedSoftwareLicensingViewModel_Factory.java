/*
 * Dagger factory for EmbeddedSoftwareLicensingViewModel. It stores two providers, one for a
 * Context and one for GetAppLicencesUseCase. get() resolves both and passes them in that order to
 * newInstance, which calls the view model constructor. create wires the providers into a new
 * factory, and newInstance builds the view model directly from already resolved dependencies.
 */
package com.cysanex.fid.android.presentation.viewmodels.legalinfos.licensing;

import android.content.Context;

import com.cysanex.fid.android.domain.interactors.licensing.GetAppLicencesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
public final class EmbeddedSoftwareLicensingViewModel_Factory implements Factory<EmbeddedSoftwareLicensingViewModel> {
  /**
   * The class's QualifierMetadata lists ApplicationContext, so this provider is bound to the
   * application context rather than an activity.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetAppLicencesUseCase> getAppLicencesUseCaseProvider;

  public EmbeddedSoftwareLicensingViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetAppLicencesUseCase> getAppLicencesUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getAppLicencesUseCaseProvider = getAppLicencesUseCaseProvider;
  }

  @Override
  public EmbeddedSoftwareLicensingViewModel get() {
    // Both providers are queried on every call, so each view model gets whatever instances their
    // scopes yield. The argument order must match the newInstance signature.
    return newInstance(contextProvider.get(), getAppLicencesUseCaseProvider.get());
  }

  public static EmbeddedSoftwareLicensingViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<GetAppLicencesUseCase> getAppLicencesUseCaseProvider) {
    return new EmbeddedSoftwareLicensingViewModel_Factory(contextProvider, getAppLicencesUseCaseProvider);
  }

  public static EmbeddedSoftwareLicensingViewModel newInstance(Context context,
      GetAppLicencesUseCase getAppLicencesUseCase) {
    return new EmbeddedSoftwareLicensingViewModel(context, getAppLicencesUseCase);
  }
}
