/*
 * Holds the planned dates that Gson reads from the planned_dates key; the list is null when the
 * key is missing.
 */
package com.cysanex.mobile.mealplanner.model.ws.planner.configuration;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigurationResp {

	@SerializedName("planned_dates")
	private List<PlannedDateResp> plannedDates;

	public List<PlannedDateResp> getPlannedDates() {
		return plannedDates;
	}

	public void setPlannedDates(List<PlannedDateResp> plannedDates) {
		this.plannedDates = plannedDates;
	}
	
	
}
