/*
 * Dagger factory for APIMOrdersOfflineDetailsPaymentEntityDataMapper, which takes no inputs.
 * create() returns one shared factory from the holder, and get() calls newInstance(), which
 * constructs a new mapper each time.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class APIMOrdersOfflineDetailsPaymentEntityDataMapper_Factory implements Factory<APIMOrdersOfflineDetailsPaymentEntityDataMapper> {
  @Override
  public APIMOrdersOfflineDetailsPaymentEntityDataMapper get() {
    // No provider is involved, so each call yields a new, independent mapper.
    return newInstance();
  }

  public static APIMOrdersOfflineDetailsPaymentEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static APIMOrdersOfflineDetailsPaymentEntityDataMapper newInstance() {
    return new APIMOrdersOfflineDetailsPaymentEntityDataMapper();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, the first time create() touches this class.
   */
  public static final class InstanceHolder {
    static final APIMOrdersOfflineDetailsPaymentEntityDataMapper_Factory INSTANCE = new APIMOrdersOfflineDetailsPaymentEntityDataMapper_Factory();

    private InstanceHolder() {
    }
  }
}
