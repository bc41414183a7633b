/*
 * Builds ShopperAgentListGenerator from an Android Context supplied through a provider, making a
 * new generator each time get() runs.
 */
package com.cysanex.fid.android.shared.shopperagent.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The application-context qualifier means the context handed in is the application-wide one, not
 * an activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ShopperAgentListGenerator_Factory implements Factory<ShopperAgentListGenerator> {
  private final Provider<Context> contextProvider;

  public ShopperAgentListGenerator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopperAgentListGenerator get() {
    return newInstance(contextProvider.get());
  }

  public static ShopperAgentListGenerator_Factory create(Provider<Context> contextProvider) {
    return new ShopperAgentListGenerator_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a context build the generator directly, without going through a
   * provider.
   */
  public static ShopperAgentListGenerator newInstance(Context context) {
    return new ShopperAgentListGenerator(context);
  }
}
