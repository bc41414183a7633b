/*
 * Handles the meal planner's home setup and plannings by combining a local database, a cache flag
 * store and a web service, and answers most requests through callbacks rather than return values.
 * Reads try the database first and go to the network only when local data is missing, while server
 * results are converted to local models and saved before the caller is told. Multi-step server
 * flows are nested callbacks, each step started only from the previous step's success, and any
 * failure ends the chain with onFailed. Batches of parallel requests run on background threads
 * that each wait for one network callback, and their failures are posted to the main looper.
 */
package com.cysanex.mobile.mealplanner.manager.impl;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.android.volley.VolleyError;
import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.mealplanner.dao.MealPlannerCacheDAO;
import com.cysanex.mobile.mealplanner.dao.MealPlannerDatabaseDAO;
import com.cysanex.mobile.mealplanner.dao.MealPlannerNetworkDAO;
import com.cysanex.mobile.mealplanner.manager.MealPlannerManager;
import com.cysanex.mobile.mealplanner.model.ConfigureMealPlannerRequest;
import com.cysanex.mobile.mealplanner.model.MealPlannerConfig;
import com.cysanex.mobile.mealplanner.model.MealPlannerCriteria;
import com.cysanex.mobile.mealplanner.model.MealPlannerRecipe;
import com.cysanex.mobile.mealplanner.model.MealPlanning;
import com.cysanex.mobile.mealplanner.model.MealPlanningPart;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerBudgetEnum;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerDifficultyEnum;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerMealPartEnum;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerMealTypeEnum;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerMenuEnum;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerTimeEnum;
import com.cysanex.mobile.mealplanner.model.ws.home.HomeReq;
import com.cysanex.mobile.mealplanner.model.ws.home.HomeResp;
import com.cysanex.mobile.mealplanner.model.ws.planner.configuration.AlternateRecipeReq;
import com.cysanex.mobile.mealplanner.model.ws.planner.configuration.ConfigurationReq;
import com.cysanex.mobile.mealplanner.model.ws.planner.configuration.ConfigurePlannerReq;
import com.cysanex.mobile.mealplanner.model.ws.planner.configuration.ConfigurePlannerResp;
import com.cysanex.mobile.mealplanner.model.ws.planner.configuration.ModifyPlannedRecipeReq;
import com.cysanex.mobile.mealplanner.model.ws.planner.configuration.PersonPresenceReq;
import com.cysanex.mobile.mealplanner.model.ws.planner.configuration.PersonReq;
import com.cysanex.mobile.mealplanner.model.ws.planner.configuration.PlannedDateResp;
import com.cysanex.mobile.mealplanner.model.ws.planner.configuration.SwitchMealReq;
import com.cysanex.mobile.mealplanner.model.ws.planner.planification.PlannedRecipeDataResp;
import com.cysanex.mobile.mealplanner.model.ws.planner.planification.PlannedRecipesResp;
import com.cysanex.mobile.mealplanner.model.ws.planner.planification.RecipeResp;
import com.cysanex.mobile.mealplanner.model.ws.user.AllPersonsInHomeResp;
import com.cysanex.mobile.mealplanner.model.ws.user.CreateUserReq;
import com.cysanex.mobile.mealplanner.model.ws.user.PersonResp;
import com.cysanex.mobile.mealplanner.model.ws.user.UserResp;
import com.cysanex.mobile.mealplanner.utils.MealPlannerDateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Holds no planning state of its own; all persistent data lives behind the three DAOs passed to
 * the constructor, so one instance can serve every hash.
 */
public class MealPlannerManagerImpl implements MealPlannerManager {

    /**
     * Used for every web-service call; its callbacks drive the chained flows below.
     */
    private MealPlannerNetworkDAO mNetworkDAO;

    /**
     * Local store of home configurations and plannings; it is read first by most methods and
     * written only after a server response has been converted.
     */
    private MealPlannerDatabaseDAO mDatabaseDAO;

    /**
     * Used only for the first-access flag.
     */
    private MealPlannerCacheDAO mCacheDAO;

    public MealPlannerManagerImpl(MealPlannerNetworkDAO networkDAO, MealPlannerDatabaseDAO databaseDAO, MealPlannerCacheDAO cacheDAO) {
        mNetworkDAO = networkDAO;
        mDatabaseDAO = databaseDAO;
        mCacheDAO = cacheDAO;
    }

