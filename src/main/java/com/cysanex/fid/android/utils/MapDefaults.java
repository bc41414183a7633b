/*
 * Groups fixed map defaults: a default LatLngBounds box with a marker cap of 100 and a minimum
 * distance of 5.0, plus a default center point. Each group is a nested singleton whose LatLng
 * values are built once in its static initializer and exposed through a getter; the $stable fields
 * are Compose stability markers.
 */
package com.cysanex.fid.android.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MapDefaults {
   public static final int $stable = 0;
   @NotNull
   public static final MapDefaults INSTANCE = new MapDefaults();

   @StabilityInferred(parameters = 0)
   public static final class DefaultBounds {
      public static final int $stable;
      @NotNull
      public static final LatLngBounds bounds;
      public static final int markerLimit = 100;
      public static final float minimumDistance = 5.0F;
      @NotNull
      public static final MapDefaults.DefaultBounds INSTANCE = new MapDefaults.DefaultBounds();

      static {
         // LatLngBounds takes the south-west corner first and the north-east corner second; with
         // the latitudes in the wrong order the constructor throws.
         bounds = new LatLngBounds(new LatLng(41.2774, -5.2254), new LatLng(51.3911, 8.4619));
         $stable = 8;
      }

      @NotNull
      public final LatLngBounds getBounds() {
         return bounds;
      }
   }

   @StabilityInferred(parameters = 0)
   public static final class DefaultLocation {
      public static final double centerLatitude = 45.06055160733443;
      public static final double centerLongitude = 2.8949793210698544;
      public static final int $stable;
      @NotNull
      public static final LatLng center;
      @NotNull
      public static final MapDefaults.DefaultLocation INSTANCE = new MapDefaults.DefaultLocation();

      static {
         // The center repeats the two constants above, so changing one without the other makes
         // getCenter disagree with centerLatitude and centerLongitude.
         center = new LatLng(45.06055160733443, 2.8949793210698544);
         $stable = 8;
      }

      @NotNull
      public final LatLng getCenter() {
         return center;
      }
   }
}
