/*
 * Unwraps validationMediaTypeResponse and then validationMediaTypeOutput into a
 * ValidationMediaType, whose setMedias sorts the contacts as they are read.
 */
package com.cysanex.mobile.android.fidelity.model.ws;

import com.cysanex.companion.dao.convertigo.ConvertigoDoc;
import com.cysanex.mobile.android.fidelity.model.ValidationMediaType;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ValidationMediaTypeResp extends ConvertigoDoc {

	@JsonProperty("validationMediaTypeResponse")
	private ValidationMediaTypeResponse validationMediaTypeResponse;

	public ValidationMediaType getValidationMediaType() {
		// Throws NullPointerException when the validationMediaTypeResponse key was absent.
		return validationMediaTypeResponse.validationMediaType;
	}

	public static class ValidationMediaTypeResponse {

		@JsonProperty("validationMediaTypeOutput")
		public ValidationMediaType validationMediaType;

	}

}
