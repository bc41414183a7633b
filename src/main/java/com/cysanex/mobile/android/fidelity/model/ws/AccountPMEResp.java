/*
 * Jackson response that carries an account status string and two nested blocks read from the
 * XMLAccountListCheck and XMLCompleteFamilyDataInternet keys; each public field stays null when
 * its key is absent.
 */
package com.cysanex.mobile.android.fidelity.model.ws;

import com.cysanex.companion.dao.convertigo.ConvertigoDoc;
import com.cysanex.mobile.android.fidelity.model.AccountListCheck;
import com.cysanex.mobile.android.fidelity.model.CompleteFamilyDataInternet;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AccountPMEResp extends ConvertigoDoc {

	@JsonProperty("accountStatus")
	public String accountStatus;
	
	@JsonProperty("XMLAccountListCheck")
	public AccountListCheck accountListCheck;
	
	@JsonProperty("XMLCompleteFamilyDataInternet")
	public CompleteFamilyDataInternet completeFamilyDataInternet;
	
	
}
