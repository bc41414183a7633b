/*
 * Response carrying whether the card exists; the flag is false when the key is absent, as a
 * primitive default.
 */
package com.cysanex.mobile.android.fidelity.model.ws;

import com.cysanex.companion.dao.convertigo.ConvertigoDoc;
import com.fasterxml.jackson.annotation.JsonProperty;

public class CheckPassResp extends ConvertigoDoc {

	@JsonProperty("cardExists")
	public boolean cardExists;
	
}
