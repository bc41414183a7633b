/*
 * Dagger factory that creates a new GetRoktInstanceUseCaseImpl on each get(). The use case has no
 * dependencies, so the factory keeps no fields and one instance of it is shared through
 * InstanceHolder.
 */
package com.cysanex.fid.android.thirdparty.rokt.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRoktInstanceUseCaseImpl_Factory implements Factory<GetRoktInstanceUseCaseImpl> {
   public static GetRoktInstanceUseCaseImpl_Factory create() {
      return GetRoktInstanceUseCaseImpl_Factory.InstanceHolder.INSTANCE;
   }

   public static GetRoktInstanceUseCaseImpl newInstance() {
      return new GetRoktInstanceUseCaseImpl();
   }

   @Override
   public GetRoktInstanceUseCaseImpl get() {
      return newInstance();
   }

   /**
    * The single factory is created only when create() first touches this holder, and JVM class
    * initialization makes that creation thread-safe.
    */
   public static final class InstanceHolder {
      static final GetRoktInstanceUseCaseImpl_Factory INSTANCE = new GetRoktInstanceUseCaseImpl_Factory();

      private InstanceHolder() {
      }
   }
}
