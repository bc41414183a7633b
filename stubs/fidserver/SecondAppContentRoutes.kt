// Stand-in for the second app's content back ends (see FidServer.kt), under secondapp/: a catalogue's content, its pages
// (1 to the header's `nb_page`, by pairs after the first) with their product zones and its sections
// (data/secondapp-catalog-contents.json; the headers are data/secondapp-catalogs.json's); a recipe's details, its
// ingredients and steps (data/secondapp-recipe-details.json, the rest of the recipe from data/secondapp-recipes.json); and
// the meal planner's service, for the user that the `Hash` header names: the user, the home (its preferences and
// persons), the plannings asked (each meal the persons are present at, with a recipe of the data for each part of the
// meal that the home's menu has and its preferences allow, for the persons present), their recipes changed for others,
// their numbers of persons changed. The data files are read, not changed; the users, homes, persons and planned recipes
// are kept while the server runs.
package fidserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class SecondAppContentRoutes(private val server: FidServer) : PartRoutes {

    override fun answer(method: String, path: List<String>, query: Map<String, String>, body: String): JsonElement? {
        if (path.firstOrNull() != "secondapp") return null
        val route = path.drop(1)
        return when {
            // a catalogue's content
            method == "GET" && route.size == 2 && route[0] == "catalogs" -> catalog(route[1])
            // a recipe's details
            method == "GET" && route.size == 4 && route.take(3) == listOf("recipes", "recipes", "details") ->
                recipeDetails(route[3].removeSuffix(".json"))
            // the meal planner
            route.firstOrNull() == "mealplanner" -> synchronized(this) { mealPlanner(method, route.drop(1), body) }
            else -> null
        }
    }

    private fun JsonObject.text(name: String) = this[name]?.takeIf { it != JsonNull }?.jsonPrimitive?.content

    /** A 404 whose body is a plain message: an object would be read by the app as an answer, and the 404 lost. */
    private fun notFound(what: String): Nothing = throw Refusal(404, JsonPrimitive("$what not found"))

    /**
     * The catalogue of that id: its header, its sections, and its pages 1 to `nb_page` as the app reads them, the first
     * alone and the others by pairs, each with the product zones of the data (each zone's product whole); 404 when no
     * header has that id.
     */
    private fun catalog(id: String): JsonElement {
        val header = server.read("secondapp-catalogs.json").jsonObject["catalog_headers"]!!.jsonArray.map { it.jsonObject }
            .firstOrNull { it.text("id") == id } ?: notFound("catalog")
        val content = server.read("secondapp-catalog-contents.json").jsonObject[id]?.jsonObject ?: JsonObject(emptyMap())
        val products = content["products"]?.jsonArray.orEmpty().associateBy { it.jsonObject.text("id") }
        val zones = content["pages"]?.jsonObject ?: JsonObject(emptyMap())
        fun page(num: Int) = buildJsonObject {
            put("id", "$id-p$num")
            put("num", num)
            put("areas", JsonArray(zones[num.toString()]?.jsonArray.orEmpty().map { zone ->
                JsonObject(zone.jsonObject + ("product" to products[zone.jsonObject.text("product")]!!))
            }))
        }
        val count = header["nb_page"]!!.jsonPrimitive.int
        val doublePages = (0..count / 2).map { pair ->
            buildJsonObject {
                put("num", pair.toString())
                if (pair > 0) put("left_page", page(pair * 2))
                if (pair * 2 + 1 <= count) put("right_page", page(pair * 2 + 1))
            }
        }
        return buildJsonObject {
            put("response", 200)
            put("message", "OK")
            put("catalog", buildJsonObject {
                put("id", id)
                put("catalog_header", JsonArray(listOf(header)))
                put("sections", content["sections"] ?: JsonArray(emptyList()))
                put("double_pages", JsonArray(doublePages))
            })
        }
    }

    /** The recipes of the search's data, by id. */
    private fun recipes() = server.read("secondapp-recipes.json").jsonObject["recipes"]!!.jsonArray.map { it.jsonObject }
        .associateBy { it["RecipeId"]!!.jsonObject.text("value")!! }

    private fun details(id: String) = server.read("secondapp-recipe-details.json").jsonObject["recipes"]!!.jsonObject[id]?.jsonObject

    private fun JsonObject.attribute(name: String) = this["RecipeAttributes"]!!.jsonObject[name]!!.jsonObject.text("value")!!

    /** A recipe's details: its attributes, picture, persons, ingredients and steps (code 0); 404 for an unknown recipe. */
    private fun recipeDetails(id: String): JsonElement {
        val recipe = recipes()[id] ?: notFound("recipe")
        val details = details(id) ?: notFound("recipe")
        return buildJsonObject {
            put("code", 0)
            put("data", buildJsonObject {
                put("recipes", buildJsonObject {
                    put("id", id)
                    put("title", recipe["Title"]!!.jsonObject.text("value"))
                    put("budget", recipe.attribute("Budget"))
                    put("difficulty", recipe.attribute("Difficulty"))
                    put("time", recipe.attribute("Preparation_time"))
                    put("category", recipe.attribute("Category"))
                    put("pictureBaseUrl", "{base}secondapp/recipes")
                    put("pictureSuffixUrl", recipe["Vignette"]!!.jsonObject.text("value"))
                    put("numberOfPersons", details["persons"]!!.jsonPrimitive.content)
                    put("comments", details["comments"]!!)
                    put("ingredientList", JsonArray(details["ingredients"]!!.jsonArray.map { ingredient ->
                        JsonObject(ingredient.jsonObject.filterKeys { it in listOf("id", "label", "quantity", "unit") }
                            .mapValues { JsonPrimitive(it.value.jsonPrimitive.content) })
                    }))
                    put("stepList", JsonArray(details["steps"]!!.jsonArray.map { buildJsonObject { put("description", it) } }))
                })
            })
        }
    }

    // The meal planner's state: users by hash, their homes, the persons of the homes, the plannings made.
    private val users = mutableMapOf<String, JsonObject>()
    private val homes = mutableMapOf<String, JsonObject>()
    private val persons = mutableMapOf<String, MutableList<Int>>()
    private val plannedDates = mutableMapOf<String, MutableList<Pair<String, String>>>()
    private val planned = mutableMapOf<String, MutableList<JsonObject>>()
    private var lastId = 0

    /**
     * The meal planner's service, for the user of the `Hash` header (an override header `X-HTTP-Method-Override: PATCH`
     * makes a POST a PATCH): `users` (GET the user, 404 when none; POST a user for the hash sent); `homes` (GET the home,
     * 404 when none; POST a home with the preferences sent and its first person; PATCH its preferences); `reinitHome` (the
     * home keeps its first person only); `persons` (POST a person added; GET the home's persons); `globalConfiguration`
     * (POST a planning: 400 when one of the user's plannings has one of its dates; GET the dates of the plannings);
     * `plannedrecipes` (GET the planned recipes of the plannings not yet ended; PATCH `plannedrecipes/{id}` its number of
     * persons); `alternativerecipes` (another recipe for a planned recipe, 404 when no other fits); `specificConfiguration`
     * (other recipes for a meal's planned recipes).
     */
    private fun mealPlanner(method: String, route: List<String>, body: String): JsonElement? {
        val hash = server.headers.get().getFirst("Hash").orEmpty()
        val verb = server.headers.get().getFirst("X-HTTP-Method-Override") ?: method
        val sent = body.takeIf { it.isNotBlank() }?.let { Json.parseToJsonElement(it) as? JsonObject } ?: JsonObject(emptyMap())
        fun home() = homes[hash] ?: notFound("home")
        return when {
            route == listOf("users") && method == "GET" -> users[hash] ?: notFound("user")
            route == listOf("users") && method == "POST" -> {
                val userHash = sent.text("hash").orEmpty()
                users.getOrPut(userHash) {
                    buildJsonObject {
                        put("id", (++lastId).toString()); put("hash", userHash); put("authenticated", true)
                        put("person", JsonNull); put("plannedrecipes_number", 0)
                    }
                }
            }
            route == listOf("homes") && verb == "GET" -> home()
            route == listOf("homes") && verb == "POST" -> {
                val user = users[hash] ?: notFound("user")
                val first = ++lastId
                users[hash] = JsonObject(user + ("person" to JsonPrimitive(first.toString())))
                persons[hash] = mutableListOf(first)
                JsonObject(preferences(sent) + ("id" to JsonPrimitive((++lastId).toString()))).also { homes[hash] = it }
            }
            route == listOf("homes") && verb == "PATCH" -> JsonObject(home() + preferences(sent)).also { homes[hash] = it }
            route == listOf("reinitHome") && method == "POST" -> {
                home()
                persons[hash] = persons[hash]!!.take(1).toMutableList()
                JsonObject(emptyMap())
            }
            route == listOf("persons") && verb == "POST" -> {
                home()
                buildJsonObject { put("id", ++lastId) }.also { persons[hash]!! += lastId }
            }
            route == listOf("persons") -> {
                home()
                buildJsonObject { put("persons", JsonArray(persons[hash]!!.map { buildJsonObject { put("id", it) } })) }
            }
            route == listOf("globalConfiguration") && method == "POST" -> configure(hash, sent["global_configuration"]!!.jsonObject)
            route == listOf("globalConfiguration") -> configurations(hash)
            route == listOf("plannedrecipes") && method == "GET" -> {
                val today = java.time.LocalDate.now().toString()
                val current = plannedDates[hash].orEmpty().filter { it.second >= today }
                buildJsonObject {
                    put("planned_recipe", JsonArray(planned[hash].orEmpty().filter { recipe ->
                        current.any { recipe.text("date")!! in it.first..it.second }
                    }))
                }
            }
            route.size == 2 && route[0] == "plannedrecipes" && verb == "PATCH" -> {
                val list = planned[hash] ?: notFound("planned recipe")
                val index = list.indexOfFirst { it["id"]!!.jsonPrimitive.int == route[1].toIntOrNull() }
                if (index < 0) notFound("planned recipe")
                val persons = sent["nb_persons"]!!.jsonPrimitive.int
                plannedRecipe(list[index], list[index].text("recipe_id")!!, persons).also { list[index] = it }
            }
            route == listOf("alternativerecipes") && method == "POST" -> {
                val configuration = sent["global_configuration"]!!.jsonObject
                replace(hash, configuration, listOf(sent.text("recipe_to_switch")!!.toInt())).single()
            }
            route == listOf("specificConfiguration") && method == "POST" -> {
                val configuration = sent["specific_configuration"]!!.jsonObject
                JsonArray(replace(hash, configuration, configuration["meal_recipes"]!!.jsonArray.map { it.jsonPrimitive.int }))
            }
            else -> null
        }
    }

    /** A home's preferences as the app sends them, kept as the service answers them. */
    private fun preferences(sent: JsonObject) = JsonObject(mapOf("base_criterias" to JsonArray(emptyList())) + sent.filterKeys {
        it in listOf("exclude_ingredients", "budget", "cooking_level", "lunch_config", "dinner_config", "preparation_time", "base_criterias")
    })

    private fun configurations(hash: String) = buildJsonObject {
        put("global_configuration", buildJsonObject {
            put("planned_dates", JsonArray(plannedDates[hash].orEmpty().map { (start, end) ->
                buildJsonObject { put("startDate", start); put("endDate", end) }
            }))
        })
    }

    /**
     * A planning for the dates sent: each meal (a date and a lunch or a dinner) at which a person is present gets, for each
     * part of the meal that the home's menu for it has (all three, starter and dish, or dish and dessert), a recipe of the
     * data of that part that the preferences sent allow, for the persons present; the meals one after the other take the
     * recipes that fit in turn. 400 when one of the user's plannings has one of the dates sent.
     */
    private fun configure(hash: String, configuration: JsonObject): JsonElement {
        if (homes[hash] == null) notFound("home")
        val start = configuration.text("meals_start_date")!!
        val end = configuration.text("meals_end_date")!!
        if (plannedDates[hash].orEmpty().any { it.first <= end && start <= it.second }) {
            throw Refusal(400, buildJsonObject { put("error", "a planning already has these dates") })
        }
        val meals = presences(configuration).entries.sortedWith(compareBy({ it.key.first }, { it.key.second }))
        val made = meals.flatMapIndexed { index, (meal, present) ->
            val menu = configuration[if (meal.second == LUNCH) "lunch_config" else "dinner_config"]?.jsonPrimitive?.int ?: 0
            MENU_PARTS[menu]!!.map { part ->
                val fitting = fitting(configuration, part)
                if (fitting.isEmpty()) notFound("recipe")
                newPlannedRecipe(hash, meal, part, fitting[index % fitting.size], present)
            }
        }
        planned.getOrPut(hash) { mutableListOf() } += made
        plannedDates.getOrPut(hash) { mutableListOf() } += start to end
        return configurations(hash)
    }

    /** The persons present at each meal (date and type) of the configuration sent. */
    private fun presences(configuration: JsonObject) = configuration["persons_informations"]!!.jsonArray
        .flatMap { person -> person.jsonObject["presences"]!!.jsonArray.map { it.jsonObject.text("date")!! to it.jsonObject["type"]!!.jsonPrimitive.int } }
        .groupingBy { it }.eachCount()

    /**
     * Other recipes for the user's planned recipes of those ids, each of its part, fitting the preferences sent and not the
     * recipe it had; 404 for an unknown planned recipe or when no other recipe fits.
     */
    private fun replace(hash: String, configuration: JsonObject, ids: List<Int>): List<JsonObject> {
        val list = planned[hash] ?: notFound("planned recipe")
        return ids.map { id ->
            val index = list.indexOfFirst { it["id"]!!.jsonPrimitive.int == id }
            if (index < 0) notFound("planned recipe")
            val old = list[index]
            val other = fitting(configuration, old["meal_part"]!!.jsonPrimitive.int).filter { it != old.text("recipe_id") }
            if (other.isEmpty()) notFound("alternative recipe")
            plannedRecipe(old, other.first(), old["nb_persons"]!!.jsonPrimitive.int).also { list[index] = it }
        }
    }

    /**
     * The recipes of that part of a meal (0 starter, 1 dish, 2 dessert) that the preferences sent allow: within the budget,
     * the cooking level and the preparation time asked (0 for any), meeting every base criterion asked.
     */
    private fun fitting(configuration: JsonObject, part: Int): List<String> {
        fun asked(name: String) = configuration[name]?.takeIf { it != JsonNull }?.jsonPrimitive?.int ?: 0
        val criteria = configuration["base_criterias"]?.takeIf { it != JsonNull }?.jsonArray.orEmpty().map { it.jsonPrimitive.int }
        return recipes().filter { (id, recipe) ->
            val details = details(id) ?: return@filter false
            fun within(level: Int, name: String) = asked(name).let { it == 0 || level <= it }
            CATEGORIES.indexOf(recipe.attribute("Category")) == part &&
                within(BUDGETS.indexOf(recipe.attribute("Budget")) + 1, "budget") &&
                within(DIFFICULTIES.indexOf(recipe.attribute("Difficulty")) + 1, "cooking_level") &&
                within(TIMES.indexOf(recipe.attribute("Preparation_time")) + 1, "preparation_time") &&
                details["criterias"]!!.jsonArray.map { it.jsonPrimitive.int }.containsAll(criteria)
        }.keys.toList()
    }

    private fun newPlannedRecipe(hash: String, meal: Pair<String, Int>, part: Int, recipe: String, present: Int) =
        plannedRecipe(buildJsonObject {
            put("id", ++lastId)
            put("user", users[hash]!!.text("id")!!.toInt())
            put("home", homes[hash]!!.text("id")!!.toInt())
            put("date", meal.first)
            put("type", meal.second)
            put("meal_part", part)
            put("is_in_memo", false)
        }, recipe, present)

    /**
     * A planned recipe with that recipe for that number of persons: the recipe as the planner shows it, and its
     * ingredients in the quantities for those persons (each with the allergens it holds).
     */
    private fun plannedRecipe(planned: JsonObject, id: String, persons: Int): JsonObject {
        val recipe = recipes()[id]!!
        val details = details(id)!!
        val forPersons = details["persons"]!!.jsonPrimitive.int
        return JsonObject(planned + mapOf(
            "recipe_id" to JsonPrimitive(id),
            "nb_persons" to JsonPrimitive(persons),
            "information_messages" to JsonArray(emptyList()),
            "themes" to recipe["themes"]!!,
            "nutritionnal_parts" to JsonArray(emptyList()),
            "planned_ingredients" to JsonArray(details["ingredients"]!!.jsonArray.map { it.jsonObject }.map { ingredient ->
                buildJsonObject {
                    put("id", ingredient["id"]!!)
                    put("name", ingredient["label"]!!)
                    put("quantity", ingredient.text("quantity")!!.toDouble() * persons / forPersons)
                    put("unit", ingredient["unit"]!!)
                    put("department", ingredient["department"]!!)
                    put("allergen_alerts", ingredient["allergens"]!!)
                }
            }),
            "recipe" to buildJsonObject {
                put("id", id)
                put("name", recipe["Title"]!!.jsonObject.text("value"))
                put("mealPart", CATEGORIES.indexOf(recipe.attribute("Category")))
                put("budget", BUDGETS.indexOf(recipe.attribute("Budget")) + 1)
                put("difficulty", DIFFICULTIES.indexOf(recipe.attribute("Difficulty")) + 1)
                put("preparationTime", recipe.attribute("Preparation_time"))
                put("season", recipe["seasons"]!!.jsonArray.joinToString(", ") { it.jsonPrimitive.content })
                put("chefTip", details["comments"]!!)
                put("steps", details["steps"]!!.jsonArray.joinToString("<br />") { it.jsonPrimitive.content })
                put("urlImage", "{base}secondapp/recipes/" + recipe["Vignette"]!!.jsonObject.text("value"))
                put("urlCaption", "{base}secondapp/recipes/" + recipe["Vignette"]!!.jsonObject.text("value"))
                put("informationMessages", JsonArray(emptyList()))
                put("nutritionnalValues", JsonArray(emptyList()))
            },
        ))
    }

    private companion object {
        const val LUNCH = 1
        /** The parts of a meal (0 starter, 1 dish, 2 dessert) of each menu (0 all, 1 starter and dish, 2 dish and dessert). */
        val MENU_PARTS = mapOf(0 to listOf(0, 1, 2), 1 to listOf(0, 1), 2 to listOf(1, 2))
        // The recipes' attributes, in the order of the planner's levels (from 1) and parts (from 0).
        val CATEGORIES = listOf("starter", "dish", "dessert")
        val BUDGETS = listOf("cheapest", "cheap", "average", "expensive")
        val DIFFICULTIES = listOf("basic", "easy", "difficult")
        val TIMES = listOf("0-10", "10-30", "30-60", "60")
    }
}
