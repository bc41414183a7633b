/*
 * Two-way string transform used to encrypt and decrypt stored preference values.
 */
package com.cysanex.companion.dao.database.cipher;

public interface ICipherStrategy {
    String encrypt(String text) throws Exception;
    String decrypt(String text) throws Exception;
}