    @Override
    public void getAllCriterias(GetAllCriteriasCallback callback) {

        // A new list is built on every call, so a caller can change it without affecting later
        // calls.
        List<MealPlannerCriteria> listOfCriterias = new ArrayList<>();

//        Integer regime   : 28 pregnant, 29 breast feeding, 25 vegeta, 31 no egg, 26 no meat, 32 no gluten, 30 no fish, 33 no milk
//        Integer allergie : 34 no milk,  35 peanut, 36 celery, 37 crust, 38 no noix, 39 no lupins, 40 mullusk, 41 mustard, 42 sesame, 43 soy


        // criterias vegetarian = no pregnant, no breast feeding, no egg, no gluten, no milk
        ArrayList<Integer[]> vegetarianExcludedList = new ArrayList<>();
        // Ids 28, 29, 31, 32 and 33 are each excluded alone here, so choosing any one of them with
        // id 25 counts as a conflict.
        vegetarianExcludedList.add(new Integer[]{28});
        vegetarianExcludedList.add(new Integer[]{29});
        vegetarianExcludedList.add(new Integer[]{31});
        vegetarianExcludedList.add(new Integer[]{32});
        vegetarianExcludedList.add(new Integer[]{33});
        listOfCriterias.add(new MealPlannerCriteria(25, "végétarien", vegetarianExcludedList));

        // criterias : sans viande = pregnant, breast feeding
        ArrayList<Integer[]> withoutMeatExcludedList = new ArrayList<>();
        withoutMeatExcludedList.add(new Integer[]{28});
        withoutMeatExcludedList.add(new Integer[]{29});
        listOfCriterias.add(new MealPlannerCriteria(26, "sans viande", withoutMeatExcludedList));

        // criterias sans porc = empty
        ArrayList<Integer[]> withoutPorkExcludedList = new ArrayList<>();

        // An empty exclusion list means this criterion conflicts with nothing.
        listOfCriterias.add(new MealPlannerCriteria(27, "sans porc", withoutPorkExcludedList));

        // criterias enceinte = no vegeterian, no meat, no milk, no fish
        ArrayList<Integer[]> pregnantExcludedList = new ArrayList<>();
        // Both 'enceinte' (28) and 'allaitante' (29) get the same four single exclusions, 25, 26,
        // 33 and 30.
        pregnantExcludedList.add(new Integer[]{25});
        pregnantExcludedList.add(new Integer[]{26});
        pregnantExcludedList.add(new Integer[]{33});
        pregnantExcludedList.add(new Integer[]{30});
        listOfCriterias.add(new MealPlannerCriteria(28, "enceinte", pregnantExcludedList));

        // criterias allaitant = no vegeterian, no meat, no milk, no fish
        ArrayList<Integer[]> breastfeedingExcludedList = new ArrayList<>();
        breastfeedingExcludedList.add(new Integer[]{25});
        breastfeedingExcludedList.add(new Integer[]{26});
        breastfeedingExcludedList.add(new Integer[]{33});
        breastfeedingExcludedList.add(new Integer[]{30});
        listOfCriterias.add(new MealPlannerCriteria(29, "allaitante", breastfeedingExcludedList));

        // criterias sans poissons = no pregnant, no breast feeding, no gluten and egg, no milk and egg, no gluten and milk
        ArrayList<Integer[]> withoutFishExcludedList = new ArrayList<>();
        withoutFishExcludedList.add(new Integer[]{28});
        withoutFishExcludedList.add(new Integer[]{29});
        // Two-element entries: 32 and 31 together conflict with 30, while 32 alone or 31 alone
        // does not.
        withoutFishExcludedList.add(new Integer[]{32, 31});
        withoutFishExcludedList.add(new Integer[]{33, 31});
        withoutFishExcludedList.add(new Integer[]{32, 33});
        listOfCriterias.add(new MealPlannerCriteria(30, "sans poissons", withoutFishExcludedList));

        // criterias sans oeuf = no vegeterian, no gluten and fish, no milk and fish, no gluten and milk
        ArrayList<Integer[]> withoutEggExcludedList = new ArrayList<>();
        withoutEggExcludedList.add(new Integer[]{25});
        withoutEggExcludedList.add(new Integer[]{32, 30});
        withoutEggExcludedList.add(new Integer[]{33, 30});
        withoutEggExcludedList.add(new Integer[]{32, 33});
        listOfCriterias.add(new MealPlannerCriteria(31, "sans oeufs", withoutEggExcludedList));

        // criterias sans gluten = no vegeterian, no egg and fish, no milk and egg, no milk and fish
        ArrayList<Integer[]> withoutGlutenExcludedList = new ArrayList<>();
        withoutGlutenExcludedList.add(new Integer[]{25});
        withoutGlutenExcludedList.add(new Integer[]{31, 30});
        withoutGlutenExcludedList.add(new Integer[]{33, 31});
        withoutGlutenExcludedList.add(new Integer[]{33, 30});
        listOfCriterias.add(new MealPlannerCriteria(32, "sans gluten", withoutGlutenExcludedList));

        // criterias sans lait et produits laitiers = no pregnant, no breastfeeding, no vegeterian, no egg and fish, no gluten and egg, no gluten and fish
        ArrayList<Integer[]> withoutMilkExcludedList = new ArrayList<>();
        withoutMilkExcludedList.add(new Integer[]{28});
        withoutMilkExcludedList.add(new Integer[]{29});
        withoutMilkExcludedList.add(new Integer[]{25});
        withoutMilkExcludedList.add(new Integer[]{31, 30});
        withoutMilkExcludedList.add(new Integer[]{32, 31});
        withoutMilkExcludedList.add(new Integer[]{32, 30});
        listOfCriterias.add(new MealPlannerCriteria(33, "sans lait ni produits à base de lait", withoutMilkExcludedList));

        // criteria sans lait = no criteria
        ArrayList<Integer[]> withoutMilkBornExcludedList = new ArrayList<>();
        // Ids 34 to 43 are allergy criteria and all have empty exclusion lists, so they combine
        // freely with each other and with the diet criteria.
        listOfCriterias.add(new MealPlannerCriteria(34, "sans lait", withoutMilkBornExcludedList));

        // criteria sans arachide = no criteria
        ArrayList<Integer[]> withoutPeanutExcludedList = new ArrayList<>();
        listOfCriterias.add(new MealPlannerCriteria(35, "sans arachide", withoutPeanutExcludedList));

        // criteria sans celeri = no criteria
        ArrayList<Integer[]> withoutCeleryExcludedList = new ArrayList<>();
        listOfCriterias.add(new MealPlannerCriteria(36, "sans céleri", withoutCeleryExcludedList));

        // criteria sans crustaces = no criteria
        ArrayList<Integer[]> withoutCrustaceansExcludedList = new ArrayList<>();
        listOfCriterias.add(new MealPlannerCriteria(37, "sans crustacés", withoutCrustaceansExcludedList));

        // criteria sans coques = no criteria
        ArrayList<Integer[]> withoutShellsExcludedList = new ArrayList<>();
        listOfCriterias.add(new MealPlannerCriteria(38, "sans fruits à coque", withoutShellsExcludedList));

        // criteria sans lupins = no criteria
        ArrayList<Integer[]> withoutFenugrecExcludedList = new ArrayList<>();
        listOfCriterias.add(new MealPlannerCriteria(39, "sans lupins", withoutFenugrecExcludedList));

        // criteria sans mulusks = no criteria
        ArrayList<Integer[]> withoutMullusksExcludedList = new ArrayList<>();
        listOfCriterias.add(new MealPlannerCriteria(40, "sans mollusques", withoutMullusksExcludedList));

        // criteria sans moutard = no criteria
        ArrayList<Integer[]> withoutMustardExcludedList = new ArrayList<>();
        listOfCriterias.add(new MealPlannerCriteria(41, "sans moutarde", withoutMustardExcludedList));

        // criteria sans sesame = no criteria
        ArrayList<Integer[]> withoutSesameExcludedList = new ArrayList<>();
        listOfCriterias.add(new MealPlannerCriteria(42, "sans sésame", withoutSesameExcludedList));

        // criteria sans soja = no criteria
        ArrayList<Integer[]> withoutSoyaExcludedList = new ArrayList<>();
        listOfCriterias.add(new MealPlannerCriteria(43, "sans soja", withoutSoyaExcludedList));

        // Called once, after all nineteen criteria (ids 25 to 43) are added.
        callback.onSuccess(listOfCriterias);
    }

    @Override
    public void getHomeConfiguration(final String hash, final GetHomeConfigurationCallback callback) {
        try {

            // firstly check if the home model is present in the device
            MealPlannerConfig homeConfiguration = mDatabaseDAO.getHomeConfiguration(hash);
            if (homeConfiguration != null) {
                callback.onHomeConfigured(homeConfiguration);
            } else {

                // call WS to update home model
                mNetworkDAO.getHome(hash, new C4NetworkManager.Callback<HomeResp>() {
                    @Override
                    public void onResponse(HomeResp homeResp) {

                        // Declared final so the nested persons callback can add the ids to the
                        // same object before saving it.
                        final MealPlannerConfig homeConfigurationFromWS = convertHomeResp(homeResp);

                        // ask for all persons ids as they are part of the model
                        mNetworkDAO.getAllPersonsInHome(hash, new C4NetworkManager.Callback<AllPersonsInHomeResp>() {
                            @Override
                            public void onResponse(AllPersonsInHomeResp personResps) {
                                // simply build model and callback
                                ArrayList<Integer> personsList = convertPersonsListResp(personResps);
                                // This may be null when the persons response or its list is null,
                                // because convertPersonsListResp returns null rather than an empty
                                // list.
                                homeConfigurationFromWS.setIdPersons(personsList);
                                try {
                                    // Saving comes before the callback so that the next call for
                                    // this hash is answered from the database without network
                                    // access.
                                    mDatabaseDAO.saveHomeConfiguration(hash, homeConfigurationFromWS);
                                    callback.onHomeConfigured(homeConfigurationFromWS);
                                } catch (C4Exception e) {
                                    callback.onFailed(e);
                                }
                            }

                            @Override
                            public void onException(C4Exception e) {
                                callback.onFailed(e);
                            }
                        });


                    }

                    @Override
                    public void onException(C4Exception e) {
                        // Null when the failure carries no HTTP response, for example when no
                        // server answered; such errors fall through to onFailed.
                        Integer statusCode = getStatusCodeNetworkError(e);
                        if (statusCode != null && statusCode == HTTP_NOT_FOUND) {
                            callback.onHomeConfigurationNotFound();
                        } else {
                            callback.onFailed(e);
                        }
                    }
                });
            }
        } catch (C4Exception e) {
            callback.onFailed(e);
        }
    }

    /**
     * Maps the server's persons to their ids in response order, for example persons with ids 12
     * and 15 give [12, 15]; a null response or a null list gives null, not an empty list.
     */
    private ArrayList<Integer> convertPersonsListResp(AllPersonsInHomeResp personResps) {
        ArrayList<Integer> list = null;
        if (personResps != null && personResps.getList() != null) {
            list = new ArrayList<Integer>();
            for (PersonResp personResp : personResps.getList()) {
                list.add(personResp.getId());
            }
        }

        return list;
    }

