/*
 * Singleton route object for the debug options screen, serialized by kotlinx.serialization as an
 * object with no fields. Its serializer is built lazily on first use and then reused by every
 * serializer() call.
 */
package com.cysanex.fid.android.presentation.ui.product.search;

import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Serializable navigation destination for the debug options screen.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class DebugOptionsRoute {
   @NotNull
   public static final DebugOptionsRoute INSTANCE = new DebugOptionsRoute();
   /**
    * PUBLICATION mode lets concurrent first callers each run the lambda, but only the first
    * published result is kept and returned to all of them.
    */
   private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, DebugOptionsRoute::$cachedSerializer$lambda$0);
   public static final int $stable;

   static {
      $stable = 8;
   }

   private DebugOptionsRoute() {
   }

   private static final KSerializer $cachedSerializer$lambda$0() {
      // ObjectSerializer writes no fields and always decodes to INSTANCE, so a round trip returns
      // the same singleton.
      return new ObjectSerializer("com.cysanex.fid.android.presentation.ui.product.search.DebugOptionsRoute", INSTANCE, new Annotation[0]);
   }

   private final KSerializer get$cachedSerializer() {
      return $cachedSerializer$delegate.getValue();
   }

   @NotNull
   public final KSerializer<DebugOptionsRoute> serializer() {
      return get$cachedSerializer();
   }
}
