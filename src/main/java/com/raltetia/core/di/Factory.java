/*
 * Supplies a T when given the component it is resolved from.
 */
package com.raltetia.core.di;

import org.jetbrains.annotations.NotNull;

public interface Factory<T> {
    T get(@NotNull Component component);
}
