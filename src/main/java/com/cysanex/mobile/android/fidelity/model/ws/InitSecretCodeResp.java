/*
 * Unwraps the secret-code reply in two levels: InitMajCodeSecretResponse holds
 * InitMajCodeSecretOutput, whose Title, Message and Code strings are the actual result. Callers go
 * through getResponse().getOutput(), and each level is null when its key is missing.
 */
package com.cysanex.mobile.android.fidelity.model.ws;

import com.cysanex.companion.dao.convertigo.ConvertigoDoc;
import com.fasterxml.jackson.annotation.JsonProperty;

public class InitSecretCodeResp extends ConvertigoDoc {

	@JsonProperty("InitMajCodeSecretResponse")
	public Response response;

	public Response getResponse() {
		return response;
	}

	public static class Response extends ConvertigoDoc {

		@JsonProperty("InitMajCodeSecretOutput")
		public Output output;

		public Output getOutput() {
			return output;
		}

	}

	public static class Output extends ConvertigoDoc {

		@JsonProperty("Title")
		public String title;

		@JsonProperty("Message")
		public String message;

		@JsonProperty("Code")
		public String code;

		/**
		 * Returns the Title value; there is no separate result field.
		 */
		public String getResult() {
			return title;
		}

		public String getMessage() {
			return message;
		}

		public String getCode() {
			return code;
		}

	}

}
