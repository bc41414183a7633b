/*
 * Supplies AudienceTrackingSettings to Dagger; because the factory holds no state, one shared
 * factory serves every caller, while each get() still builds a new settings object.
 */
package com.cysanex.fid.android.utils.tagging.inbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudienceTrackingSettingsFactory implements Factory<AudienceTrackingSettings> {
  @Override
  public AudienceTrackingSettings get() {
    return newInstance();
  }

  public static AudienceTrackingSettingsFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AudienceTrackingSettings newInstance() {
    return new AudienceTrackingSettings();
  }

  /**
   * The holder class is initialized only on its first access, so the shared factory is created
   * lazily and only once, and JVM class initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final AudienceTrackingSettingsFactory INSTANCE = new AudienceTrackingSettingsFactory();

    public static AudienceTrackingSettingsFactory getInstance() {
      return INSTANCE;
    }
  }
}
