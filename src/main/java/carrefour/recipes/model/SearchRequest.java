/*
 * Search criteria on the app side: free text plus optional category, time, difficulty and budget,
 * each null until set.
 */
package carrefour.recipes.model;

public class SearchRequest {
	
	private String text;
	/**
	 * Null means no filter; SearchReq's filter setters skip null values, so passing an unset
	 * filter through leaves it out.
	 */
	private CategoryEnum category;
	private TimeEnum time;
	private DifficultyEnum difficulty;
	private BudgetEnum budget;

	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	
	public CategoryEnum getCategory() {
		return category;
	}
	public void setCategory(CategoryEnum category) {
		this.category = category;
	}
	
	public TimeEnum getTime() {
		return time;
	}
	public void setTime(TimeEnum time) {
		this.time = time;
	}
	
	public DifficultyEnum getDifficulty() {
		return difficulty;
	}
	public void setDifficulty(DifficultyEnum difficulty) {
		this.difficulty = difficulty;
	}
	
	public BudgetEnum getBudget() {
		return budget;
	}
	public void setBudget(BudgetEnum budget) {
		this.budget = budget;
	}
}
