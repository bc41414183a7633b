/*
 * Three dish categories with the same three conversions as the other enums: French display label,
 * web-service label, and parsing of the lower-case web-service code.
 */
package carrefour.recipes.model;

public enum CategoryEnum {

	STARTER,
	DISH,
	DESSERT;
		
	/**
	 * Null maps to "-" so a display always has text; each constant has its own label.
	 */
	public static String EnumtoString(CategoryEnum categoryEnum) {
		String s;
		
		if (categoryEnum == null)
		{
			s = "-";
		}
		else {
			switch (categoryEnum) {
			case STARTER:
				s = "entrée";
				break;
			case DISH:
				s = "plat";
				break;
			case DESSERT:
				s = "dessert";
				break;
			default:
				s = "";
				break;
			}
		}
		
		return s;
	}
	
	public static String EnumtoWS(CategoryEnum categoryEnum) {
		String s = null;
		
		if (categoryEnum != null)
		{
			switch (categoryEnum) {
			case STARTER:
				s = "Entrée";
				break;
			case DISH:
				s = "Plat";
				break;
			case DESSERT:
				s = "Dessert";
				break;
			}
		}
		
		return s;
	}
	
	/**
	 * Case-sensitive match; "Starter", an unknown code or null yields null.
	 */
	public static CategoryEnum getEnumFromWS(String wsValue) {
		CategoryEnum ce = null;
		
		if (wsValue != null)
		{
			if ("starter".equals(wsValue))
				ce = CategoryEnum.STARTER;
			else if ("dish".equals(wsValue))
				ce = CategoryEnum.DISH;
			else if ("dessert".equals(wsValue))
				ce = CategoryEnum.DESSERT;
		}
		
		return ce;
	}
}
