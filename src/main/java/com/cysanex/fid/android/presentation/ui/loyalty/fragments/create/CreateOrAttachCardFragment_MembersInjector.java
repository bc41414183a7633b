/*
 * Fills the two injected fields of a CreateOrAttachCardFragment. The constructor and create only
 * store the providers. Each injectMembers call then asks both providers for a value and writes it
 * through the static setters. Those setters can also be called directly with a ready value, for
 * example in tests.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create;

import com.cysanex.fid.android.loyalty.presentation.analytics.CreateOrAttachCardAnalytics;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateOrAttachCardFragment_MembersInjector implements MembersInjector<CreateOrAttachCardFragment> {
  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<CreateOrAttachCardAnalytics> createOrAttachCardAnalyticsProvider;

  public CreateOrAttachCardFragment_MembersInjector(
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<CreateOrAttachCardAnalytics> createOrAttachCardAnalyticsProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.createOrAttachCardAnalyticsProvider = createOrAttachCardAnalyticsProvider;
  }

  public static MembersInjector<CreateOrAttachCardFragment> create(
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<CreateOrAttachCardAnalytics> createOrAttachCardAnalyticsProvider) {
    return new CreateOrAttachCardFragment_MembersInjector(appEnvironmentProvider, createOrAttachCardAnalyticsProvider);
  }

  @Override
  public void injectMembers(CreateOrAttachCardFragment instance) {
    // The app environment is fetched and written before the analytics object. A null instance
    // fails with a NullPointerException at the first field write, after the first provider has
    // already been asked for its value.
    injectAppEnvironment(instance, appEnvironmentProvider.get());
    injectCreateOrAttachCardAnalytics(instance, createOrAttachCardAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.CreateOrAttachCardFragment.appEnvironment")
  public static void injectAppEnvironment(CreateOrAttachCardFragment instance,
      AppEnvironment appEnvironment) {
    // The setter writes the field directly, so the fragment's appEnvironment field must stay
    // non-private and keep this name and type; the annotation string names the field being
    // targeted.
    instance.appEnvironment = appEnvironment;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.CreateOrAttachCardFragment.createOrAttachCardAnalytics")
  public static void injectCreateOrAttachCardAnalytics(CreateOrAttachCardFragment instance,
      CreateOrAttachCardAnalytics createOrAttachCardAnalytics) {
    // This setter has the same contract as injectAppEnvironment, applied to the fragment's
    // createOrAttachCardAnalytics field.
    instance.createOrAttachCardAnalytics = createOrAttachCardAnalytics;
  }
}
