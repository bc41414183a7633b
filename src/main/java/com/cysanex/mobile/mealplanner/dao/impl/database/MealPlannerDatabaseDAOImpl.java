/*
 * Stores and reads each user's meal-planner data through the ORMLite DAOs that
 * MealPlannerDatabaseHelper provides, finding the user row by its hashKey where a method needs it.
 * Every public method except the list form of updatePlanningPart runs its queries or writes inside
 * a try block and rethrows any failure through getC4Exception, so callers see a C4Exception whose
 * cause holds the real reason. The planning queries compare startDate and endDate with today's
 * date set to midnight to sort plannings into current, future and past. Saving a planning writes
 * the planning row first, then each recipe with its ingredients and nutritional values, then the
 * part, so every child row can refer to an already created parent.
 */
package com.cysanex.mobile.mealplanner.dao.impl.database;

import android.content.Context;

import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.mealplanner.dao.MealPlannerDatabaseDAO;
import com.cysanex.mobile.mealplanner.model.Ingredient;
import com.cysanex.mobile.mealplanner.model.MealPlannerConfig;
import com.cysanex.mobile.mealplanner.model.MealPlannerRecipe;
import com.cysanex.mobile.mealplanner.model.MealPlannerUser;
import com.cysanex.mobile.mealplanner.model.MealPlanning;
import com.cysanex.mobile.mealplanner.model.MealPlanningPart;
import com.cysanex.mobile.mealplanner.model.RecipeNutritionnalValue;
import com.cysanex.mobile.mealplanner.utils.MealPlannerDateUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class MealPlannerDatabaseDAOImpl implements MealPlannerDatabaseDAO {

    /**
     * Built once in the constructor and used for every DAO access; it owns the cached DAOs.
     */
    private MealPlannerDatabaseHelper databaseHelper;

    public MealPlannerDatabaseDAOImpl(Context ctx) {
        initDatabaseHelper(ctx);
    }

    private void initDatabaseHelper(Context ctx) {
        this.databaseHelper = new MealPlannerDatabaseHelper(ctx);
    }

    /**
     * True only when exactly one user row has this hashKey and that row has a non-null home
     * configuration. No match or several matches give false rather than an error; for example, two
     * rows sharing the hashKey give false.
     */
    @Override
    public boolean hasHomeConfiguration(String hashKey) throws C4Exception {
        try {
            Dao<MealPlannerUser, Integer> userDao = databaseHelper.getUserDao();
            List<MealPlannerUser> listUser = userDao.queryForEq("hashKey", hashKey);
            if( listUser != null && listUser.size() == 1) {
                return(listUser.get(0).getHomeConfiguration() != null);
            } else {
                return false;
            }

        } catch(Exception e) {
            throw getC4Exception(e);
        }

    }

    /**
     * Uses the same exactly-one-user rule as hasHomeConfiguration but returns null instead of
     * false. updateHomeConfiguration relies on that null to detect a missing home.
     */
    @Override
    public MealPlannerConfig getHomeConfiguration(String hashKey) throws C4Exception {
        try {
            Dao<MealPlannerUser, Integer> userDao = databaseHelper.getUserDao();
            List<MealPlannerUser> listUser = userDao.queryForEq("hashKey", hashKey);
            if( listUser != null && listUser.size() == 1) {
                return listUser.get(0).getHomeConfiguration();
            } else {
                return null;
            }

        } catch(Exception e) {
            throw getC4Exception(e);
        }

    }

    /**
     * Creates a new user row flagged as the default user and carrying the given config, and
     * refuses when this hashKey already has a home configuration.
     */
    @Override
    public void saveHomeConfiguration(String hashKey, MealPlannerConfig config) throws C4Exception {
        try {
            // si la configuration existe, on ne peut pas faire une sauvegarde
            if( hasHomeConfiguration(hashKey)) {
                // This IllegalArgumentException is caught by the catch below and reaches the
                // caller as a C4Exception with this as its cause.
                throw new IllegalArgumentException("Home already exist in database");
            }
            MealPlannerUser user = new MealPlannerUser();
            user.setHashKey(hashKey);
            user.setHomeConfiguration(config);
            user.setIndicDefaultUser(true);
            databaseHelper.getUserDao().create(user);

        } catch(Exception e) {
            throw getC4Exception(e);
        }

    }

    /**
     * Copies the fields of config onto the configuration object loaded from the database and
     * updates that object, so the stored row keeps its own id and the id of the passed config is
     * never used.
     */
    @Override
    public void updateHomeConfiguration(String hashKey, MealPlannerConfig config) throws C4Exception {
        try {
            MealPlannerConfig homeConf = getHomeConfiguration(hashKey);
            if( homeConf == null) {
                // Like the other guards, this is wrapped by the catch below into a C4Exception.
                throw new IllegalArgumentException("Home not exist in database");
            }
            // on change la configuration sur l'objet receupere de la DB
            homeConf.setIdPersons(config.getIdPersons());
            homeConf.setPreparationTime(config.getPreparationTime());
            homeConf.setLunchConfig(config.getLunchConfig());
            homeConf.setDinnerConfig(config.getDinnerConfig());
            homeConf.setBudget(config.getBudget());
            homeConf.setCriterias(config.getCriterias());
            homeConf.setDifficulty(config.getDifficulty());
            homeConf.setExcludeIngredients(config.isExcludeIngredients());
            // puis on le met a jour
            databaseHelper.getConfigDao().update(homeConf);

        } catch(Exception e) {
            throw getC4Exception(e);
        }
    }

    /**
     * Runs two queries for the user: current plannings, where startDate <= today 00:00 <= endDate,
     * and future plannings, where startDate > today 00:00. For example, with today at midnight T,
     * a planning from T-2 to T+3 is current, one starting T+1 is future, and one ending T-1 is
     * neither. A startDate of today at 10:00 is later than T, so it counts as future.
     */
    @Override
    public boolean hasCurrentOrFuturePlanning(String hashKey) throws C4Exception {
        try {
            boolean hasCurrent, hasFutur;
            Date currentDate2 = new Date();
            // Comparing against midnight means a planning whose endDate is any time today still
            // matches ge("endDate", T).
            currentDate2 = MealPlannerDateUtils.setDateAtMidnight(currentDate2);
            // on recupere l'utilisateur associé au hashKey
            MealPlannerUser currentUser = getUserWithHash(hashKey);
            // l'utilisateur n'a une autre planification si la date du jour est comprise entre la date de debut et la date de fin du planning
            List<MealPlanning> mealPlannings = databaseHelper.getPlanningDao().queryBuilder().
                    where().eq("idUser", currentUser.getIdUser()).
                    and().le("startDate",currentDate2).
                    and().ge("endDate",currentDate2).query();

            hasCurrent = mealPlannings != null && !mealPlannings.isEmpty();
            // la futur est le cas ou la date de debut du du planning est superieure a la date du jour
            List<MealPlanning> mealPlanningsFutur = databaseHelper.getPlanningDao().queryBuilder().
                    where().eq("idUser", currentUser.getIdUser()).
                    and().gt("startDate",currentDate2).query();


            hasFutur = mealPlanningsFutur != null && !mealPlanningsFutur.isEmpty();

            return hasCurrent || hasFutur;

        } catch(Exception e) {
            throw getC4Exception(e);
        }
    }

    /**
     * Returns the single current or future planning and fails when there is none or more than one.
     * For example, one current planning plus one future planning gives a list of size 2 and
     * throws.
     */
    @Override
    public MealPlanning getCurrentOrFuturePlanning(String hashKey) throws C4Exception {
        try {
            // Checks for a planning first, so the case with none fails here with its own message,
            // wrapped by the catch.
            if( !hasCurrentOrFuturePlanning(hashKey)) {
                throw new C4Exception("no current or futur planning");
            }
            Date currentDate2 = new Date();
            currentDate2 = MealPlannerDateUtils.setDateAtMidnight(currentDate2);
            // on recupere l'utilisateur associé au hashKey
            MealPlannerUser currentUser = getUserWithHash(hashKey);
            // l'utilisateur n'a une autre planification si la date du jour est comprise entre la date de debut et la date de fin du planning
            List<MealPlanning> mealPlannings = databaseHelper.getPlanningDao().queryBuilder().
                    where().eq("idUser", currentUser.getIdUser()).
                    and().le("startDate",currentDate2).
                    and().ge("endDate",currentDate2).query();
            // la futur est le cas ou la date de debut du du planning est superieure a la date du jour
            List<MealPlanning> mealPlanningsFutur = databaseHelper.getPlanningDao().queryBuilder().
                    where().eq("idUser", currentUser.getIdUser()).
                    and().gt("startDate",currentDate2).query();

            // Joins the current and future lists so the exactly-one rule applies across both sets
            // together.
            List<MealPlanning> finalTable = new ArrayList<MealPlanning>();
            finalTable.addAll(mealPlannings);
            finalTable.addAll(mealPlanningsFutur);

            // si il n'y a pas exactement un seul et unique planning, on renvoie une exception
            if( finalTable.size() != 1 ){
                throw new C4Exception("planning size different to 1");
            }
            return finalTable.get(0);

        } catch(Exception e) {
            throw getC4Exception(e);
        }
    }

    /**
     * Finds the planning by idPlanning alone; hashKey plays no part in the lookup.
     */
    @Override
    public MealPlanning getPlanning(String hashKey, int idPlanning)
            throws C4Exception {
        try {
            MealPlanning mealPlanning = databaseHelper.getPlanningDao().queryForId(idPlanning);
            if( mealPlanning == null ) {
                throw new C4Exception("Planning not found");
            }
            return mealPlanning;

        } catch(Exception e) {
            throw getC4Exception(e);
        }
    }

    /**
     * Past plannings are those whose endDate is before today at midnight, so a planning ending
     * today does not count as past. The result is sorted by endDate newest first only when
     * sortByEndDateDesc is true; otherwise no order is requested.
     */
    @Override
    public List<MealPlanning> getPastPlannings(String hashKey, boolean sortByEndDateDesc)
            throws C4Exception {
        try {

            Date currentDate2 = new Date();
            currentDate2 = MealPlannerDateUtils.setDateAtMidnight(currentDate2);
            // on recupere l'utilisateur associé au hashKey
            MealPlannerUser currentUser = getUserWithHash(hashKey);
            // les plannings passes sont ceux dont la date de fin est anterieure a la date du jour
            QueryBuilder<MealPlanning, Integer> queryBuilder = databaseHelper.getPlanningDao().queryBuilder();
            queryBuilder.where().eq("idUser", currentUser.getIdUser()).
                    and().lt("endDate",currentDate2);
            if( sortByEndDateDesc) {
                queryBuilder.orderBy("endDate", false);
            }
            return queryBuilder.query();

        } catch(Exception e) {
            throw getC4Exception(e);
        }
    }

    /**
     * Loads the part by its id, then reads the planning again by the id held in the part's
     * planning reference. A part with no planning reference raises a NullPointerException, which
     * the catch wraps.
     */
    @Override
    public MealPlanning getPlanningForPlannedRecipeId(String hashKey, int plannedRecipeId)
            throws C4Exception {
        try {
            MealPlanningPart planningPart = databaseHelper.getPlanningPartsDao().queryForId(plannedRecipeId);
            if( planningPart == null) {
                throw new C4Exception("no planning part found");
            }
            int planningId = planningPart.getPlanning().getIdPlanning();
            return databaseHelper.getPlanningDao().queryForId(planningId);

        } catch(Exception e) {
            throw getC4Exception(e);
        }
    }

    /**
     * Sets the user id, then creates the planning so it exists before the parts are linked to it.
     * Each create is a separate call with no enclosing transaction, so a failure partway leaves
     * the rows written before it in place.
     */
    @Override
    public void savePlanning(String hashKey, MealPlanning planning)
            throws C4Exception {
        try {
            // recherche du user associé au hasKey
            MealPlannerUser currentUser = getUserWithHash(hashKey);
            planning.setIdUser(currentUser.getIdUser());
            // creation du planning
            databaseHelper.getPlanningDao().create(planning);
            // on recupere les planning parts associes au planning
            Collection<MealPlanningPart> partsList = planning.getPlanningParts();
            // insertion des planningParts recus dans la base de données
            saveOrUpdatePlanningParts(partsList, planning);

        } catch(Exception e) {
            throw getC4Exception(e);
        }
    }

    /**
     * Deletes by id without checking how many rows were affected, so an unknown id raises no
     * error.
     */
    @Override
    public void deletePlanning(int idPlanning)
            throws C4Exception {
        try {
            databaseHelper.getPlanningDao().deleteById(idPlanning);

        } catch(Exception e) {
            throw getC4Exception(e);
        }

    }

    /**
     * Loads the planning, changes only its name in memory, and writes the whole row back through
     * update.
     */
    @Override
    public void renamePlanning(int idPlanning, String newName)
            throws C4Exception {
        try {
            MealPlanning planning = databaseHelper.getPlanningDao().queryForId(idPlanning);
            if( planning == null) {
                throw new C4Exception("no planning found");
            }
            planning.setName(newName);
            databaseHelper.getPlanningDao().update(planning);

        } catch(Exception e) {
            throw getC4Exception(e);
        }

    }

    /**
     * Handles each part in turn. A non-null recipe is inserted through create, along with each of
     * its ingredients and nutritional values. The part is then linked to the given planning and
     * passed to createOrUpdate. A null collection does nothing, and a null recipe skips straight
     * to the part write.
     */
    private void saveOrUpdatePlanningParts(Collection<MealPlanningPart> parts, MealPlanning planning) throws SQLException {

        if( parts != null ) {

            for (MealPlanningPart part : parts) {

                MealPlannerRecipe recipe = part.getRecipe();
                // si la recette existe, on l'insere dans la DB
                if (recipe != null) {
                    // The recipe is created before its children so that they can refer to it when
                    // they are inserted.
                    databaseHelper.getRecipeDao().create(recipe);
                    // on recupere l'ensemble des ingredients associes a la recette
                    Collection<Ingredient> ingredientCollection = recipe.getRecipeIngredients();
                    // s'il y a des ingredients, on les ajoute a la recette et les insere dans la DB
                    if (ingredientCollection != null) {
                        for (Ingredient ingredient : ingredientCollection) {
                            // Sets the back-reference on each ingredient before insertion so that
                            // the ingredient row points to this recipe.
                            ingredient.setRecipe(recipe);
                            databaseHelper.getIngredientDao().create(ingredient);
                        }
                    }
                    Collection<RecipeNutritionnalValue> nutritionnalValueCollection = recipe.getNutritionnalValues();
                    if (nutritionnalValueCollection != null) {
                        for (RecipeNutritionnalValue nutritionnalValue : nutritionnalValueCollection) {
                            // Sets the back-reference the same way on each nutritional value so
                            // that it points to this recipe.
                            nutritionnalValue.setMealPlannerRecipe(recipe);
                            databaseHelper.getRecipeNutritionnalValueDao().create(nutritionnalValue);
                        }
                    }
                }
                // on ajoute le planning au planningPart
                part.setPlanning(planning);
                // puis on insere l'ensemble dans la base de donnees
                databaseHelper.getPlanningPartsDao().createOrUpdate(part);
            }
        }
    }

    /**
     * The part must already exist under getIdPlannedRecipe. The passed part is then saved under
     * the stored part's planning, so any planning reference on the passed object is replaced. Its
     * recipe goes through saveOrUpdatePlanningParts and is therefore created again along with its
     * children.
     */
    @Override
    public void updatePlanningPart(String hashKey, MealPlanningPart part)
            throws C4Exception {
        try {
            MealPlanningPart partFromDb = databaseHelper.getPlanningPartsDao().queryForId(part.getIdPlannedRecipe());
            // si le planning part n'existe pas, on ne peut pas faire la mise a jour
            if( partFromDb == null) {
                throw new C4Exception("no planning part found");
            }
            // sinon, on met a jour le planning part complet
            List<MealPlanningPart> partList = new ArrayList<MealPlanningPart>();
            partList.add(part);
            saveOrUpdatePlanningParts(partList, partFromDb.getPlanning());

        } catch(Exception e) {
            throw getC4Exception(e);
        }

    }

    /**
     * Rejects a null list directly, without getC4Exception wrapping, then updates the parts in
     * list order. The first failure stops the loop and leaves the earlier updates written.
     */
    @Override
    public void updatePlanningPart(String hasKey, List<MealPlanningPart> part)
            throws C4Exception {
        if(part == null) {
            throw new C4Exception("plannings parts must not be null");
        }
        for (MealPlanningPart mealPlanningPart : part) {
            updatePlanningPart(hasKey, mealPlanningPart);
        }

    }

    /**
     * Returns the part with this id or throws when none exists; the catch wraps that C4Exception
     * too.
     */
    @Override
    public MealPlanningPart getPlanningPart(int idPPlanningPart)
            throws C4Exception {
        try {
            MealPlanningPart partFromDb = databaseHelper.getPlanningPartsDao().queryForId(idPPlanningPart);
            // si le planning part n'existe pas, on renvoie une exception
            if( partFromDb == null) {
                throw new C4Exception("no planning part found");
            }
            return partFromDb;

        } catch(Exception e) {
            throw getC4Exception(e);
        }

    }

    /**
     * Sets only the indicAllergensAlertDisplayed column through an update statement filtered on
     * the planning id. It fails in the same cases as getCurrentOrFuturePlanning, including when
     * there are several current or future plannings.
     */
    @Override
    public void setAllergenAlertDisplayedForCurrentPlanning(String hashKey) throws C4Exception {
        try {
            MealPlanning currentPlanning = getCurrentOrFuturePlanning(hashKey);
            if( currentPlanning == null ) {
                throw new C4Exception("no planning found");
            }
            UpdateBuilder<MealPlanning, Integer> updateBuilder = databaseHelper.getPlanningDao().updateBuilder();
            updateBuilder.where().eq("idPlanning", currentPlanning.getIdPlanning());
            updateBuilder.updateColumnValue("indicAllergensAlertDisplayed", true);
            updateBuilder.update();
        } catch(Exception e) {
            throw getC4Exception(e);
        }
    }

    /**
     * Works the same way as setAllergenAlertDisplayedForCurrentPlanning, but sets the
     * indicWishlistExported column instead.
     */
    @Override
    public void setCurrentPlanningExportedToWishlist(String hashKey) throws C4Exception {
        try {

            MealPlanning currentPlanning = getCurrentOrFuturePlanning(hashKey);
            if( currentPlanning == null ) {
                throw new C4Exception("no planning found");
            }
            UpdateBuilder<MealPlanning, Integer> updateBuilder = databaseHelper.getPlanningDao().updateBuilder();
            updateBuilder.where().eq("idPlanning", currentPlanning.getIdPlanning());
            updateBuilder.updateColumnValue("indicWishlistExported", true);
            updateBuilder.update();
        } catch(Exception e) {
            throw getC4Exception(e);
        }
    }

    /**
     * Every wrapped failure gets the message "Failed", with the original exception kept as the
     * cause. C4Exceptions thrown inside the try blocks are wrapped as well, so their own message
     * is found in the cause chain.
     */
    private C4Exception getC4Exception(Exception e) {
        return new C4Exception("Failed", e);

    }

    /**
     * Requires exactly one user row for hashKey. Both the "No user with hash" case and any DAO
     * error come out as a "Failed" C4Exception, and callers wrap that once more.
     */
    private MealPlannerUser getUserWithHash(String hashKey) throws C4Exception {
        try {
            Dao<MealPlannerUser, Integer> userDao = databaseHelper.getUserDao();
            List<MealPlannerUser> listUser = userDao.queryForEq("hashKey", hashKey);

            if (listUser == null || listUser.size() != 1) {
                throw new C4Exception("No user with hash");
            }
            return listUser.get(0);
        } catch(Exception e){
            throw getC4Exception(e);
        }
    }
}
