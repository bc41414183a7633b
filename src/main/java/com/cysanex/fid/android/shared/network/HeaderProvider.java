package com.cysanex.fid.android.shared.network;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Single-method source of headers; the result is never null.
 */
public interface HeaderProvider {
    /**
     * Liste des headers pour les api
     */
    @NotNull
    Map<String, String> getHeaders();
}
