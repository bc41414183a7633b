/*
 * Holds a private constant string forming an empty JSON object.
 */
package com.cysanex.fid.android.shared.network.interceptors;

import org.jetbrains.annotations.NotNull;

public final class EmptyBodyInterceptorKt {
  @NotNull
  private static final String EMPTY_BODY = "{}";
}
