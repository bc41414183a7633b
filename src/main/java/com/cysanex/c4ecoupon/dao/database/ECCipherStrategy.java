/*
 * Supplies the key string that the inherited cipher strategy uses, returned as a fixed constant.
 */
package com.cysanex.c4ecoupon.dao.database;

import com.cysanex.companion.dao.database.cipher.BaseCipherStrategy;

public class ECCipherStrategy extends BaseCipherStrategy {

	@Override
	public String getCipherKey() {
		return "YOUR_CIPHER_KEY_HEX";
	}

}
