/*
 * Maps the statement reply. The statement lines sit two levels deep, under
 * getReleveFideliteResponse and then getReleveFideliteLigne, next to a separate todayStatements
 * list.
 */
package com.cysanex.mobile.android.fidelity.model.ws;

import com.cysanex.companion.dao.convertigo.ConvertigoDoc;
import com.cysanex.mobile.android.fidelity.model.FIDStatement;
import com.cysanex.mobile.android.fidelity.model.ReleveFideliteLigne;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ReleveFideliteResp extends ConvertigoDoc {
	
	/**
	 * The field is private, but the annotation still lets Jackson fill it.
	 */
	@JsonProperty("getReleveFideliteResponse")
	private ReleveFidelite releveFidelite;

	@JsonProperty("todayStatements")
	private List<FIDStatement> todayStatements;
	
	public List<FIDStatement> getTodayStatements() {
		return todayStatements;
	}

	public static class ReleveFidelite {

		@JsonProperty("getReleveFideliteLigne")
		public List<ReleveFideliteLigne> releveFideliteLignes;
	}

	/**
	 * Throws NullPointerException when getReleveFideliteResponse was absent, and returns null when
	 * only the inner key is missing.
	 */
	public List<ReleveFideliteLigne> getReleveFideliteLignes() {
		return this.releveFidelite.releveFideliteLignes;
	}
}
