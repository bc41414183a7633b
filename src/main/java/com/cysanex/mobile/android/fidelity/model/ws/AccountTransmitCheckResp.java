/*
 * Jackson response whose only payload is the block under the XMLAccountTransmitCheck key, kept in
 * a public field that stays null when the key is missing.
 */
package com.cysanex.mobile.android.fidelity.model.ws;

import com.cysanex.companion.dao.convertigo.ConvertigoDoc;
import com.cysanex.mobile.android.fidelity.model.AccountTransmitCheck;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AccountTransmitCheckResp extends ConvertigoDoc {

	@JsonProperty("XMLAccountTransmitCheck")
	public AccountTransmitCheck accountTransmitCheck;
	
}
