/*
 * Defines a navigation route with exactly one shared instance, encodable and decodable through
 * kotlinx.serialization. serializer() hands out a lazily built ObjectSerializer keyed by the fully
 * qualified class name and bound to INSTANCE, created once and reused for later calls.
 * Identity-free equality, a constant hash and a fixed name string make every instance act as the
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
 * Serializable singleton route for the physical store selection navigation graph.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class PhysicalStoreSelectionGraph {
  @NotNull
  public static final PhysicalStoreSelectionGraph INSTANCE = new PhysicalStoreSelectionGraph();

  /**
   * If threads race on first access, each may call createSerializer, but only one result is kept;
   * the builds are interchangeable, so nothing depends on which one wins.
   */
  private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

  public static final int $stable;

  static {
    $stable = 8;
  }

  private PhysicalStoreSelectionGraph() {}

  private static final KSerializer createSerializer() {
    // Binding INSTANCE here means deserialization yields the existing singleton instead of
    // constructing a fresh object.
    return new ObjectSerializer<>("com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.PhysicalStoreSelectionGraph",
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
    // A null argument fails this check and gives false; every other instance of this class is
    // equal.
    if (!(o instanceof PhysicalStoreSelectionGraph)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Constant hash matching the rule in equals that all instances are equal.
    return 585990809;
  }

  @NotNull
  public final KSerializer<PhysicalStoreSelectionGraph> serializer() {
    return get$cachedSerializer();
  }

  @Override
  @NotNull
  public String toString() {
    return "PhysicalStoreSelectionGraph";
  }
}
