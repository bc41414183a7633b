/*
 * Request body serialised by Gson for the search service: sort order, catalog list, paging, search
 * text and a nested filter sent under "rules". The filter setters ignore null, so an earlier value
 * survives. They pass other values on, wrapping the list-valued ones in one-element arrays.
 */
package carrefour.recipes.model.ws;

import com.google.gson.annotations.SerializedName;

public class SearchReq {
	
	private String sort;
	private String[] catalog;
	@SerializedName("rules")
	private FilterReq filter = new FilterReq();
	@SerializedName("searchText")
	private String text;
	/**
	 * Boxed Integers, so an unset page size or start page stays null, and Gson leaves null fields
	 * out by default.
	 */
	@SerializedName("pageSize")
	private Integer productSize;
	@SerializedName("startPage")
	private Integer productFrom;
	
	public Integer getProductSize() {
		return productSize;
	}
	public Integer getProductFrom() {
		return productFrom;
	}
	public String[] getCatalog() {
		return catalog;
	}
	public String getSort() {
		return sort;
	}
	
	public FilterReq getFilter() {
		return filter;
	}
	public void setFilter(FilterReq filter) {
		this.filter = filter;
	}
	
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	
	public void setSeason(String season)
	{
		if (season != null)
			filter.setSeason(season);
	}
	public void setProductSize(Integer productSize) {
		this.productSize = productSize;
	}
	public void setProductFrom(Integer productFrom) {
		this.productFrom = productFrom;
	}
	public void setCatalog(String[] catalog) {
		this.catalog = catalog;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
	/**
	 * Wraps the single value as a one-element array, for example "dish" becomes ["dish"].
	 */
	public void setCategory(String category) {
		if (category != null)
			filter.setCategory(new String[] {category});
	}
	public void setPreparationTime(String preparationTime)
	{
		if (preparationTime != null)
			filter.setPreparationTime(new String[] {preparationTime});
	}
	public void setDifficulty(String difficulty)
	{
		if (difficulty != null)
			filter.setDifficulty(new String[] {difficulty});
	}
	public void setBudget(String budget)
	{
		if (budget != null)
			filter.setBudget(new String[] {budget});
	}
	public void setTheme(String theme) {
		if (theme != null)
			filter.setTheme(theme);
	}
}
