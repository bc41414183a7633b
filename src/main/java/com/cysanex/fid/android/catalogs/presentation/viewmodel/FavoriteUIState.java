/*
 * Models a store favorite indicator as four singleton states: added, not added, loading and
 * uninitialized. Each state has a private constructor and one INSTANCE and carries no data.
 * Callers therefore tell states apart by identity or type. The StabilityInferred annotations and
 * $stable fields record Compose stability information for these field-less objects.
 */
package com.cysanex.fid.android.catalogs.presentation.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface FavoriteUIState {
  @StabilityInferred(parameters = 1)
  public static final class StoreFavoriteAdded implements FavoriteUIState {
    /**
     * A constant value read by the Compose runtime as this class's stability marker; every state
     * class declares the same one.
     */
    public static final int $stable = 0;

    @NotNull
    public static final FavoriteUIState.StoreFavoriteAdded INSTANCE = new FavoriteUIState.StoreFavoriteAdded();
    /**
     * The private constructor makes INSTANCE the only object of this class, so comparing a state
     * against INSTANCE by reference is reliable.
     */
    private StoreFavoriteAdded() {
    }
  }

  @StabilityInferred(parameters = 1)
  public static final class StoreFavoriteNotAdded implements FavoriteUIState {
    public static final int $stable = 0;

    @NotNull
    public static final FavoriteUIState.StoreFavoriteNotAdded INSTANCE = new FavoriteUIState.StoreFavoriteNotAdded();
    private StoreFavoriteNotAdded() {
    }
  }

  @StabilityInferred(parameters = 1)
  public static final class StoreFavoriteLoading implements FavoriteUIState {
    public static final int $stable = 0;

    @NotNull
    public static final FavoriteUIState.StoreFavoriteLoading INSTANCE = new FavoriteUIState.StoreFavoriteLoading();
    private StoreFavoriteLoading() {
    }
  }

  @StabilityInferred(parameters = 1)
  public static final class Uninitialized implements FavoriteUIState {
    public static final int $stable = 0;

    @NotNull
    public static final FavoriteUIState.Uninitialized INSTANCE = new FavoriteUIState.Uninitialized();
    private Uninitialized() {
    }
  }
}
