/*
 * Dagger factory that builds a new ParsingErrorReporter on each get(), with nothing to inject. The
 * factory itself is one shared instance held in InstanceHolder.
 */
package com.cysanex.fid.android.shared_core.parsing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParsingErrorReporter_Factory implements Factory<ParsingErrorReporter> {
   /**
    * The holder class loads on the first call, so the shared factory is created then and reused
    * afterwards.
    */
   public static ParsingErrorReporter_Factory create() {
      return ParsingErrorReporter_Factory.InstanceHolder.INSTANCE;
   }

   public static ParsingErrorReporter newInstance() {
      return new ParsingErrorReporter();
   }

   @Override
   public ParsingErrorReporter get() {
      return newInstance();
   }

   public static final class InstanceHolder {
      static final ParsingErrorReporter_Factory INSTANCE = new ParsingErrorReporter_Factory();

      private InstanceHolder() {
      }
   }
}
