/*
 * Declares creation of an asymmetric key pair and lookup of its private key entry by alias or of
 * its public key, both nullable.
 */
package com.cysanex.fid.android.shared.util.keystore;

import android.content.Context;

import java.security.KeyStore;
import java.security.PublicKey;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface IKeyStoreManager {
    boolean createAsymetricKeys(@NotNull Context context);

    @Nullable
    KeyStore.PrivateKeyEntry getPrivateKeyEntry(@NotNull String keyAlias);

    @Nullable
    PublicKey getPublicKey();
}
