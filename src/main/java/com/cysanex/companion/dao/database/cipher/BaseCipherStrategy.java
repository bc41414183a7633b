/*
 * Encrypts and decrypts strings with AES-CBC under a key hashed from the subclass's
 * getCipherKey(). encrypt puts a fresh random IV before the ciphertext and Base64-encodes both
 * together. decrypt splits that same layout apart, so both sides need the same key string and
 * IV_LENGTH.
 */
package com.cysanex.companion.dao.database.cipher;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Ciphers the stored texts with AES under a key made from the subclass's cipher key; each text
 * gets its own IV, kept before it (Base64).
 */
public abstract class BaseCipherStrategy implements ICipherStrategy {

    private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";
    /**
     * AES blocks, and so CBC IVs, are 16 bytes long, and decrypt reads exactly this many leading
     * bytes as the IV.
     */
    private static final int IV_LENGTH = 16;

    public abstract String getCipherKey();

    private SecretKeySpec key() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(getCipherKey().getBytes(StandardCharsets.UTF_8));
        // The first 16 of SHA-256's 32 bytes make an AES-128 key from a key string of any length,
        // and the key is derived again on each call.
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }

    @Override
    public String encrypt(String text) throws Exception {
        if (text == null) {
            return null;
        }
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
        byte[] ciphered = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // For example, a 5-byte text pads to one 16-byte block, giving 32 bytes before Base64.
        byte[] out = new byte[IV_LENGTH + ciphered.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(ciphered, 0, out, IV_LENGTH, ciphered.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    @Override
    public String decrypt(String text) throws Exception {
        if (text == null) {
            return null;
        }
        byte[] in = Base64.decode(text, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(in, 0, IV_LENGTH));
        // Input that decodes to fewer than 16 bytes throws instead of returning.
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
    }
}
