/*
 * Dagger factory for InAppAutomationPauser, which has no dependencies and so stores no providers.
 * create() always returns the one shared factory in InstanceHolder, while get() and newInstance()
 * build a new pauser on each call.
 */
package com.cysanex.fid.android.airship.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppAutomationPauserFactory implements Factory<InAppAutomationPauser> {
  @Override
  public InAppAutomationPauser get() {
    return newInstance();
  }

  public static InAppAutomationPauserFactory create() {
    return InstanceHolder.instance();
  }

  public static InAppAutomationPauser newInstance() {
    return new InAppAutomationPauser();
  }

  /**
   * Keeps the shared factory in a static field that the JVM initializes when InstanceHolder is
   * first used.
   */
  public static final class InstanceHolder {
    public static final InAppAutomationPauserFactory INSTANCE = new InAppAutomationPauserFactory();

    public static InAppAutomationPauserFactory instance() {
      return INSTANCE;
    }
  }
}
