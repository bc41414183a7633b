/*
 * Three difficulty levels, each converted to a French display label or a capitalised web-service
 * label, or parsed from a lower-case web-service code.
 */
package carrefour.recipes.model;

public enum DifficultyEnum {

	EASY,
	BASIC,
	DIFFICULT;
	
	/**
	 * Returns "-" for null, otherwise the lower-case French label.
	 */
	public static String EnumtoString(DifficultyEnum difficultyEnum) {
		String s;
		
		if (difficultyEnum == null)
		{
			s = "-";
		}
		else {
			switch (difficultyEnum) {
			case EASY:
				s = "facile";
				break;
			case BASIC:
				s = "basique";
				break;
			case DIFFICULT:
				s = "difficile";
				break;
			default:
				s = "";
				break;
			}
		}
		
		return s;
	}
	
	/**
	 * Unlike EnumtoString, returns null rather than "-" when given null.
	 */
	public static String EnumtoWS(DifficultyEnum difficultyEnum) {
		String s = null;
		
		if (difficultyEnum != null)
		{
			switch (difficultyEnum) {
			case EASY:
				s = "Facile";
				break;
			case BASIC:
				s = "Basique";
				break;
			case DIFFICULT:
				s = "Difficile";
				break;
			}
		}
		
		return s;
	}
	
	/**
	 * Only the exact codes "easy", "basic" and "difficult" produce a constant; anything else,
	 * including null, gives null.
	 */
	public static DifficultyEnum getEnumFromWS(String wsValue) {
		DifficultyEnum de = null;
		
		if (wsValue != null)
		{
			if ("easy".equals(wsValue))
				de = DifficultyEnum.EASY;
			else if ("basic".equals(wsValue))
				de = DifficultyEnum.BASIC;
			else if ("difficult".equals(wsValue))
				de = DifficultyEnum.DIFFICULT;
		}
		
		return de;
	}
}
