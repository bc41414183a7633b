/*
 * Sets the navigator and optinAnalytics fields of a ConsentBackDropFragment from two providers.
 * injectMembers asks each provider for a value at call time, navigator first, and passes it to the
 * matching static setter, which writes straight into the field. Either setter can also be called
 * on its own to set just one field.
 */
package com.cysanex.fid.android.consent.presentation.ui;

import ui.fragments.Navigator2;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConsentBackDropFragment_MembersInjector implements MembersInjector<ConsentBackDropFragment> {
  private final Provider<Navigator2> navigatorProvider;

  private final Provider<OptinAnalytics> optinAnalyticsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ConsentBackDropFragment_MembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<OptinAnalytics> optinAnalyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.optinAnalyticsProvider = optinAnalyticsProvider;
  }

  public static MembersInjector<ConsentBackDropFragment> create(
      Provider<Navigator2> navigatorProvider, Provider<OptinAnalytics> optinAnalyticsProvider) {
    return new ConsentBackDropFragment_MembersInjector(navigatorProvider, optinAnalyticsProvider);
  }

  @Override
  public void injectMembers(ConsentBackDropFragment instance) {
    // Each call asks the providers again, so injecting the same fragment twice can assign
    // different objects, depending on what each provider returns.
    injectNavigator(instance, navigatorProvider.get());
    injectOptinAnalytics(instance, optinAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.consent.presentation.ui.ConsentBackDropFragment.navigator")
  public static void injectNavigator(ConsentBackDropFragment instance, Navigator2 navigator) {
    // Direct assignment, so the field must be reachable from this package.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.consent.presentation.ui.ConsentBackDropFragment.optinAnalytics")
  public static void injectOptinAnalytics(ConsentBackDropFragment instance,
      OptinAnalytics optinAnalytics) {
    instance.optinAnalytics = optinAnalytics;
  }
}
