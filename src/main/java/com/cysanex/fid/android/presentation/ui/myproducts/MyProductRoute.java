/*
 * Serializable singleton route object. kotlinx.serialization handles it with an object serializer
 * that is built once on first use, writes no fields and decodes to INSTANCE.
 */
package com.cysanex.fid.android.presentation.ui.myproducts;

import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 0)
public final class MyProductRoute {
   @NotNull
   public static final MyProductRoute INSTANCE = new MyProductRoute();
   /**
    * Created lazily so INSTANCE is already assigned when createSerializer reads it. PUBLICATION
    * mode lets racing threads each build a serializer but publishes only the first result.
    */
   private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
         () -> createSerializer());
   public static final int $stable;

   static {
      $stable = 8;
   }

   private MyProductRoute() {
   }

   private static final KSerializer createSerializer() {
      // The empty annotation array means the serial descriptor carries no annotations.
      return new ObjectSerializer<>("com.cysanex.fid.android.presentation.ui.myproducts.MyProductRoute", INSTANCE,
            new Annotation[0]);
   }

   private final KSerializer get$cachedSerializer() {
      return $cachedSerializer$delegate.getValue();
   }

   @NotNull
   public final KSerializer<MyProductRoute> serializer() {
      return get$cachedSerializer();
   }
}
