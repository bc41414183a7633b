/*
 * Dagger factory for AirshipAudienceTrackingImpl, which takes no dependencies, so every create
 * call returns the single factory held by InstanceHolder. Each get still constructs a new object.
 * Any shared instance comes from the @Singleton scope on its binding in AirshipModule.
 */
package com.cysanex.fid.android.airship.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirshipAudienceTrackingImpl_Factory implements Factory<AirshipAudienceTrackingImpl> {
  @Override
  public AirshipAudienceTrackingImpl get() {
    return newInstance();
  }

  public static AirshipAudienceTrackingImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AirshipAudienceTrackingImpl newInstance() {
    return new AirshipAudienceTrackingImpl();
  }

  public static final class InstanceHolder {
    static final AirshipAudienceTrackingImpl_Factory INSTANCE = new AirshipAudienceTrackingImpl_Factory();

    private InstanceHolder() {
    }
  }
}
