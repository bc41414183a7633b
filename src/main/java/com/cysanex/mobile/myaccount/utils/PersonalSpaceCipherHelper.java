package com.cysanex.mobile.myaccount.utils;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PersonalSpaceCipherHelper {

    private static final String CIPHER_ALGORITHM = "AES/CBC/NoPadding";
    private static final String KEY_CIPHER_ALGORITHM = "AES";

    private PersonalSpaceCipherHelper() {
    }

    /**
     * Convert an hex string into a byte array. Example : "FF00F0" -&gt; [255, 0, 240]
     *
     * @param s the hex string
     * @return the byte array
     */
    private static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2)
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        return data;
    }

    /**
     * Encrypt data using AES algorithm where IV, data to cipher should be padded.
     *
     * @param cipherKey
     *            The current encryption key
     * @param dataToCipher
     *            The data to encrypt
     * @return The Base64 ciphered data or null if the input data is null
     * @throws Exception
     *             if something went wrong
     */
    public static String encrypt(String cipherKey, String dataToCipher) throws Exception {
        String result = null;

        if (dataToCipher != null) {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);

            // 128 bit, 16 bytes to byte array
            int blockSize = cipher.getBlockSize();

            // Pad the data to byte array size
            byte[] dataPadded;
            byte[] dataBytes = dataToCipher.getBytes("UTF-8");
            int padding = (blockSize - (dataBytes.length % blockSize)) % blockSize;
            if (padding == 0) {
                dataPadded = dataBytes;
            } else {
                dataPadded = new byte[dataBytes.length + (blockSize - (dataBytes.length % blockSize))];
                System.arraycopy(dataBytes, 0, dataPadded, 0, dataBytes.length);
            }

            SecretKeySpec keyspec = new SecretKeySpec(hexStringToByteArray(cipherKey), KEY_CIPHER_ALGORITHM);

            // generate random iv to byte array and put it in first 16 block
            SecureRandom random = new SecureRandom();
            byte[] iv = new byte[blockSize]; // 128 bit
            random.nextBytes(iv);
            byte[] initIv = new byte[blockSize];
            random.nextBytes(initIv);
            IvParameterSpec ivspec = new IvParameterSpec(initIv);

            // put the iv + data to cipher to byte array
            byte[] form = new byte[iv.length + dataPadded.length];
            System.arraycopy(iv, 0, form, 0, iv.length); // I put the IV first block then data to cipher
            System.arraycopy(dataPadded, 0, form, iv.length, dataPadded.length);

            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);

            // encryption return byte array base 64 encoded
            result = Base64.encodeToString(cipher.doFinal(form), Base64.NO_WRAP);
        }

        return result;
    }

    /**
     * Decrypt data using AES algorithm where IV and data to cipher should be padded.
     *
     * @param cipherKey
     *            The current decryption key
     * @param cipherData
     *            The encrypted data
     * @return The decrypted data or null if the input data is null
     * @throws Exception
     *             if something went wrong
     */
    public static String decrypt(String cipherKey, String cipherData) throws Exception {
        String result = null;

        if (cipherData != null) {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);

            // 128 bit, 16 bytes to byte array
            int blockSize = cipher.getBlockSize();

            SecretKeySpec keyspec = new SecretKeySpec(hexStringToByteArray(cipherKey), KEY_CIPHER_ALGORITHM);

            // extract iv from the first block
            byte[] currentCypherData = Base64.decode(cipherData, Base64.NO_WRAP);
            byte[] iv = new byte[blockSize];
            System.arraycopy(currentCypherData, 0, iv, 0, iv.length);
            IvParameterSpec ivspec = new IvParameterSpec(iv);

            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);

            // decrypt the whole data, the first block is dropped below
            byte[] decrypted = cipher.doFinal(currentCypherData);

            // put it in a string - charset here is UTF8
            result = new String(
                    Arrays.copyOfRange(decrypted, blockSize, decrypted.length), "UTF-8")
                    .trim();
        }

        return result;
    }
}
