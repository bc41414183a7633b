/*
 * Four budget levels, each convertible three ways: to a short French display label, to the
 * capitalised label the web service uses, and back from the lower-case web-service code.
 */
package carrefour.recipes.model;

public enum BudgetEnum {

	CHEAPEST,
	CHEAP,
	AVERAGE,
	EXPENSIVE;
		
	/**
	 * Null gives "-"; CHEAPEST and CHEAP share "petit", so a label cannot be mapped back to one
	 * constant.
	 */
	public static String EnumtoString(BudgetEnum budgetEnum) {
		String s;
		
		if (budgetEnum == null)
		{
			s = "-";
		}
		else {
			switch (budgetEnum) {
			case CHEAPEST:
			case CHEAP:
				s = "petit";
				break;
			case AVERAGE:
				s = "moyen";
				break;
			case EXPENSIVE:
				s = "assez cher";
				break;
			default:
				s = "";
				break;
			}
		}
		
		return s;
	}
	
	/**
	 * Returns null for null input; CHEAPEST and CHEAP both give "Bon marché".
	 */
	public static String EnumtoWS(BudgetEnum budgetEnum) {
		String s = null;
		
		if (budgetEnum != null)
		{
			switch (budgetEnum) {
			case CHEAPEST:
				s = "Bon marché";
				break;
			case CHEAP:
				s = "Bon marché";
				break;
			case AVERAGE:
				s = "Moyen";
				break;
			case EXPENSIVE:
				s = "Assez cher";
				break;
			}
		}
		
		return s;
	}
	
	/**
	 * Case-sensitive exact match, so "Cheap" or any unknown code returns null.
	 */
	public static BudgetEnum getEnumFromWS(String wsValue) {
		BudgetEnum be = null;
		
		if (wsValue != null)
		{
			if ("cheapest".equals(wsValue))
				be = BudgetEnum.CHEAPEST;
			else if ("cheap".equals(wsValue))
				be = BudgetEnum.CHEAP;
			else if ("average".equals(wsValue))
				be = BudgetEnum.AVERAGE;
			else if ("expensive".equals(wsValue))
				be = BudgetEnum.EXPENSIVE;
		}
		
		return be;
	}
}
