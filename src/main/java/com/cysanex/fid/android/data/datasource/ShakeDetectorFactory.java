/*
 * Dagger factory for ShakeDetectorDataSourceImpl, built from a Context. The binding is Singleton
 * scoped, and its Context dependency carries the ApplicationContext qualifier.
 */
package com.cysanex.fid.android.data.datasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ShakeDetectorFactory implements Factory<ShakeDetectorDataSourceImpl> {
  /**
   * Supplies the application-qualified Context handed to the constructor.
   */
  public final Provider<Context> contextProvider;

  public ShakeDetectorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShakeDetectorDataSourceImpl get() {
    // The context is resolved on every get(), and each call constructs a new
    // ShakeDetectorDataSourceImpl.
    return newInstance(contextProvider.get());
  }

  public static ShakeDetectorFactory create(Provider<Context> contextProvider) {
    return new ShakeDetectorFactory(contextProvider);
  }

  public static ShakeDetectorDataSourceImpl newInstance(Context context) {
    return new ShakeDetectorDataSourceImpl(context);
  }
}
