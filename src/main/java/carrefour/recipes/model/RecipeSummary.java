/*
 * Recipe list entry holding an id, title, picture URL and four attributes. Each attribute is kept
 * twice: as a parsed enum and as the raw text it came from. Callers set the two forms separately,
 * and nothing here keeps them in step, so a raw value that did not parse can sit beside a null
 * enum.
 */
package carrefour.recipes.model;

public class RecipeSummary {
	
	private String id;
	private String title;
	/**
	 * Null when unset; CategoryEnum.EnumtoString shows that case as "-".
	 */
	private CategoryEnum preparationType;
	private TimeEnum preparationTime;
	private DifficultyEnum difficulty;
	private BudgetEnum budget;
	private String urlPicture;
	/**
	 * Raw text forms of the four enum fields. getEnumFromWS on the matching enum turns codes such
	 * as "cheap" into a constant and returns null for text it does not know.
	 */
	private String rawPreparationType;
	private String rawPreparationTime;
	private String rawDifficulty;
	private String rawBudget;
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public CategoryEnum getPreparationType() {
		return preparationType;
	}
	
	public void setPreparationType(CategoryEnum preparationType) {
		this.preparationType = preparationType;
	}
	
	public TimeEnum getPreparationTime() {
		return preparationTime;
	}
	
	public void setPreparationTime(TimeEnum preparationTime) {
		this.preparationTime = preparationTime;
	}

	public DifficultyEnum getDifficulty() {
		return difficulty;
	}
	
	public void setDifficulty(DifficultyEnum difficulty) {
		this.difficulty = difficulty;
	}
	
	public String getUrlPicture() {
		return urlPicture;
	}
	
	/**
	 * The parameter name differs from the field, but the method sets urlPicture.
	 */
	public void setUrlPicture(String url) {
		this.urlPicture = url;
	}

	public BudgetEnum getBudget() {
		return budget;
	}

	public void setBudget(BudgetEnum budget) {
		this.budget = budget;
	}

	public String getRawPreparationType() {
		return rawPreparationType;
	}

	public void setRawPreparationType(String rawPreparationType) {
		this.rawPreparationType = rawPreparationType;
	}

	public String getRawPreparationTime() {
		return rawPreparationTime;
	}

	public void setRawPreparationTime(String rawPreparationTime) {
		this.rawPreparationTime = rawPreparationTime;
	}

	public String getRawDifficulty() {
		return rawDifficulty;
	}

	public void setRawDifficulty(String rawDifficulty) {
		this.rawDifficulty = rawDifficulty;
	}

	public String getRawBudget() {
		return rawBudget;
	}

	public void setRawBudget(String rawBudget) {
		this.rawBudget = rawBudget;
	}
}
