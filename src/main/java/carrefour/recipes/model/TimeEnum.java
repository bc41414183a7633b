/*
 * Four preparation-time ranges, converted to a short minute-range label or a French sentence label
 * for the web service, or parsed from a range code such as "10-30".
 */
package carrefour.recipes.model;

public enum TimeEnum {

	SHORT,
	MEDIUM,
	LONG,
	VERYLONG;

	public static String EnumtoString(TimeEnum timeEnum) {
		String s;

		if (timeEnum == null)
		{
			s = "-";
		}
		else {
			switch (timeEnum) {
			// For example, SHORT gives "0-10 min", matching the code "0-10" that getEnumFromWS
			// reads.
			case SHORT:
				s = "0-10 min";
				break;
			case MEDIUM:
				s = "10-30 min";
				break;
			case LONG:
				s = "30-60 min";
				break;
			// VERYLONG has the single bound "60 min", as its code "60" does.
			case VERYLONG:
				s = "60 min";
				break;
			default:
				s = "";
				break;
			}
		}

		return s;
	}

	public static String EnumtoWS(TimeEnum timeEnum) {
		String s = null;

		if (timeEnum != null)
		{
			switch (timeEnum) {
			case SHORT:
				s = "Moins de 10 minutes";
				break;
			case MEDIUM:
				s = "De 10 à 30 minutes";
				break;
			case LONG:
				s = "De 30 à 60 minutes";
				break;
			case VERYLONG:
				s = "Plus de 60 minutes";
				break;
			}
		}

		return s;
	}

	/**
	 * Codes must match exactly; "10 - 30" with spaces or an unknown code returns null.
	 */
	public static TimeEnum getEnumFromWS(String wsValue) {
		TimeEnum te = null;

		if (wsValue != null)
		{
			if ("0-10".equals(wsValue))
				te = TimeEnum.SHORT;
			else if ("10-30".equals(wsValue))
				te = TimeEnum.MEDIUM;
			else if ("30-60".equals(wsValue))
				te = TimeEnum.LONG;
			else if ("60".equals(wsValue))
				te = TimeEnum.VERYLONG;
		}

		return te;
	}
}
