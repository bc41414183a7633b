package com.cysanex.mobile.android.fidelity.dao.database;

import com.cysanex.companion.dao.database.cipher.BaseCipherStrategy;

/**
 * Classe utilisée pour le chiffrement / déchiffrement des données du module fidélité.
 * Fidelity Cipher is a strategy that applies the Fidelity cipher key impl.
 */
public class FIDCipherStrategy extends BaseCipherStrategy {

    // Clé de chiffrement
    private static final String CIPHER_KEY = "CIPHER_KEY_PLACEHOLDER";

    /**
     * Returns the same constant on every call, so all fidelity data shares one key.
     */
    @Override
    public String getCipherKey() {
        return CIPHER_KEY;
    }

}
