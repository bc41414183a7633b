/*
 * Models one navigation route as a single shared value that kotlinx.serialization can encode and
 * decode. The serializer is built on first request from the fully qualified class name and
 * INSTANCE, then reused. equals, hashCode and toString all treat every instance of the type as the
 * same value.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import nullability.Nullable;

/**
 * Serializable singleton route for the drive selection navigation graph.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class DriveSelectionGraph {
  @NotNull
  public static final DriveSelectionGraph INSTANCE = new DriveSelectionGraph();

  /**
   * PUBLICATION mode lets racing threads each build a serializer on first access and keeps only
   * one result, which is harmless because every build is equivalent.
   */
  private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

  public static final int $stable;

  static {
    $stable = 8;
  }

  private DriveSelectionGraph() {}

  private static final KSerializer createSerializer() {
    // Decoding with this serializer returns INSTANCE instead of a new object, so the singleton
    // identity survives a serialization round trip.
    return new ObjectSerializer<>("com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.DriveSelectionGraph",
        INSTANCE, new Annotation[0]);
  }

  private final KSerializer get$cachedSerializer() {
    return $cachedSerializer$delegate.getValue();
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    // Null fails the instanceof test and returns false; any other object of this type counts as
    // equal.
    if (!(o instanceof DriveSelectionGraph)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed value keeps hashCode consistent with equals, since all instances compare equal.
    return 811676377;
  }

  @NotNull
  public final KSerializer<DriveSelectionGraph> serializer() {
    return get$cachedSerializer();
  }

  @Override
  @NotNull
  public String toString() {
    return "DriveSelectionGraph";
  }
}
