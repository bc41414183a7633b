package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create;

import com.cysanex.fid.android.loyalty.presentation.analytics.CreateOrAttachCardAnalytics;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.e_2;
import dagger.internal.k_2;
import dagger.internal.s_2;
import dagger.internal.v_2;

import tz.g_2;

@v_2
@e_2
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateOrAttachCardFragment_MembersInjector implements g_2<CreateOrAttachCardFragment> {
  private final s_2<AppEnvironment> appEnvironmentProvider;

  private final s_2<CreateOrAttachCardAnalytics> createOrAttachCardAnalyticsProvider;

  public CreateOrAttachCardFragment_MembersInjector(
      s_2<AppEnvironment> appEnvironmentProvider,
      s_2<CreateOrAttachCardAnalytics> createOrAttachCardAnalyticsProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.createOrAttachCardAnalyticsProvider = createOrAttachCardAnalyticsProvider;
  }

  public static g_2<CreateOrAttachCardFragment> create(
      s_2<AppEnvironment> appEnvironmentProvider,
      s_2<CreateOrAttachCardAnalytics> createOrAttachCardAnalyticsProvider) {
    return new CreateOrAttachCardFragment_MembersInjector(appEnvironmentProvider, createOrAttachCardAnalyticsProvider);
  }

  @Override
  public void injectMembers(CreateOrAttachCardFragment instance) {
    // AppEnvironment is fetched and assigned before the analytics; if a provider throws here,
    // createOrAttachCardAnalytics stays unset.
    injectAppEnvironment(instance, appEnvironmentProvider.get());
    injectCreateOrAttachCardAnalytics(instance, createOrAttachCardAnalyticsProvider.get());
  }

  @k_2("com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.CreateOrAttachCardFragment.appEnvironment")
  public static void injectAppEnvironment(CreateOrAttachCardFragment instance,
      AppEnvironment appEnvironment) {
    instance.appEnvironment = appEnvironment;
  }

  @k_2("com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.CreateOrAttachCardFragment.createOrAttachCardAnalytics")
  public static void injectCreateOrAttachCardAnalytics(CreateOrAttachCardFragment instance,
      CreateOrAttachCardAnalytics createOrAttachCardAnalytics) {
    instance.createOrAttachCardAnalytics = createOrAttachCardAnalytics;
  }
}
