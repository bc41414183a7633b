/*
 * Helpers for meal plannings that order and filter planning parts, pick the next meal, format
 * ingredient lines for display and export, test parts for allergen alerts or past dates, build
 * French date labels and send one tracking event. isValidPart is the shared filter:
 * sortAndFilterPlanningParts applies it in place, getsDishsFromPlanning applies it to a copy, and
 * getNextMeal applies it while scanning. Quantities are rounded to one decimal by round and then
 * turned into text by MealPlannerFormatUtils.formatQuantity. All methods are static.
 */
package com.cysanex.carrefouretmoi.mealplanner.utils;

import android.content.Context;

import com.cysanex.carrefouretmoi.tagging.AccencageTrackingManager;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.mealplanner.model.Ingredient;
import com.cysanex.mobile.mealplanner.model.MealPlanning;
import com.cysanex.mobile.mealplanner.model.MealPlanningPart;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerMealPartEnum;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerMealTypeEnum;
import com.cysanex.mobile.mealplanner.utils.MealPlannerDateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class MealPlannerPlanningUtils {

	/**
	 * Units are matched by exact, case-sensitive equality. In export, spoon units blank both the
	 * quantity and the unit, and the unit keyword makes quantities of 0.5 or more round up.
	 */
	private static final String KEYWORD_C_CAFE = "c. à café";
	private static final String KEYWORD_C_SOUPE = "c. à soupe";
	private static final String KEYWORD_UNITE = "unité";

	private MealPlannerPlanningUtils() {
		// private constructor for utils class
	}
	
	/**
	 * Sort all MealPlanningPart into the list by date and by mealType
	 * + EXCLUDING following types :
	 *
	 *  BREAKFAST and SNACK
	 *  
	 * @param mealPlanningParts list sorted and filtered in place
	 */
	public static void sortAndFilterPlanningParts(List<MealPlanningPart> mealPlanningParts) {
		

		// A null list is ignored. Otherwise the list itself is changed, so it must support remove
		// and set.
		if (mealPlanningParts != null) {
			final Iterator<MealPlanningPart> iterator = mealPlanningParts.iterator();
			
			while (iterator.hasNext()) {
				final MealPlanningPart part = iterator.next();
				
				if (!isValidPart(part)) {
					iterator.remove();
				}
			}
			
			// Orders by exact timestamp, then by meal type rank, then by course rank. On one date,
			// LUNCH DESSERT against DINNER STARTER gives 1 - 3 = -2, so lunch comes first.
			Collections.sort(mealPlanningParts, new Comparator<MealPlanningPart>() {
				
				@Override
				public int compare(MealPlanningPart o1, MealPlanningPart o2) {
					
					int result = 0;
					
					// Dates compare to the millisecond, so parts on the same day at different
					// times are ordered by time before type. A null date throws.
					if (o1.getDate().before(o2.getDate())) {
						result = -1;
					} else if (o1.getDate().after(o2.getDate())) {
						result = 1;
					} else {
						final MealPlannerMealTypeEnum mealTypeEnum1 = o1.getType();
						final MealPlannerMealTypeEnum mealTypeEnum2 = o2.getType();
						
						final int mealTypeEnuCompaerValue1 = getMealPlannerMealTypeEnumCompareValue(mealTypeEnum1);
						final int mealTypeEnuCompaerValue2 = getMealPlannerMealTypeEnumCompareValue(mealTypeEnum2);
						
						if (mealTypeEnuCompaerValue1 == mealTypeEnuCompaerValue2) {
							final MealPlannerMealPartEnum mealPartEnum1 = o1.getMealPart();
							final MealPlannerMealPartEnum mealPartEnum2 = o2.getMealPart();
							
							final int mealPartEnumCompaerValue1 = getMealPlannerMealPartEnumCompareValue(mealPartEnum1);
							final int mealPartEnumCompaerValue2 = getMealPlannerMealPartEnumCompareValue(mealPartEnum2);
							
							result = mealPartEnumCompaerValue1 - mealPartEnumCompaerValue2;
						} else {
							result = mealTypeEnuCompaerValue1 - mealTypeEnuCompaerValue2;
						}
					}
					
					return result;
				}
			});
			
			
		}
		
	}
	
	/**
	 * Rank of a meal type within the day. Null or an uncovered type gives -1, which sorts before
	 * breakfast.
	 */
	private static int getMealPlannerMealTypeEnumCompareValue(MealPlannerMealTypeEnum mealTypeEnum) {
		int compaerValue = -1;
		
		if (mealTypeEnum != null) {
			switch (mealTypeEnum) {
			case BREAKFAST:
				compaerValue = 0;
				break;
				
			case LUNCH:
				compaerValue = 1;
				break;
				
			case SNACK:
				compaerValue = 2;
				break;
				
			case DINNER:
				compaerValue = 3;
				break;
			}
		}
		
		return compaerValue;
	}
	
	/**
	 * Rank of a course within a meal. Null gives -1, which sorts before the starter.
	 */
	private static int getMealPlannerMealPartEnumCompareValue(MealPlannerMealPartEnum mealPartEnum) {
		int compaerValue = -1;
		
		if (mealPartEnum != null) {
			switch (mealPartEnum) {
			case STARTER:
				compaerValue = 0;
				break;
				
			case DISH:
				compaerValue = 1;
				break;
				
			case DESSERT:
				compaerValue = 2;
				break;
			}
		}
		
		return compaerValue;
	}



	/**
	 * A part counts only if it exists, is neither breakfast nor snack, and has a recipe. A null
	 * type passes this test.
	 */
	private static boolean isValidPart(MealPlanningPart mealPlanningPart) {
		return mealPlanningPart != null
				&& !MealPlannerMealTypeEnum.BREAKFAST.equals(mealPlanningPart.getType())
				&& !MealPlannerMealTypeEnum.SNACK.equals(mealPlanningPart.getType())
				&& mealPlanningPart.getRecipe() != null;
	}


	/**
	 * Returns the dishes of the planning, sorted; at most prevPartsCount of them unless it is -1.
	 */
	public static List<MealPlanningPart> getsDishsFromPlanning(MealPlanning mealPlanning, int prevPartsCount) {
		List<MealPlanningPart> planningParts = new ArrayList<MealPlanningPart>();
		
		if (mealPlanning != null) {
			// Works on a copy, so the planning's own collection is neither filtered nor reordered.
			List<MealPlanningPart> parts = new ArrayList<MealPlanningPart>();
			parts.addAll(mealPlanning.getPlanningParts());
			sortAndFilterPlanningParts(parts);
			
			int i = 0;
			for (MealPlanningPart mealPlanningPart : parts) {
				
				// i counts only the dishes added, so prevPartsCount caps the result size and -1
				// lifts the cap. With a limit of 2 over STARTER, DISH, DESSERT, DISH, DISH, the
				// first two DISH parts are returned; a limit of 0 returns an empty list.
				if (prevPartsCount != -1) {
					if (i >= prevPartsCount) {
						break;
					}
				}
				
				if (mealPlanningPart.getMealPart() == MealPlannerMealPartEnum.DISH) {
					planningParts.add(mealPlanningPart);
					i++;
				}
				
			}
			
		}
		return planningParts;
	}

	public static String getFormattedStringIngredientForExport(Double quantity, String unit, String name) {
		
		//round and check if need contains unite
		String formatString = "%s %s %s";
		// The quantity must be non-null unless the unit is a spoon unit, because convertQuantity
		// unboxes it. Spoon units yield 0, which roundForExport turns into empty text.
		String formatedQuantity = roundForExport(convertQuantity(quantity, unit), KEYWORD_UNITE.equals(unit));
		
		// The separators stay even when a slot is empty. 2.0 "g" "farine" gives "2 g farine", 1.2
		// unité "oeuf" gives "2  oeuf", and 2 c. à soupe "huile" gives "  huile".
		return String.format(formatString, formatedQuantity, convertUnit(filterUnit(getTextForSubElement(unit))),
				getTextForSubElement(name));
		
	}

	private static double convertQuantity(Double quantity, String unit) {
		double returnvalue = 0;
		if (!KEYWORD_C_CAFE.equals(unit) && !KEYWORD_C_SOUPE.equals(unit)) {
			returnvalue = quantity;
		}
		
		return returnvalue;
	}
	
	private static String convertUnit(String unit) {
		String returnvalue = unit;
		if (KEYWORD_C_CAFE.equals(unit) || KEYWORD_C_SOUPE.equals(unit)) {
			returnvalue = "";
		}
		
		return returnvalue;
	}

	/**
	 * For the unit keyword, values of 0.5 or more round up to a whole count, so 1.2 gives "2".
	 * Smaller values keep one decimal, so 0.34 gives "0.3". A value that rounds to 0.0, such as
	 * 0.04, ends as empty text.
	 */
	private static String roundForExport(double quantity, boolean isUnite) {
		String returnStr = "";
		if (quantity == 0) {
			return returnStr;
		}
		
		if (!isUnite) {
			returnStr = MealPlannerFormatUtils.formatQuantity(round(quantity, 1));
		} else {
			returnStr = quantity < 0.5 ? 
					MealPlannerFormatUtils.formatQuantity(round(quantity,1)) : MealPlannerFormatUtils.formatQuantity(Math.ceil(quantity));
		}
		
		return returnStr;
	}
	
	
	/**
	 * Null becomes empty text and the literal unit word is hidden. Any other unit is returned
	 * unchanged.
	 */
	public static String filterUnit(String unit) {
		String s = (unit == null? "" : unit);
		s = s.equals("unité") ? "" : s;
		return s;
	}

	
	/**
	 * Display variant: 1.25 unité "oeuf" rounds to 1.3 and gives "1.3  oeuf". A quantity that
	 * rounds to zero leaves the first slot empty.
	 */
	public static String getFormattedStringIngredient(Ingredient ingredient) {

		if (ingredient == null) {
			return null;
		}

		final String formatString = "%s %s %s";

		return String.format(formatString, getTextForSubElement(
							MealPlannerFormatUtils.formatQuantity(roundToFirstDecimal(ingredient.getQuantity()))
										 ), filterUnit(
						getTextForSubElement(ingredient.getUnit())), getTextForSubElement(ingredient.getName()));
	}

	public static double roundToFirstDecimal(double quantity) {
		return round(quantity, 1);

	}

	/**
	 * Scales by 10^decimalPlace, rounds with Math.round, where halves go up, and scales back: 2.36
	 * becomes 23.6, then 24, then 2.4.
	 */
	private static double round(double number, int decimalPlace) {

		int bonePlace = (int) Math.pow(10, decimalPlace);
		number = (double) (Math.round(number * bonePlace)) / bonePlace;

		return number;
	}

	private static String getTextForSubElement(String value) {
		return value == null ? "" : value;
	}

	/**
	 * Both dates are cut to midnight, so a part dated today at any hour is not past. A null part
	 * counts as past.
	 */
	public static boolean isPartInPast(MealPlanningPart mealPart) {
		boolean result = true;

		if (mealPart != null) {
			final Date mealDate = MealPlannerDateUtils.setDateAtMidnight(mealPart.getDate());
			final Date currentDate = MealPlannerDateUtils.setDateAtMidnight(new Date());

			result = mealDate.before(currentDate);
		}

		return result;
	}

	/**
	 * indicate if at least one meal part of the planning contains an alert allergy
	 * 
	 * @param mealPlanning
	 * @return true if at least one meal part of the planning contains an alert allergy
	 */
	public static boolean isPlanningContainsAllergenAlerts(MealPlanning mealPlanning) {
		boolean result = false;

		if (mealPlanning != null) {
			final Collection<MealPlanningPart> planningParts = mealPlanning.getPlanningParts();
			
			if (planningParts != null) {
				Iterator<MealPlanningPart> iterator = planningParts.iterator();
				
				while (iterator.hasNext()) {
					MealPlanningPart mealPlanningPart = iterator.next();
					// Stops at the first part with an alert. A null planning or part collection
					// gives false.
					boolean isPartContainsAllergnAlerts = isPartContainsAllergnAlerts(mealPlanningPart);
					
					if (isPartContainsAllergnAlerts == true) {
						result = true;
						break;
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * indicate if at meal part of the planning contains an alert allergy
	 * 
	 * @param mealPlanningPart
	 * @return true if meal part contains an alert allergy
	 */
	public static boolean isPartContainsAllergnAlerts(MealPlanningPart mealPlanningPart) {
		boolean result = false;

		if (mealPlanningPart != null) {
			
			if (mealPlanningPart.getRecipe() != null) {
				// The ingredient collection is iterated without a null check, so the recipe must
				// supply one. A null or empty alert list does not count as an alert.
				final Collection<Ingredient> ingredients = mealPlanningPart.getRecipe().getRecipeIngredients();
				
				final Iterator<Ingredient> iteratorIngredient = ingredients.iterator();
				
				while (iteratorIngredient.hasNext()) {
					final Ingredient ingredient = iteratorIngredient.next();
					final ArrayList<String> allergenAlerts = ingredient.getAllergenAlerts();
					if (allergenAlerts != null && !allergenAlerts.isEmpty()) {
						result = true;
						break;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Retourne le meal le plus proche de la date courante.
	 * 
	 * 
	 * Cela peut etre soit le repas du midi du jour même si il est avant 14h, soit le repas du soir du jour meme si il est aprés 14h
	 * Soit le repas du soir si il n'existe pas de repas du midi pour cette date
	 * Soit le repas du midi du jour suivant si il atteint ses condition par rapport à la date de reference
	 * 
	 * @param mealPlanning
	 * @return
	 */

	public static List<MealPlanningPart> getNextMeal(MealPlanning mealPlanning) {

		final List<MealPlanningPart> planningParts = new ArrayList<MealPlanningPart>();

		if (mealPlanning != null) {
			
			// A part matches today only by exact equality with this midnight value. A part dated
			// today at 12:00 is therefore handled like one from a later day.
			final Date currentDateAtMidnight = MealPlannerDateUtils.setDateAtMidnight(new Date());
			
			MealPlannerDateUtils.setDateAtMidnight(new Date());
			boolean selectLunch = false;

			Calendar c = Calendar.getInstance();
			c.setTime(c.getTime());
			// c starts at the current time and keeps its minutes and seconds. At 13:40:10 the
			// limit is 14:40:10, so selectLunch is true; at 14:05 the limit equals now, so it is
			// false. In effect, today's lunch stays eligible only before 14:00.
			c.set(Calendar.HOUR_OF_DAY, 14);
			Date limitLunch = c.getTime();
			Date limitDinnerAsOfDate = new Date();

			selectLunch = limitLunch.after(limitDinnerAsOfDate);

			final Collection<MealPlanningPart> allMealPlanningParts = mealPlanning.getPlanningParts();
			Date lunchDate = null;
			MealPlannerMealTypeEnum lunchSelected = null;

			if (allMealPlanningParts != null) {
				// The first valid part on or after today fixes the meal by its date and type. This
				// follows the collection's iteration order, which is not sorted here. Every later
				// part with the same date and type is collected as well.
				for (final MealPlanningPart part : allMealPlanningParts) {
					
					if (!isValidPart(part)) {
						// si la part n'est pas valide on n'ajoute pas dans la liste next meal
						continue;
					}

					if (lunchDate == null) {

						if (part.getDate().before(currentDateAtMidnight)) {
							// do nothing
							continue;
						} else if (part.getDate().equals(currentDateAtMidnight)) {
							// Before 14:00 the first part found for today is taken, whatever its
							// type. After 14:00 today's lunch is skipped, so at 15:00, with a
							// LUNCH and a DINNER part today, the dinner is chosen.
							if (selectLunch) {
								lunchDate = part.getDate();
								lunchSelected = part.getType();
							} else {
								if (part.getType() == MealPlannerMealTypeEnum.LUNCH) {
									// do nothing. On ne selectionne pas le lunch de ce meme jour
									continue;
								} else {
									lunchDate = part.getDate();
									lunchSelected = part.getType();
								}
							}
						} else {
							lunchDate = part.getDate();
							lunchSelected = part.getType();
						}
					}

					// The part that fixed the meal also passes this test, so it becomes the first
					// entry of the result.
					if (part.getDate().equals(lunchDate) && part.getType() == lunchSelected) {
						planningParts.add(part);
					}

				}
			}
		}
		return planningParts;
	}

	/**
	 * Récupère le nom du jour de la semaine voulue, localisé
	 * 
	 * @param mealPlanningPart
	 * @param ctx
	 * @return
	 */
	public static String getFormattedMealDate(MealPlanningPart mealPlanningPart, Context ctx) {
		String formattedDate = "";
		if (mealPlanningPart != null) {

			// The French locale gives lowercase day names such as "lundi", so the first letter is
			// capitalized below.
			SimpleDateFormat sdf = new SimpleDateFormat("EEEE", Locale.FRANCE);
			formattedDate = sdf.format(mealPlanningPart.getDate());
			
			if (formattedDate != null && !formattedDate.isEmpty()) { // capitalize début de phrase
				formattedDate = formattedDate.substring(0, 1).toUpperCase() + formattedDate.substring(1);
			}
			// The space is added for every type, so a part that is neither lunch nor dinner ends
			// with a trailing space.
			formattedDate += " ";
			
			if (mealPlanningPart.getType() == MealPlannerMealTypeEnum.LUNCH) {
				formattedDate += ctx.getString(R.string.mealplanner_planning_lunch_meal);
			}
			if (mealPlanningPart.getType() == MealPlannerMealTypeEnum.DINNER) {
				formattedDate += ctx.getString(R.string.mealplanner_planning_dinner_meal);
			}
		}
		
		return formattedDate;
	}
	
	
	/**
	 * The planning must be non-null.
	 */
	public static String getFormattedDateForPlanning(MealPlanning mealPlanning, Context context) {
		return getFormattedDateForPlanning(mealPlanning.getStartDate(), mealPlanning.getEndDate(), context);
		
	}

	/**
	 * gestion du affichage de la date du planning.
	 * 
	 * 
	 * @param beginDate
	 * @param endDate
	 * @param context
	 * @return
	 */
	public static String getFormattedDateForPlanning(Date beginDate, Date endDate, Context context) {
		// Formats dates as "05 mars", for example, to fill the two arguments of the from-to string
		// resource. Both dates must be non-null.
		final SimpleDateFormat dateForDateFormat = new SimpleDateFormat("dd MMMM", Locale.FRANCE);

		return context.getString(R.string.mealplanner_planning_from_to_text,
				dateForDateFormat.format(beginDate), dateForDateFormat.format(endDate));

	}


	
	public static void doTrackingAccengage(Date planningStartDate) {
		if (planningStartDate != null) {
			// The date is written in Joda's default time zone with its short zone name. A null
			// date sends no event.
			DateTime dTime = new DateTime(planningStartDate.getTime());
			AccencageTrackingManager.getInstance().sendTracking("mealplanner_date_planning",
					dTime.toString(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss zzz")));
		}
	}
}