    @Override
    public void saveHomeConfiguration(final String hash, final MealPlannerConfig homeConfiguration, final SaveHomeConfigurationCallback callback) {
        try {

            // The local database decides which branch runs; the server's state is not queried to
            // make this choice.
            if (mDatabaseDAO.hasHomeConfiguration(hash)) {

                // firstly reinit and then send the model, no need to check we have a configuration
                mNetworkDAO.reinitHome(hash, new C4NetworkManager.Callback<Object>() {
                    @Override
                    public void onResponse(Object o) {
                        // after reinit we patch
                        HomeReq homeReq = convertMealPlannerConfigToHomeReq(homeConfiguration, true);
                        mNetworkDAO.patchHome(hash, homeReq, new C4NetworkManager.Callback<HomeResp>() {
                                    @Override
                                    public void onResponse(HomeResp homeResp) {
                                        // Requests one person fewer than the configured count, for
                                        // example 4 configured gives 3 addPersonToHome calls and 1
                                        // configured gives none. The ids stored afterwards are
                                        // whatever the server lists, not a locally counted set.
                                        addPersonsToHome(hash, homeConfiguration.getNumberOfPersonsConfigured() - 1, new CallbackAddPersonsToHome() {
                                            // addPersonsToHome calls this directly on its
                                            // coordinating background thread, not on the main
                                            // thread, so the getAllPersonsInHome request below is
                                            // started from that thread.
                                            @Override
                                            public void onAllPersonsAdded() {

                                                // after addPersonsToHome we can ask the new personIds
                                                mNetworkDAO.getAllPersonsInHome(hash, new C4NetworkManager.Callback<AllPersonsInHomeResp>() {
                                                    @Override
                                                    public void onResponse(AllPersonsInHomeResp personResps) {
                                                        try {

                                                            // simply build model and callback
                                                            ArrayList<Integer> idsPersons = convertPersonsListResp(personResps);
                                                            homeConfiguration.setIdPersons(idsPersons);
                                                            // Update rather than save, because this branch runs
                                                            // only when a local configuration already exists for
                                                            // this hash.
                                                            mDatabaseDAO.updateHomeConfiguration(hash, homeConfiguration);
                                                            callback.onSaveHomeConfigurationSuccess();
                                                        } catch (C4Exception e) {
                                                            callback.onFailed(e);
                                                        }
                                                    }

                                                    @Override
                                                    public void onException(C4Exception e) {
                                                        callback.onFailed(e);
                                                    }
                                                });

                                            }

                                            @Override
                                            public void onFailed(C4Exception exception) {
                                                callback.onFailed(exception);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onException(C4Exception e) {
                                        callback.onFailed(e);
                                    }
                                }
                        );
                    }

                    @Override
                    public void onException(C4Exception e) {
                        callback.onFailed(e);
                    }
                });

            } else {

                // Declared before the user check so that both ways of confirming the user (found,
                // or created after a 404) continue with the same home-creation chain.
                final Runnable runHome = new Runnable() {
                    @Override
                    public void run() {

                        // firstly we create the home
                        mNetworkDAO.createHome(hash, convertMealPlannerConfigToHomeReq(homeConfiguration, true), new C4NetworkManager.Callback<HomeResp>() {
                            @Override
                            public void onResponse(HomeResp homeResp) {

                                // after "createHome" we patch the wanted model
                                HomeReq homeReq = convertMealPlannerConfigToHomeReq(homeConfiguration, true);
                                mNetworkDAO.patchHome(hash, homeReq, new C4NetworkManager.Callback<HomeResp>() {
                                            @Override
                                            public void onResponse(HomeResp homeResp) {
                                                addPersonsToHome(hash, homeConfiguration.getNumberOfPersonsConfigured() - 1, new CallbackAddPersonsToHome() {
                                                    @Override
                                                    public void onAllPersonsAdded() {

                                                        // after addPersonsToHome we can ask the new personIds
                                                        mNetworkDAO.getAllPersonsInHome(hash, new C4NetworkManager.Callback<AllPersonsInHomeResp>() {
                                                            @Override
                                                            public void onResponse(AllPersonsInHomeResp personResps) {
                                                                try {

                                                                    // simply build model and callback
                                                                    ArrayList<Integer> idsPersons = convertPersonsListResp(personResps);
                                                                    homeConfiguration.setIdPersons(idsPersons);
                                                                    // Save rather than update, because this branch runs
                                                                    // only when no local configuration existed for this
                                                                    // hash.
                                                                    mDatabaseDAO.saveHomeConfiguration(hash, homeConfiguration);
                                                                    callback.onSaveHomeConfigurationSuccess();
                                                                } catch (C4Exception e) {
                                                                    callback.onFailed(e);
                                                                }
                                                            }

                                                            @Override
                                                            public void onException(C4Exception e) {
                                                                callback.onFailed(e);
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onFailed(C4Exception exception) {
                                                        callback.onFailed(exception);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onException(C4Exception e) {
                                                callback.onFailed(e);
                                            }
                                        }
                                );
                            }

                            @Override
                            public void onException(C4Exception e) {
                                callback.onFailed(e);
                            }
                        });
                    }
                };

                // firstly we need to create user if user not found
                mNetworkDAO.getUser(hash, new C4NetworkManager.Callback<UserResp>() {
                    @Override
                    public void onResponse(UserResp userResp) {
                        runHome.run();
                    }

                    @Override
                    public void onException(C4Exception e) {
                        Integer statusCode = getStatusCodeNetworkError(e);
                        // Only a 404 leads to creating the user, marked as authenticated, with the
                        // same hash; any other error ends the flow through onFailed.
                        if (statusCode != null && statusCode == HTTP_NOT_FOUND) {
                            CreateUserReq userReq = new CreateUserReq();
                            userReq.setHash(hash);
                            userReq.setAutenticated(true);
                            mNetworkDAO.createUser(userReq, new C4NetworkManager.Callback<UserResp>() {
                                @Override
                                public void onResponse(UserResp userResp) {
                                    runHome.run();
                                }

                                @Override
                                public void onException(C4Exception e) {
                                    callback.onFailed(e);
                                }
                            });
                        } else {
                            callback.onFailed(e);
                        }
                    }
                });
            }
        } catch (C4Exception e) {
            // Catches a failure of the local hasHomeConfiguration check, which happens before any
            // network call.
            callback.onFailed(e);
        }
    }

    /**
     * Sends nbPersons addPersonToHome requests in parallel from a background thread and calls
     * onAllPersonsAdded on that coordinating thread once all have answered without error. Each
     * worker thread starts one request and then blocks on its own lock until that request's
     * callback marks its slot finished, so joining the workers means waiting for every network
     * answer. Each failed request posts its own onFailed to the main looper. With nbPersons equal
     * to 0, no worker is created and onAllPersonsAdded is called at once.
     */
    private void addPersonsToHome(final String hash, final int nbPersons, final CallbackAddPersonsToHome callback) {
        Thread addThread = new Thread() {
            public void run() {

                // Prepare by initializing locks, booleans and exception
                final Object[] locks = new Object[nbPersons];
                final boolean[] finished = new boolean[nbPersons];
                for (int i = 0; i < nbPersons; i++) {
                    locks[i] = new Object();
                    finished[i] = false;
                }
                Thread[] allThreads = new Thread[nbPersons];
                // The flag is a one-element array so the anonymous classes below can write it,
                // since a captured local must be effectively final. It is set before a failing
                // slot is released, so the joins below make it visible here.
                final boolean[] isInError = {false};

                // create and launch all threads
                for (int i = 0; i < allThreads.length; i++) {
                    // Copied to an effectively final local so the anonymous worker and its
                    // callbacks use this iteration's slot.
                    final int currentI = i;
                    allThreads[i] = new Thread() {

                        public void run() {
                            // The request is asynchronous: this call returns at once, and the
                            // worker's blocking happens in the wait loop below.
                            mNetworkDAO.addPersonToHome(hash, new C4NetworkManager.Callback<PersonResp>() {

                                @Override
                                public void onResponse(PersonResp personResp) {
                                    // The flag is set under the same lock the worker waits on, so
                                    // a callback that arrives before the worker starts waiting is
                                    // not lost: the loop sees true and never waits.
                                    synchronized (locks[currentI]) {
                                        finished[currentI] = true;
                                        locks[currentI].notifyAll();
                                    }
                                }

                                @Override
                                public void onException(final C4Exception e) {
                                    isInError[0] = true;
                                    synchronized (locks[currentI]) {
                                        finished[currentI] = true;
                                        locks[currentI].notifyAll();
                                    }
                                    // Failures are posted to the main looper instead of being
                                    // delivered on the network callback's thread.
                                    executeInMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onFailed(e);
                                        }
                                    });
                                }
                            });

                            try {
                                synchronized (locks[currentI]) {
                                    // The loop re-checks the flag after each wake-up, so a wake-up
                                    // that happens before the flag is set sends the worker back to
                                    // waiting.
                                    while (!finished[currentI]) {
                                        locks[currentI].wait();
                                    }
                                }
                            } catch (final InterruptedException e) {
                                // An interrupted wait counts as an error, so onAllPersonsAdded is
                                // not called even if the request succeeds later.
                                isInError[0] = true;
                                executeInMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onFailed(getC4Exception(e));
                                    }
                                });
                            }
                        }
                    };
                    // Each worker starts as soon as it is built, so the requests are in flight
                    // before the join loop begins.
                    allThreads[i].start();
                }

                // wait for all threads to finish
                for (int i = 0; i < allThreads.length; i++) {
                    try {
                        // Join order does not matter: the loop ends only after every worker has
                        // finished waiting.
                        allThreads[i].join();
                    } catch (final InterruptedException e) {
                        // If the coordinating thread is interrupted, it reports one failure and
                        // returns without calling onAllPersonsAdded, while workers still running
                        // are left to finish.
                        executeInMainThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailed(getC4Exception(e));
                            }
                        });
                        return;
                    }
                }

                // there was no exception => return callback
                if (!isInError[0]) {
                    callback.onAllPersonsAdded();
                }
            }
        };
        addThread.start();
    }


    @Override
    public void configureMealPlanner(final String hash, final ConfigureMealPlannerRequest configureMealPlannerRequest, final ConfigureMealPlannerCallback callback) {

        try {

            // firstly we check if the cache already has a future planning. If so, the config should not be applied. To change that, a delete should be done before
            if (mDatabaseDAO.hasCurrentOrFuturePlanning(hash)) {
                callback.onPlanningAlreadyExist();
            } else {

                // we get home configuration
                MealPlannerConfig homeConfiguration = mDatabaseDAO.getHomeConfiguration(hash);

                // build the planner configuration request
                ConfigurationReq configurationReq = convertConfigureMealPlannerRequest(configureMealPlannerRequest, homeConfiguration);

                ConfigurePlannerReq configurePlannerReq = new ConfigurePlannerReq();
                configurePlannerReq.setConfiguration(configurationReq);

                mNetworkDAO.configurePlanner(hash, configurePlannerReq, new C4NetworkManager.Callback<ConfigurePlannerResp>() {
                    @Override
                    public void onResponse(ConfigurePlannerResp configurePlannerResp) {
                        // configuration done, just get plannings
                        getAndSavePlannedRecipes(hash, configureMealPlannerRequest, callback);
                    }

                    @Override
                    public void onException(C4Exception e) {
                        Integer statusCode = getStatusCodeNetworkError(e);
                        // The server's 400 reply is reported as an existing planning, the same
                        // outcome as the local check above, so callers handle both cases alike.
                        if (statusCode != null && statusCode == HTTP_BAD_REQUEST) {
                            callback.onPlanningAlreadyExist();
                        } else {
                            callback.onFailed(e);
                        }
                    }
                });
            }
        } catch (C4Exception e) {
            callback.onFailed(e);
        }
    }

    /**
     * Fetches the server's current planned recipes, builds a MealPlanning whose start and end
     * dates and presence arrays come from the request rather than from the response, saves it, and
     * then calls onConfigurationDone. It is shared by configureMealPlanner and by
     * checkAndLoadPlanningExistOnServer, which builds a request of its own; it only ever calls
     * onConfigurationDone or onFailed.
     */
    private void getAndSavePlannedRecipes(final String hash, final ConfigureMealPlannerRequest configureMealPlannerRequest, final ConfigureMealPlannerCallback callback) {
        mNetworkDAO.getPlannedRecipes(hash, new C4NetworkManager.Callback<PlannedRecipesResp>() {
            @Override
            public void onResponse(PlannedRecipesResp plannedRecipesResp) {
                try {

                    MealPlanning planning = convertPlannedRecipesResp(plannedRecipesResp, configureMealPlannerRequest.getStartDate(), configureMealPlannerRequest.getEndDate());

                    // The presence arrays are stored with the planning so that alternateRecipe and
                    // switchMeal can later rebuild the same presences for the server.
                    planning.setLunchConfiguration(configureMealPlannerRequest.getPresencesLunch());
                    planning.setDinnerConfiguration(configureMealPlannerRequest.getPresencesDinner());

                    // Saving comes before the callback, so a caller that reads the current
                    // planning from the database on success finds it.
                    mDatabaseDAO.savePlanning(hash, planning);
                    callback.onConfigurationDone(planning);
                } catch (C4Exception e) {
                    callback.onFailed(e);
                }
            }

            @Override
            public void onException(C4Exception e) {
                callback.onFailed(e);
            }
        });
    }

    @Override
    public void hasCurrentOrFuturePlanning(String hash, HasCurrentOrFuturPlanningCallback callback) {
        try {
            boolean result = mDatabaseDAO.hasCurrentOrFuturePlanning(hash);
            callback.onSuccess(result);
        } catch (C4Exception e) {
            callback.onFailed(e);
        }
    }

    @Override
    public void getCurrentOrFuturePlanning(String hash, GetCurrentOrFuturPlanningCallback callback) {
        try {
            MealPlanning mealPlanning = mDatabaseDAO.getCurrentOrFuturePlanning(hash);
            callback.onSuccess(mealPlanning);
        } catch (C4Exception e) {
            callback.onFailed(e);
        }
    }

    @Override
    public void getPlanning(String hash, int idPlanning, GetPlanningCallback callback) {
        try {
            MealPlanning mealPlanning = mDatabaseDAO.getPlanning(hash, idPlanning);
            callback.onSuccess(mealPlanning);
        } catch (C4Exception e) {
            callback.onFailed(e);
        }
    }

    @Override
    public void getPlannedRecipe(int idPlanningPart, GetPlannedRecipeCallback callback) {
        try {
            MealPlanningPart mealPlanning = mDatabaseDAO.getPlanningPart(idPlanningPart);
            callback.onSuccess(mealPlanning);
        } catch (C4Exception e) {
            callback.onFailed(e);
        }
    }

    @Override
    public void getAllPastPlannings(String hash, GetAllPastPlanningsCallback callback) {
        try {
            List<MealPlanning> mealPlannings = mDatabaseDAO.getPastPlannings(hash, true);
            callback.onSuccess(mealPlannings);
        } catch (C4Exception e) {
            callback.onFailed(e);
        }
    }

    /**
     * Wraps the server planning in a new MealPlanning stamped with the current time as its
     * planification date and with the allergen alert marked as not yet shown. Any exception raised
     * while converting, including a null response or a date that cannot be parsed, is rethrown as
     * a C4Exception with the message "Failed" and the original as its cause.
     */
    private MealPlanning convertPlannedRecipesResp(PlannedRecipesResp plannedRecipesResp, Date startDate, Date endDate) throws C4Exception {
        MealPlanning mealPlanning = null;
        try {
            mealPlanning = new MealPlanning();
            mealPlanning.setPlanificationDate(new Date());
            mealPlanning.setStartDate(startDate);
            mealPlanning.setEndDate(endDate);
            mealPlanning.setIndicAllergensAlertDisplayed(false);
            // The parts are null, not empty, when the response has no planning list.
            mealPlanning.setPlanningParts(convertPlannedRecipesDataResp(plannedRecipesResp.getPlanning()));
        } catch (Exception e) {
            throw getC4Exception(e);
        }
        return mealPlanning;
    }

    /**
     * Converts each entry in list order; a null input gives null rather than an empty collection,
     * and the first entry that fails to convert aborts the whole list.
     */
    private Collection<MealPlanningPart> convertPlannedRecipesDataResp(List<PlannedRecipeDataResp> plannedRecipeDataRespList) throws Exception {
        ArrayList<MealPlanningPart> planningParts = null;
        if (plannedRecipeDataRespList != null) {
            planningParts = new ArrayList<MealPlanningPart>();
            for (PlannedRecipeDataResp plannedRecipeDataResp : plannedRecipeDataRespList) {
                MealPlanningPart mealPlannerRecipe = convertPlannedRecipeDataResp(plannedRecipeDataResp);
                planningParts.add(mealPlannerRecipe);
            }
        }
        return planningParts;
    }

    @Nullable
    private MealPlanningPart convertPlannedRecipeDataResp(PlannedRecipeDataResp plannedRecipeDataResp) throws Exception {
        MealPlanningPart planningPart = new MealPlanningPart();
        // Parsing can throw; the exception propagates to the caller, which wraps or reports it.
        planningPart.setDate(MealPlannerDateUtils.parseDateResponse(plannedRecipeDataResp.getDatePlanned()));
        planningPart.setIdPlannedRecipe(plannedRecipeDataResp.getIdPlannedRecipe());
        planningPart.setMealPart(MealPlannerMealPartEnum.getEnumFromWS(plannedRecipeDataResp.getMealPart()));
        planningPart.setType(MealPlannerMealTypeEnum.getEnumFromWS(plannedRecipeDataResp.getMealType()));

        RecipeResp recipeResp = plannedRecipeDataResp.getRecipe();
        // An entry without a recipe still yields a planning part, with no recipe set.
        if (recipeResp != null) {
            MealPlannerRecipe mealPlannerRecipe = new MealPlannerRecipe();
            mealPlannerRecipe.setIdRecipe(recipeResp.getId());
            mealPlannerRecipe.setName(recipeResp.getName());
            // The number of persons comes from the planned entry, not from the recipe, so it
            // reflects changes made through modifyPersonsForPlannedRecipe.
            mealPlannerRecipe.setNumberOfPersons(plannedRecipeDataResp.getNbPersons());
            mealPlannerRecipe.setPreparationTime(recipeResp.getPreparationTime());
            mealPlannerRecipe.setMealPart(MealPlannerMealPartEnum.getEnumFromWS(recipeResp.getMealPart()));
            mealPlannerRecipe.setBudget(MealPlannerBudgetEnum.getEnumFromWS(recipeResp.getBudget()));
            mealPlannerRecipe.setDifficulty(MealPlannerDifficultyEnum.getEnumFromWS(recipeResp.getDifficulty()));
            mealPlannerRecipe.setSeason(recipeResp.getSeason());
            mealPlannerRecipe.setChefTip(recipeResp.getChefTip());
            mealPlannerRecipe.setDietecianTip(recipeResp.getDieticianTip());
            // Each list is copied into a new ArrayList; if the response holds null here, the
            // ArrayList constructor throws a NullPointerException, which the callers handle as a
            // general Exception.
            mealPlannerRecipe.setInformationMessages(new ArrayList<>(recipeResp.getInformationMessages()));
            // Ingredients also come from the planned entry rather than from the recipe response.
            mealPlannerRecipe.setRecipeIngredients(new ArrayList<>(plannedRecipeDataResp.getPlannedIngredients()));
            // The steps text is split and cleaned by getStepsAsList before being copied.
            mealPlannerRecipe.setRecipeSteps(new ArrayList<>(getStepsAsList(recipeResp.getSteps())));
            mealPlannerRecipe.setNutritionnalValues(recipeResp.getNutritionnalValues());
            mealPlannerRecipe.setUrlCaption(recipeResp.getUrlCaption());
            mealPlannerRecipe.setUrlImage(recipeResp.getUrlImage());

            planningPart.setRecipe(mealPlannerRecipe);
        }
        return planningPart;
    }

    /**
     * Starts from the stored home settings, then adds the request's dates in the server's request
     * format and one PersonReq per stored person id with the request's presences.
     */
    private ConfigurationReq convertConfigureMealPlannerRequest(ConfigureMealPlannerRequest configureMealPlannerRequest, MealPlannerConfig mealPlannerConfig) {

        ConfigurationReq configurationReq = convertMealPlannerConfigToConfigureReq(mealPlannerConfig);

        configurationReq.setStartDate(MealPlannerDateUtils.formatDateRequest(configureMealPlannerRequest.getStartDate()));
        configurationReq.setEndDate(MealPlannerDateUtils.formatDateRequest(configureMealPlannerRequest.getEndDate()));

        addPersonsToRequest(configurationReq, configureMealPlannerRequest, mealPlannerConfig);

        return configurationReq;
    }

    /**
     * Used by alternateRecipe and switchMeal: the dates and presence arrays are taken from the
     * stored planning, so the server sees the same presences that were used when that planning was
     * made.
     */
    private void addPersonsToRequest(ConfigurationReq configurationReq, MealPlannerConfig mealPlannerConfig, MealPlanning mealPlanning) {
        List<Integer> persons = mealPlannerConfig.getIdPersons();
        Date startDate = mealPlanning.getStartDate();
        Date endDate = mealPlanning.getEndDate();
        boolean[] lunchConfig = mealPlanning.getLunchConfiguration();
        boolean[] dinnerConfig = mealPlanning.getDinnerConfiguration();
        doAddPersonsToRequest(configurationReq, persons, startDate, endDate, lunchConfig, dinnerConfig);
    }

    /**
     * Gives every person in the home the same default adult profile and the same presence list.
     * For example, persons [12, 15] over a two-day range with every lunch and dinner present give
     * two PersonReq objects, "12" and "15", each holding four presences. The presence list is
     * rebuilt for each person, so no two PersonReq objects share the same list.
     */
    private void doAddPersonsToRequest(ConfigurationReq reqToComplete, List<Integer> persons, Date startDate, Date endDate, boolean[] lunchConfig, boolean[] dinnerConfig) {
        List<PersonReq> personReqs = new ArrayList<>();
        for (int i = 0; i < persons.size(); i++) {
            PersonReq personReq = new PersonReq();
            // The server receives person ids as strings.
            personReq.setPersonId(String.valueOf(persons.get(i)));
            personReq.setDefaultAdultProfil();
            personReq.setPresences(getPresenceList(startDate, endDate, lunchConfig, dinnerConfig));
            personReqs.add(personReq);
        }
        reqToComplete.setPersons(personReqs);
    }

    /**
     * Overload used by configureMealPlanner; the dates and presence arrays come from the new
     * request instead of a stored planning. Which overload runs is chosen at compile time from the
     * argument types.
     */
    private void addPersonsToRequest(ConfigurationReq configurationReq, ConfigureMealPlannerRequest configureMealPlannerRequest, MealPlannerConfig mealPlannerConfig) {
        List<Integer> persons = mealPlannerConfig.getIdPersons();
        Date startDate = configureMealPlannerRequest.getStartDate();
        Date endDate = configureMealPlannerRequest.getEndDate();
        boolean[] lunchConfig = configureMealPlannerRequest.getPresencesLunch();
        boolean[] dinnerConfig = configureMealPlannerRequest.getPresencesDinner();

        doAddPersonsToRequest(configurationReq, persons, startDate, endDate, lunchConfig, dinnerConfig);
    }

    @Override
    public void checkAndLoadPlanningExistOnServer(final String hash, final CheckPlanningExistOnServerCallback callback) {

        // If database has a current or future planning, no need to check
        if (mDatabaseDAO.hasCurrentOrFuturePlanning(hash)) {
            // False here means no server planning was loaded, not that no planning exists.
            callback.onSuccess(false);
        } else {

            // ask for configurations
            mNetworkDAO.getConfigurations(hash, new C4NetworkManager.Callback<ConfigurePlannerResp>() {
                @Override
                public void onResponse(ConfigurePlannerResp configurePlannerResp) {

                    if (configurePlannerResp == null) {
                        callback.onFailed(new C4Exception("Response null"));
                    } else {
                        // Only the list of planned date ranges in the configuration is used; its
                        // other fields are ignored.
                        List<PlannedDateResp> plannedDates = configurePlannerResp.getConfiguration().getPlannedDates();
                        if (plannedDates == null || plannedDates.isEmpty()) {
                            callback.onSuccess(false);
                        } else {

                            Date minDateValid = null, maxDateValid = null;

                            // For example, with today at day 5, ranges day 3 to day 9 and day 10
                            // to day 16 both qualify and give one span from day 3 to day 16, while
                            // a range ending at day 4 is skipped.
                            for (PlannedDateResp plannedDate : plannedDates) {

                                String startDateString = plannedDate.getStartDate();
                                String endDateString = plannedDate.getEndDate();
                                try {
                                    Date startDate = MealPlannerDateUtils.parseDateResponse(startDateString);
                                    Date endDate = MealPlannerDateUtils.parseDateResponse(endDateString);

                                    // Today is taken at midnight, through setDateAtMidnight, so
                                    // the comparisons below work on whole days.
                                    Date currentDate = MealPlannerDateUtils.setDateAtMidnight(new Date());

                                    // Inclusive at both ends: a range that starts today or ends
                                    // today counts as current.
                                    boolean validDateRange = ((currentDate.equals(startDate) || currentDate.after(startDate)) && (currentDate.equals(endDate) || currentDate.before(endDate)));
                                    // A future range must start after today; since the end is
                                    // normally after the start, a range that has already ended
                                    // never passes either test.
                                    boolean validDateRangeInFuture =  (currentDate.before(startDate) && currentDate.before(endDate));

                                    if(validDateRange || validDateRangeInFuture) {
                                        if (minDateValid == null) {
                                            minDateValid = startDate;
                                        } else {
                                            if (startDate.before(minDateValid)) {
                                                minDateValid = startDate;
                                            }
                                        }
                                        if (maxDateValid == null) {
                                            maxDateValid = endDate;
                                        } else {
                                            if (endDate.after(maxDateValid)) {
                                                maxDateValid = endDate;
                                            }
                                        }
                                    }

                                } catch (Exception e) {
                                    // An entry whose dates cannot be parsed is skipped, and the
                                    // remaining entries are still checked.
                                    e.printStackTrace();
                                }
                            }

                            // Both bounds are set together whenever any range qualifies, so this
                            // is false only when no range did.
                            if(minDateValid != null && maxDateValid != null){
                                ConfigureMealPlannerRequest mealPlannerRequest = new ConfigureMealPlannerRequest();
                                mealPlannerRequest.setStartDate(minDateValid);
                                mealPlannerRequest.setEndDate(maxDateValid);
                                // One true per day of the span, inclusive, for both lunch and
                                // dinner, so getPresenceList later lists every meal as present.
                                mealPlannerRequest.setPresencesLunch(getDefaultPresenceArray(minDateValid, maxDateValid));
                                mealPlannerRequest.setPresencesDinner(getDefaultPresenceArray(minDateValid, maxDateValid));

                                // configuration done, just get plannings
                                getAndSavePlannedRecipes(hash, mealPlannerRequest, new ConfigureMealPlannerCallback() {
                                    @Override
                                    public void onConfigurationDone(MealPlanning planning) {
                                        callback.onSuccess(true);
                                    }

                                    @Override
                                    public void onPlanningAlreadyExist() {
                                        // getAndSavePlannedRecipes never calls this method, so
                                        // this branch is not reached through that call.
                                        callback.onFailed(getC4Exception(new Exception("must never happen")));
                                    }

                                    @Override
                                    public void onFailed(C4Exception exception) {
                                        callback.onFailed(exception);
                                    }
                                });
                            }
                            else{
                                callback.onSuccess(false);
                            }
                        }
                    }
                }

                @Override
                public void onException(C4Exception e) {
                    callback.onFailed(e);
                }
            });
        }
    }

    @Override
    public void alternateRecipe(final String hash, final int idPlannedRecipe, final AlternateRecipeCallback callback) {
        try {
            // The planning is found locally from the planned-recipe id, so the recipe must belong
            // to a planning already saved for this hash.
            MealPlanning mealPlanning = mDatabaseDAO.getPlanningForPlannedRecipeId(hash, idPlannedRecipe);

            MealPlannerConfig mealPlannerConfig = mDatabaseDAO.getHomeConfiguration(hash);
            ConfigurationReq configurationReq = convertMealPlannerConfigToConfigureReq(mealPlannerConfig);
            addPersonsToRequest(configurationReq, mealPlannerConfig, mealPlanning);

            AlternateRecipeReq alternateRecipeReq = new AlternateRecipeReq();
            // The server receives the planned-recipe id as a string.
            alternateRecipeReq.setIdRecipeToSwitch(String.valueOf(idPlannedRecipe));
            alternateRecipeReq.setConfiguration(configurationReq);

            mNetworkDAO.alternateRecipe(hash, alternateRecipeReq, new C4NetworkManager.Callback<PlannedRecipeDataResp>() {
                @Override
                public void onResponse(PlannedRecipeDataResp plannedRecipeDataResp) {

                    try {
                        MealPlanningPart updatedPlanningPart = convertPlannedRecipeDataResp(plannedRecipeDataResp);
                        // The part returned by the server replaces the stored one, so later reads
                        // show the new recipe without another network call.
                        mDatabaseDAO.updatePlanningPart(hash, updatedPlanningPart);
                        callback.onRecipeChanged(updatedPlanningPart);
                    } catch (Exception e) {
                        callback.onFailed(getC4Exception(e));
                    }

                }

                @Override
                public void onException(C4Exception e) {
                    Integer statusCode = getStatusCodeNetworkError(e);
                    if (statusCode != null && statusCode == HTTP_NOT_FOUND) {
                        callback.onAlternateRecipeNotFound();
                    } else {
                        callback.onFailed(e);
                    }
                }
            });
        } catch (C4Exception e) {
            callback.onFailed(e);
        }
    }

    @Override
    public void switchMeal(final String hash, int[] plannedRecipesId, final SwitchMealRecipeCallback callback) {

        try {
            MealPlanning mealPlanning = mDatabaseDAO.getPlanningForPlannedRecipeId(hash, plannedRecipesId[0]);

            List<Integer> recipesIds = new ArrayList<>();
            // Boxes the ids in their original order, because the configuration request takes a
            // List of Integer.
            for (int i = 0; i < plannedRecipesId.length; i++) {
                recipesIds.add(plannedRecipesId[i]);
            }
            SwitchMealReq switchMealReq = new SwitchMealReq();

            MealPlannerConfig mealPlannerConfig = mDatabaseDAO.getHomeConfiguration(hash);
            ConfigurationReq configurationReq = convertMealPlannerConfigToConfigureReq(mealPlannerConfig);

            configurationReq.setRecipesToSwitch(recipesIds);
            addPersonsToRequest(configurationReq, mealPlannerConfig, mealPlanning);

            switchMealReq.setConfiguration(configurationReq);
            mNetworkDAO.switchMeal(hash, switchMealReq, new C4NetworkManager.Callback<List<PlannedRecipeDataResp>>() {
                @Override
                public void onResponse(List<PlannedRecipeDataResp> plannedRecipeDataResps) {
                    try {
                        Collection<MealPlanningPart> mealPlannerMealOfDays = convertPlannedRecipesDataResp(plannedRecipeDataResps);
                        List<MealPlanningPart> mealPlannerRecipes = new ArrayList<>(mealPlannerMealOfDays);
                        // All returned parts are written in a single database call, before the
                        // caller hears of the change.
                        mDatabaseDAO.updatePlanningPart(hash, mealPlannerRecipes);
                        callback.onMealChanged(mealPlannerRecipes);
                    } catch (C4Exception e) {
                        callback.onFailed(e);
                    } catch (Exception e) {
                        callback.onFailed(getC4Exception(e));
                    }
                }

                @Override
                public void onException(C4Exception e) {
                    Integer statusCode = getStatusCodeNetworkError(e);
                    if (statusCode != null && statusCode == HTTP_NOT_FOUND) {
                        callback.onSwitchMealNotFound();
                    } else {
                        callback.onFailed(e);
                    }
                }
            });
        } catch (C4Exception e) {
            callback.onFailed(e);
        }
    }

    @Override
    public void modifyPersonsForPlannedRecipe(final String hash, final int plannedRecipesId, int numberOfPersons, final ModifyPersonsForPlannedRecipeCallback callback) {
        try {

            ModifyPlannedRecipeReq modifyPlannedRecipeReq = new ModifyPlannedRecipeReq();
            modifyPlannedRecipeReq.setNumberOfPersons(numberOfPersons);

            // The planned-recipe id is sent as a string in the request path argument, while the
            // count travels in the request body.
            mNetworkDAO.modifyNumberOfPersonsForPlannedRecipe(hash, String.valueOf(plannedRecipesId), modifyPlannedRecipeReq, new C4NetworkManager.Callback<PlannedRecipeDataResp>() {
                @Override
                public void onResponse(PlannedRecipeDataResp plannedRecipeDataResp) {
                    try {
                        MealPlanningPart planningPart = convertPlannedRecipeDataResp(plannedRecipeDataResp);
                        mDatabaseDAO.updatePlanningPart(hash,planningPart);
                        callback.onSuccess();
                    } catch (C4Exception e) {
                        callback.onFailed(e);
                    } catch (Exception e) {
                        callback.onFailed(getC4Exception(e));
                    }
                }

                @Override
                public void onException(C4Exception e) {
                    callback.onFailed(e);
                }
            });
        } catch (C4Exception e) {
            callback.onFailed(e);
        }
    }

    @Override
    public void modifyPersonsForPlannedRecipe(final String hash, final List<Integer> plannedRecipesIds, final int numberOfPersons, final ModifyPersonsForPlannedRecipeCallback callback) {

        try {

            // Read once, before the background thread starts, so the thread uses this size for its
            // arrays and loops.
            final int nbMeals = plannedRecipesIds.size();

            Thread modifyThread = new Thread() {
                public void run() {

                    // Prepare by initializing locks, booleans and exception
                    final Object[] locks = new Object[nbMeals];
                    final boolean[] finished = new boolean[nbMeals];
                    for (int i = 0; i < nbMeals; i++) {
                        locks[i] = new Object();
                        finished[i] = false;
                    }
                    Thread[] allThreads = new Thread[nbMeals];

                    // create and launch all threads
                    for (int i = 0; i < allThreads.length; i++) {
                        final int currentI = i;
                        allThreads[i] = new Thread() {

                            public void run() {
                                // This calls the single-recipe overload, whose callback arrives
                                // asynchronously from the network layer, so the worker must wait
                                // for it in the loop below.
                                modifyPersonsForPlannedRecipe(hash, plannedRecipesIds.get(currentI), numberOfPersons, new ModifyPersonsForPlannedRecipeCallback() {
                                    @Override
                                    public void onSuccess() {
                                        // Set under the worker's lock before notifyAll so the
                                        // waiting loop cannot miss the completion, even if the
                                        // callback arrives before the worker starts waiting.
                                        synchronized (locks[currentI]) {
                                            finished[currentI] = true;
                                            locks[currentI].notifyAll();
                                        }
                                    }

                                    @Override
                                    public void onFailed(final C4Exception exception) {
                                        synchronized (locks[currentI]) {
                                            finished[currentI] = true;
                                            locks[currentI].notifyAll();
                                        }
                                        executeInMainThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                callback.onFailed(exception);
                                            }
                                        });
                                    }

                                });

                                try {
                                    synchronized (locks[currentI]) {
                                        while (!finished[currentI]) {
                                            locks[currentI].wait();
                                        }
                                    }
                                } catch (final InterruptedException e) {
                                    executeInMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onFailed(getC4Exception(e));
                                        }
                                    });
                                }
                            }
                        };
                        allThreads[i].start();
                    }

                    // wait for all threads to finish
                    for (int i = 0; i < allThreads.length; i++) {
                        try {
                            // Unlike addPersonsToHome, an interrupted join is reported and the
                            // loop goes on joining the remaining workers.
                            allThreads[i].join();
                        } catch (final InterruptedException e) {
                            executeInMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onFailed(getC4Exception(e));
                                }
                            });
                        }
                    }
                    // Posted from the background thread so the caller receives the final onSuccess
                    // on the main thread.
                    executeInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess();
                        }
                    });
                }
            };
            modifyThread.start();

        } catch (C4Exception e) {
            callback.onFailed(e);
        }

    }

    @Override
    public void deletePlanning(int idPlanning, DeletePlanningCallback callback) {
        try {
            mDatabaseDAO.deletePlanning(idPlanning);
            callback.onPlanningDeleted();
        } catch (C4Exception e) {
            callback.onFailed(e);
        }
    }

    @Override
    public void renamePlanning(int idPlanning, String newName, RenamePlanningCallback callback) {
        try {
            mDatabaseDAO.renamePlanning(idPlanning, newName);
            callback.onPlanningRenamed();
        } catch (C4Exception e) {
            callback.onFailed(e);
        }
    }

    @Override
    public boolean isFirstAccessToMealPlanner() {
        return mCacheDAO.isFirstAccess();
    }

    @Override
    public void setFirstAccessDoneToMealPlanner() {
        mCacheDAO.setFirstAccessDone();
    }


    @Override
    public void setCurrentPlanningExportedToWishlist(String hash) throws C4Exception {
        try {
            mDatabaseDAO.setCurrentPlanningExportedToWishlist(hash);
        } catch (C4Exception e) {
            throw e;
        }
    }

    @Override
    public void setAllergenAlertDisplayedForCurrentPlanning(String hash) throws C4Exception {
        try {
            mDatabaseDAO.setAllergenAlertDisplayedForCurrentPlanning(hash);
        } catch (C4Exception e) {
            throw e;
        }
    }

    /**
     * Maps the local enums to their web-service values; a null configuration gives a null request.
     * Person ids are not sent here, because persons are added to the server home separately
     * through addPersonsToHome.
     */
    private HomeReq convertMealPlannerConfigToHomeReq(MealPlannerConfig homeConfiguration, boolean withExcludeIngredientField) {
        HomeReq homeReq = null;
        if (homeConfiguration != null) {
            homeReq = new HomeReq();
            homeReq.setBudget(MealPlannerBudgetEnum.enumtoWS(homeConfiguration.getBudget()));
            homeReq.setDifficulty(MealPlannerDifficultyEnum.enumtoWS(homeConfiguration.getDifficulty()));
            homeReq.setDinnerConfig(MealPlannerMenuEnum.enumtoWS(homeConfiguration.getDinnerConfig()));
            homeReq.setLunchConfig(MealPlannerMenuEnum.enumtoWS(homeConfiguration.getLunchConfig()));
            homeReq.setTime(MealPlannerTimeEnum.enumtoWS(homeConfiguration.getPreparationTime()));
            homeReq.setBaseCriterias(homeConfiguration.getCriterias());
            // When the flag is false the exclude-ingredients field is left at whatever HomeReq has
            // by default; every call in this class passes true.
            if (withExcludeIngredientField) {
                homeReq.setExcludeIngredients(homeConfiguration.isExcludeIngredients());
            }
        }
        return homeReq;
    }

    /**
     * Carries the same settings as the home request except the exclude-ingredients flag; dates,
     * persons and recipe ids are added by the callers. A null configuration gives null.
     */
    private ConfigurationReq convertMealPlannerConfigToConfigureReq(MealPlannerConfig configuration) {
        ConfigurationReq configurationReq = null;
        if (configuration != null) {
            configurationReq = new ConfigurationReq();
            configurationReq.setBudget(MealPlannerBudgetEnum.enumtoWS(configuration.getBudget()));
            configurationReq.setDifficulty(MealPlannerDifficultyEnum.enumtoWS(configuration.getDifficulty()));
            configurationReq.setDinnerConfig(MealPlannerMenuEnum.enumtoWS(configuration.getDinnerConfig()));
            configurationReq.setLunchConfig(MealPlannerMenuEnum.enumtoWS(configuration.getLunchConfig()));
            configurationReq.setTime(MealPlannerTimeEnum.enumtoWS(configuration.getPreparationTime()));
            configurationReq.setBaseCriterias(configuration.getCriterias());
        }
        return configurationReq;
    }

    /**
     * Builds a local configuration from the server home; a null response gives null. Person ids
     * are not part of this response, so getHomeConfiguration fetches and adds them separately.
     */
    private MealPlannerConfig convertHomeResp(HomeResp homeResp) {
        MealPlannerConfig configuration = null;
        if (homeResp != null) {
            configuration = new MealPlannerConfig();
            configuration.setBudget(MealPlannerBudgetEnum.getEnumFromWS(homeResp.getBudget()));
            // The criteria are copied into a new list rather than shared with the response object.
            configuration.setCriterias(new ArrayList<>(homeResp.getBaseCriterias()));
            configuration.setDifficulty(MealPlannerDifficultyEnum.getEnumFromWS(homeResp.getDifficulty()));
            configuration.setDinnerConfig(MealPlannerMenuEnum.getEnumFromWS(homeResp.getDinnerConfig()));
            configuration.setLunchConfig(MealPlannerMenuEnum.getEnumFromWS(homeResp.getLunchConfig()));
            configuration.setPreparationTime(MealPlannerTimeEnum.getEnumFromWS(homeResp.getTime()));
            configuration.setExcludeIngredients(homeResp.isExcludeIngredients());
        }
        return configuration;
    }

    /**
     * Splits the recipe text into steps at each literal "<br />" and strips markup from each step.
     * For example, "Boil<br />Serve" gives ["Boil", "Serve"]; String.split drops trailing empty
     * pieces, and a null input gives null.
     */
    private List<String> getStepsAsList(String steps) {
        List<String> recipeSteps = null;

        if (steps != null) {
            // create separate steps
            String[] arraySteps = steps.split("<br />");
            List<String> unCleanedSteps = Arrays.asList(arraySteps);

            // clean strings from html
            recipeSteps = new ArrayList<>();
            for (String stepString : unCleanedSteps) {
                stepString = stripHtml(stepString);
                recipeSteps.add(stepString);
            }
        }
        return recipeSteps;
    }

    /**
     * Each markup piece becomes a space rather than being removed, and the result is not trimmed.
     * "<b>Mix</b>" gives " Mix ", and "Cook &amp; serve" gives "Cook   serve" with three spaces,
     * because the entity turns into a space, not "&". Null gives null.
     */
    private String stripHtml(String fromHtml) {
        String cleanString = null;
        if (fromHtml != null) {
            // Non-greedy matching removes each tag separately, so "<b>Mix</b>" loses both tags
            // instead of everything between the first '<' and the last '>'.
            cleanString = fromHtml.replaceAll("<(.*?)\\>", " ");//Removes all items in brackets
            // The escaped newline is matched literally and consumed together with the unclosed
            // tag, so "a <b" followed by a newline and "c" gives "a  c" on one line.
            cleanString = cleanString.replaceAll("<(.*?)\\\n", " ");//Removes unclosed tags up to the end of line
            // Runs only once, on the first remaining '>', for example "5 > 3 eggs" gives "  3
            // eggs".
            cleanString = cleanString.replaceFirst("(.*?)\\>", " ");//Removes leading text up to a stray closing bracket
            cleanString = cleanString.replaceAll("&nbsp;", " ");
            cleanString = cleanString.replaceAll("&amp;", " ");
        }
        return cleanString;
    }

    /**
     * Compared with the status code taken from a VolleyError in getStatusCodeNetworkError.
     */
    public static final int HTTP_NOT_FOUND = 404;

    /**
     * configureMealPlanner treats this status as an existing planning on the server.
     */
    public static final int HTTP_BAD_REQUEST = 400;

    /**
     * Looks only at the direct cause of the exception: it returns the HTTP status when that cause
     * is a VolleyError carrying a network response, and null otherwise, such as when no response
     * was received.
     */
    private Integer getStatusCodeNetworkError(C4Exception e) {
        if (e.getCause() != null) {
            Throwable realCause = e.getCause();
            if (realCause instanceof VolleyError) {
                VolleyError volleyError = (VolleyError) realCause;
                if (volleyError.networkResponse != null) {
                    return volleyError.networkResponse.statusCode;
                }
            }
        }
        return null;
    }

    /**
     * Lists one presence per meal actually attended, day by day from startDate to endDate
     * inclusive, where index i of each array is the day offset from startDate. For example, three
     * days with lunch [true, false, true] and dinner [true, true, false] give four entries: lunch
     * and dinner on day one, dinner on day two, and lunch on day three. Both arrays need at least
     * one entry per day of the range, and an end before the start gives an empty list.
     */
    private List<PersonPresenceReq> getPresenceList(Date startDate, Date endDate, boolean[] presenceLunchArray, boolean[] presenceDinnerArray){

        // first, reset time to 0
        Date currentDate;
        // Truncating both ends makes the loop count calendar days, so a start and end on the same
        // day give exactly one iteration.
        startDate = MealPlannerDateUtils.setDateAtMidnight(startDate);
        endDate = MealPlannerDateUtils.setDateAtMidnight(endDate);

        List<PersonPresenceReq> presenceReqList = new ArrayList<>();

        if (endDate.before(startDate)) {
            return presenceReqList;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        currentDate = cal.getTime();
        int i = 0;
        while (currentDate.before(endDate) || currentDate.equals(endDate)) {
            if (presenceLunchArray[i]) {
                PersonPresenceReq presenceLunchReq = new PersonPresenceReq();
                presenceLunchReq.setDate(MealPlannerDateUtils.formatDateRequest(currentDate));
                presenceLunchReq.setPresenceType(MealPlannerMealTypeEnum.enumtoWS(MealPlannerMealTypeEnum.LUNCH));
                presenceReqList.add(presenceLunchReq);
            }
            if (presenceDinnerArray[i]) {
                PersonPresenceReq presenceDinnerReq = new PersonPresenceReq();
                presenceDinnerReq.setDate(MealPlannerDateUtils.formatDateRequest(currentDate));
                presenceDinnerReq.setPresenceType(MealPlannerMealTypeEnum.enumtoWS(MealPlannerMealTypeEnum.DINNER));
                presenceReqList.add(presenceDinnerReq);
            }
            // Adding one calendar day lets Calendar handle the change of month or year.
            cal.add(Calendar.DAY_OF_YEAR, 1);
            currentDate = cal.getTime();
            i++;
        }
        return presenceReqList;
    }

    /**
     * Every wrapped error gets the message "Failed", with the original exception kept as its
     * cause.
     */
    private C4Exception getC4Exception(Exception e) {
        return new C4Exception("Failed", e);
    }

    /**
     * Returns one true per day from startDate to endDate inclusive, for example a seven-day range
     * gives seven entries and a one-day range gives one. Its length therefore matches the number
     * of days getPresenceList iterates over; an end before the start gives an empty array.
     */
    private boolean[] getDefaultPresenceArray(Date startDate, Date endDate){

        Date currentDate;
        startDate = MealPlannerDateUtils.setDateAtMidnight(startDate);
        endDate = MealPlannerDateUtils.setDateAtMidnight(endDate);

        List<Boolean> booleanList = new ArrayList<>();

        if (endDate.before(startDate)) {
            return toPrimitiveArray(booleanList);
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        currentDate = cal.getTime();

        while (currentDate.before(endDate) || currentDate.equals(endDate)) {
            booleanList.add(true);
            cal.add(Calendar.DAY_OF_YEAR, 1);
            currentDate = cal.getTime();
        }

        return toPrimitiveArray(booleanList);
    }


    /**
     * Unboxes the list into a primitive array of the same length and order.
     */
    private boolean[] toPrimitiveArray(List<Boolean> booleanList) {
        final boolean[] primitives = new boolean[booleanList.size()];
        int index = 0;
        for (Boolean object : booleanList) {
            primitives[index++] = object;
        }
        return primitives;
    }

    /**
     * Posts the runnable to the main looper, so it runs later on the main thread in the order it
     * was posted; a null runnable is ignored.
     */
    private void executeInMainThread(Runnable runnable) {
        if (runnable != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(runnable);
        }
    }

    /**
     * Adds the all-persons-added signal to the base callback used only by addPersonsToHome;
     * failures arrive through the inherited onFailed.
     */
    interface CallbackAddPersonsToHome extends MealPlannerManager.BaseCallback {
        void onAllPersonsAdded();
    }

}
