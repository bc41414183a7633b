/*
 * Singleton route object for the product search screen, serialized by kotlinx.serialization as an
 * object with no fields. Its serializer is created lazily the first time it is asked for and then
 * reused.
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
 * Serializable navigation destination for the product search screen.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class ProductSearchRoute {
   @NotNull
   public static final ProductSearchRoute INSTANCE = new ProductSearchRoute();
   /**
    * With PUBLICATION mode, racing first callers may each build a serializer, but all of them get
    * the first one stored.
    */
   private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ProductSearchRoute::$cachedSerializer$lambda$0);
   public static final int $stable;

   static {
      $stable = 8;
   }

   private ProductSearchRoute() {
   }

   private static final KSerializer $cachedSerializer$lambda$0() {
      // ObjectSerializer writes nothing for the object and always decodes back to INSTANCE,
      // keeping the route a singleton after deserialization.
      return new ObjectSerializer("com.cysanex.fid.android.presentation.ui.product.search.ProductSearchRoute", INSTANCE, new Annotation[0]);
   }

   private final KSerializer get$cachedSerializer() {
      return $cachedSerializer$delegate.getValue();
   }

   @NotNull
   public final KSerializer<ProductSearchRoute> serializer() {
      return get$cachedSerializer();
   }
}
