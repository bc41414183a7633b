/*
 * Opens the SQLite database file through ORMLite's helper and creates one table for each of the
 * seven model classes when the file is new. On a version change it drops those tables and
 * recreates them, so any stored data is lost. Each DAO is created on its first request and kept in
 * a field, so MealPlannerDatabaseDAOImpl gets the same instance on every later call.
 */
package com.cysanex.mobile.mealplanner.dao.impl.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.cysanex.mobile.mealplanner.model.Ingredient;
import com.cysanex.mobile.mealplanner.model.MealPlannerConfig;
import com.cysanex.mobile.mealplanner.model.MealPlannerRecipe;
import com.cysanex.mobile.mealplanner.model.MealPlannerUser;
import com.cysanex.mobile.mealplanner.model.MealPlanning;
import com.cysanex.mobile.mealplanner.model.MealPlanningPart;
import com.cysanex.mobile.mealplanner.model.RecipeNutritionnalValue;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class MealPlannerDatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "mealplanner.db";
    /**
     * Raising this value causes onUpgrade to run on devices holding an older database, which
     * deletes every table and all its rows.
     */
    private static int DATABASE_VERSION = 17;

    private Dao<MealPlannerConfig, Integer> configDao;
    private Dao<MealPlannerUser, Integer> userDao;
    private Dao<MealPlanning, Integer> planningDao;
    private Dao<MealPlanningPart, Integer> planningPartsDao;
    private Dao<MealPlannerRecipe, Integer> recipeDao;
    private Dao<Ingredient, Integer> ingredientDao;
    private Dao<RecipeNutritionnalValue, Integer> recipeNutritionnalValueDao;

    public MealPlannerDatabaseHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * A SQLException is only logged, so creation can stop partway and leave some tables missing;
     * later DAO calls on those tables then fail.
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {

        try {
            TableUtils.createTable(connectionSource, MealPlannerUser.class);
            TableUtils.createTable(connectionSource, MealPlannerConfig.class);
            TableUtils.createTable(connectionSource, MealPlanning.class);
            TableUtils.createTable(connectionSource, MealPlanningPart.class);
            TableUtils.createTable(connectionSource, MealPlannerRecipe.class);
            TableUtils.createTable(connectionSource, Ingredient.class);
            TableUtils.createTable(connectionSource, RecipeNutritionnalValue.class);
        } catch (SQLException e) {
            Log.e(getClass().getName(), "Unable to create databases", e);
        }

    }

    /**
     * oldVersion and newVersion are not read: every upgrade takes the same drop-and-recreate path.
     * Passing true to dropTable ignores errors for tables that do not exist.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {

        try {
            TableUtils.dropTable(connectionSource, MealPlannerUser.class, true);
            TableUtils.dropTable(connectionSource, MealPlannerConfig.class, true);
            TableUtils.dropTable(connectionSource, MealPlanning.class, true);
            TableUtils.dropTable(connectionSource, MealPlanningPart.class, true);
            TableUtils.dropTable(connectionSource, MealPlannerRecipe.class, true);
            TableUtils.dropTable(connectionSource, Ingredient.class, true);
            TableUtils.dropTable(connectionSource, RecipeNutritionnalValue.class, true);
        } catch (SQLException e) {
            Log.e(getClass().getName(), "Unable to upgrade databases", e);
        }

        // Runs even if a drop failed and was logged, so the tables are always recreated after the
        // drop attempt.
        onCreate(database, connectionSource);
    }

    /**
     * Every getter here follows the same pattern: the first call obtains the DAO from the helper's
     * getDao, and later calls return the cached field. A failure throws SQLException and leaves
     * the field null, so the next call tries again.
     */
    public Dao<MealPlannerRecipe, Integer> getRecipeDao() throws SQLException {

        if(null == this.recipeDao){
            this.recipeDao = getDao(MealPlannerRecipe.class);
        }
        return this.recipeDao;
    }

    public Dao<Ingredient, Integer> getIngredientDao() throws SQLException {

        if(null == this.ingredientDao){
            this.ingredientDao = getDao(Ingredient.class);
        }
        return this.ingredientDao;
    }

    public Dao<MealPlannerUser, Integer> getUserDao() throws SQLException {

        if(null == this.userDao){
            this.userDao = getDao(MealPlannerUser.class);
        }
        return this.userDao;
    }

    public Dao<MealPlannerConfig, Integer> getConfigDao() throws SQLException {

        if(null == this.configDao){
            this.configDao = getDao(MealPlannerConfig.class);
        }
        return this.configDao;
    }

    public Dao<MealPlanning, Integer> getPlanningDao() throws SQLException {

        if(null == this.planningDao){
            this.planningDao = getDao(MealPlanning.class);
        }
        return this.planningDao;
    }

    public Dao<MealPlanningPart, Integer> getPlanningPartsDao() throws SQLException {

        if(null == this.planningPartsDao){
            this.planningPartsDao = getDao(MealPlanningPart.class);
        }
        return this.planningPartsDao;
    }

    public Dao<RecipeNutritionnalValue, Integer> getRecipeNutritionnalValueDao() throws SQLException {

        if(null == this.recipeNutritionnalValueDao){
            this.recipeNutritionnalValueDao = getDao(RecipeNutritionnalValue.class);
        }
        return this.recipeNutritionnalValueDao;
    }
}
