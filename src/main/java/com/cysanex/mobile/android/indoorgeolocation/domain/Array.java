package com.cysanex.mobile.android.indoorgeolocation.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Class Array.
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"magCode", "magLabel", "plans"})
public class Array
{
	@JsonProperty("magCode")
	private String magCode;

	@JsonProperty("magLabel")
	private String magLabel;

	// Stays null until set or read from JSON. With NON_NULL, Jackson then omits it on output.
	@JsonProperty("plans")
	private List<Plan> plans = null;

	// Collects JSON keys this class does not declare, through the any-setter. The any-getter
	// writes them back, so a Jackson round trip keeps unknown fields.
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	/**
	 * Gets the mag code.
	 * 
	 * @return the mag code
	 */
	@JsonProperty("magCode")
	public String getMagCode()
	{
		return magCode;
	}

	/**
	 * Sets the mag code.
	 * 
	 * @param magCode the new mag code
	 */
	@JsonProperty("magCode")
	public void setMagCode(String magCode)
	{
		this.magCode = magCode;
	}

	/**
	 * Gets the mag label.
	 * 
	 * @return the mag label
	 */
	@JsonProperty("magLabel")
	public String getMagLabel()
	{
		return magLabel;
	}

	/**
	 * Sets the mag label.
	 * 
	 * @param magLabel the new mag label
	 */
	@JsonProperty("magLabel")
	public void setMagLabel(String magLabel)
	{
		this.magLabel = magLabel;
	}

	/**
	 * Gets the plans.
	 * 
	 * @return the plans
	 */
	@JsonProperty("plans")
	public List<Plan> getPlans()
	{
		return plans;
	}

	/**
	 * Sets the plans.
	 * 
	 * @param plans the new plans
	 */
	@JsonProperty("plans")
	public void setPlans(List<Plan> plans)
	{
		this.plans = plans;
	}

	/**
	 * Sort plans by descending level of their default focus point.
	 * 
	 * @param plans the plans
	 */
	public static void sortPlans(List<Plan> plans)
	{
		// Sorts the given list in place, highest z first. For example, z values 0, 2, 1 end up as
		// 2, 1, 0. Both the list and each plan's default focus point with its z value must be
		// non-null, or sorting throws NullPointerException.
		Collections.sort(plans, new Comparator<Plan>() {

			@Override
			public int compare(Plan o1, Plan o2)
			{
				int comparison = 0;

				if(o1.getDefaultFocusPoint().getZ() == o2.getDefaultFocusPoint().getZ()) //Same
				{
					comparison = 0;
				}
				else if(o1.getDefaultFocusPoint().getZ().intValue() < o2.getDefaultFocusPoint().getZ().intValue()) // descending order
				{
					comparison = 1;
				}
				else
				{
					comparison = -1;
				}

				return comparison;
			}});
	}

	/**
	 * Gets the additional properties.
	 * 
	 * @return the additional properties
	 */
	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties()
	{
		// Returns the live map, so changes made by the caller are kept.
		return this.additionalProperties;
	}

	/**
	 * Sets the additional property.
	 * 
	 * @param name the name
	 * @param value the value
	 */
	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value)
	{
		this.additionalProperties.put(name, value);
	}

}
