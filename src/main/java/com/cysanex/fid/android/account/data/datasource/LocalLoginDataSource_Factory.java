/*
 * Dagger-generated factory that builds a LocalLoginDataSource from the application Context and a
 * Gson instance. get() resolves both providers, in constructor order, and passes the results to
 * newInstance, which calls the constructor. create() wraps the two providers in a new factory.
 */
package com.cysanex.fid.android.account.data.datasource;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only recorded here. The factory itself keeps no instance, so each get()
 * builds a new object, and single-instance behaviour relies on Dagger wrapping this factory in a
 * caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocalLoginDataSource_Factory implements Factory<LocalLoginDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public LocalLoginDataSource_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocalLoginDataSource get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static LocalLoginDataSource_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new LocalLoginDataSource_Factory(contextProvider, gsonProvider);
  }

  public static LocalLoginDataSource newInstance(Context context, Gson gson) {
    return new LocalLoginDataSource(context, gson);
  }
}
