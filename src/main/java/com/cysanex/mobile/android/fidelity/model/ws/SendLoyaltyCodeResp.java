/*
 * Reply to a code-sending request; success is judged solely from the Title inside the XmlSetResult
 * block.
 */
package com.cysanex.mobile.android.fidelity.model.ws;

import com.cysanex.companion.dao.convertigo.ConvertigoDoc;
import com.fasterxml.jackson.annotation.JsonProperty;

public class SendLoyaltyCodeResp extends ConvertigoDoc {

	@JsonProperty("XmlSetResult")
	private XmlSetResult result;

	public boolean isSendSuccess() {
		// Only the exact string "SUCCESS" counts. A missing XmlSetResult leaves result null, and
		// this line then throws.
		return "SUCCESS".equals(result.title);
	}

	public class XmlSetResult {

		@JsonProperty("Title")
		public String title;

		@JsonProperty("Message")
		public String Message;

		@JsonProperty("Code")
		public String Code;

	}

}
