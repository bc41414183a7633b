/*
 * Supplies AndroidX NotificationManagerCompat. get() takes a Context from its provider, passes it
 * to OneAppModule.Companion.provideNotificationManagerCompat, and returns the result after
 * checking that it is not null. The annotations record singleton scope and the @ApplicationContext
 * qualifier; the factory itself does no caching, so each get() runs the module method again.
 */
package com.cysanex.fid.android.core.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.core.app.NotificationManagerCompat;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OneAppModule_Companion_ProvideNotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  private final Provider<Context> contextProvider;

  public OneAppModule_Companion_ProvideNotificationManagerCompatFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManagerCompat(contextProvider.get());
  }

  /**
   * Builds a new factory on each call because each one holds its own Context provider.
   */
  public static OneAppModule_Companion_ProvideNotificationManagerCompatFactory create(
      Provider<Context> contextProvider) {
    return new OneAppModule_Companion_ProvideNotificationManagerCompatFactory(contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManagerCompat(Context context) {
    return Preconditions.checkNotNullFromProvides(OneAppModule.Companion.provideNotificationManagerCompat(context));
  }
}
