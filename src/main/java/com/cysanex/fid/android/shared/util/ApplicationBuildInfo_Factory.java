/*
 * Builds ApplicationBuildInfo objects for Dagger. The constructor and create only store the
 * Context provider. get reads a Context from that provider at call time and passes it to
 * newInstance, which calls the constructor. The empty scope metadata makes this unscoped, so each
 * get call builds a new object.
 */
package com.cysanex.fid.android.shared.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationBuildInfo_Factory implements Factory<ApplicationBuildInfo> {
  private final Provider<Context> contextProvider;

  public ApplicationBuildInfo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationBuildInfo get() {
    return newInstance(contextProvider.get());
  }

  public static ApplicationBuildInfo_Factory create(Provider<Context> contextProvider) {
    return new ApplicationBuildInfo_Factory(contextProvider);
  }

  public static ApplicationBuildInfo newInstance(Context context) {
    return new ApplicationBuildInfo(context);
  }
}
