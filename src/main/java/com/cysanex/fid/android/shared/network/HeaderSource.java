/*
 * Declares one contract: return a non-null map of header names to values.
 */
package com.cysanex.fid.android.shared.network;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface HeaderSource {

    @NotNull
    Map<String, String> getHeaders();
}
