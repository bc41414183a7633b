/*
 * Card-creation response that carries the new card number and personal code as strings.
 */
package com.cysanex.mobile.android.fidelity.model.ws;

import com.cysanex.companion.dao.convertigo.ConvertigoDoc;
import com.fasterxml.jackson.annotation.JsonProperty;

public class CreateLoyaltyCardResp extends ConvertigoDoc {

	@JsonProperty("successfullyCreated")
	public String isCreated;

	@JsonProperty("cardNumber")
	public String cardNumber;

	@JsonProperty("personalCode")
	public String personalCode;

	/**
	 * Only the exact lowercase string "true" counts as success; null, "TRUE" or "1" all read as
	 * failure.
	 */
	public boolean isCreateSuccess() {
		return "true".equals(isCreated);
	}

}
