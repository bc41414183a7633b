/*
 * Defines Event, a marker interface with two stateless singleton implementations. Each is
 * reachable only through its INSTANCE field, because both constructors are private.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.selection;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface Event {
  @StabilityInferred(parameters = 1)
  final class NavigateToServiceInfos implements Event {
    @NotNull
    public static final NavigateToServiceInfos INSTANCE;

    public static final int $stable = 0;

    private NavigateToServiceInfos() {
    }

    @Override
    @NotNull
    public String toString() {
      return "NavigateToServiceInfos";
    }

    @Override
    public int hashCode() {
      return -1451629808;
    }

    @Override
    public boolean equals(@Nullable Object object) {
      // The identity check comes first. The instanceof test then treats any object of this class
      // as equal, which fits because instances carry no state.
      if (this == object) return true;
      if (!(object instanceof NavigateToServiceInfos)) return false;
      return true;
    }

    static {
      // The static initializer creates the only instance when the class is first loaded.
      INSTANCE = new NavigateToServiceInfos();
    }
  }

  @StabilityInferred(parameters = 1)
  final class ServiceInfosFetchError implements Event {
    @NotNull
    public static final ServiceInfosFetchError INSTANCE;

    public static final int $stable = 0;

    private ServiceInfosFetchError() {
    }

    @Override
    @NotNull
    public String toString() {
      return "ServiceInfosFetchError";
    }

    @Override
    public int hashCode() {
      // A fixed constant keeps hashCode consistent with equals, which compares no fields.
      return -1630846798;
    }

    @Override
    public boolean equals(@Nullable Object object) {
      // The same rule applies here: identity first, then any ServiceInfosFetchError counts as
      // equal.
      if (this == object) return true;
      if (!(object instanceof ServiceInfosFetchError)) return false;
      return true;
    }

    static {
      INSTANCE = new ServiceInfosFetchError();
    }
  }
}
