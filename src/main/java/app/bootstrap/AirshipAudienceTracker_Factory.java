/*
 * Dagger factory for AirshipAudienceTracker, which takes no dependencies. create() returns the
 * single factory held by the nested holder class, which the JVM initializes lazily on first
 * access. get() and newInstance() still build a new tracker on every call.
 */
package app.bootstrap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirshipAudienceTracker_Factory implements Factory<AirshipAudienceTracker> {
  @Override
  public AirshipAudienceTracker get() {
    return newInstance();
  }

  public static AirshipAudienceTracker_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AirshipAudienceTracker newInstance() {
    return new AirshipAudienceTracker();
  }

  public static final class InstanceHolder {
    public static final AirshipAudienceTracker_Factory INSTANCE = new AirshipAudienceTracker_Factory();

    public static AirshipAudienceTracker_Factory getInstance() {
      return INSTANCE;
    }
  }
}
