// Stand-in for the customer's sign-in service (login/, the IAM's OAuth2 token endpoint: a password, an authorization code
// or a refresh token gives a session; a revoke ends it), the customers back end's account (customers-management,
// customers/me: read, and its profile, e-mail, phones, addresses and consents changed; account/, the password) and its one-time
// codes (customers-otp-management: the code an SMS would carry is the account's `otp` of data/account-customer.json; a
// loyalty card's check reads the card's phone from the loyalty part's cards) and the tokens it gives the signed-in customer
// for a partner's site (utilities-management's secure_token: a new one each time, kept with its partner).
// The account is data/account-customer.json (its order count that of the orders part's orders), its consents
// data/account-consents.json, changed by the requests.
package fidserver

import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class AccountRoutes(private val server: FidServer) : PartRoutes {

    private val account: JsonObject = server.read("account-customer.json").jsonObject

    /** The customer's account as the back end keeps it (the BFF's `customer` object), each change replacing it. */
    @Volatile
    var customer: JsonObject = account.getValue("customer").jsonObject

    /** The customer's consents (each with its opt-ins and their choices), which the consent pages change. */
    @Volatile
    var consents: List<JsonObject> = server.read("account-consents.json").jsonObject.getValue("consents").jsonArray.map { it.jsonObject }

    /** The sign-in's password, which a password change replaces. */
    @Volatile
    private var password: String = account.string("password")!!

    private val lastModification: String = account.string("last_modification")!!

    /** The refresh tokens given out and not revoked. */
    private val refreshTokens: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The partner sites' tokens given out (each token with its partner). */
    val secureTokens: MutableMap<String, String> = ConcurrentHashMap()

    /** The one-time codes sent (by their token): the phone each was sent to and whether it was entered right. */
    private val codes: MutableMap<String, Pair<String, Boolean>> = ConcurrentHashMap()

    override fun answer(method: String, path: List<String>, query: Map<String, String>, body: String): JsonElement? = when {
        // the app's sign-in (LoginApiService's grants, named by `q`; the loyalty card's sign-in is the loyalty part's)
        method == "POST" && path.take(3) == listOf("login", "iam", "oauth2") && path.last() == "access_token" &&
            query["q"] in setOf("login", "loginbycode", "refresh") -> token(form(body))
        method == "POST" && path.take(3) == listOf("login", "iam", "oauth2") && path.takeLast(2) == listOf("token", "revoke") -> {
            refreshTokens -= query["token"].orEmpty()
            buildJsonObject { }
        }
        path.take(5) == listOf("retail", "v1", "customers-management", "customers", "me") -> me(method, path, body)
        // a partner's token, for a customer signed in (an id token as bearer)
        method == "GET" && path.size == 6 && path.take(5) == listOf("retail", "v1", "utilities-management", "utilities", "secure_token") -> {
            if (server.headers.get()?.getFirst("Authorization")?.startsWith("Bearer ") != true) throw refused(401, "ws-401", "Not signed in")
            val token = UUID.randomUUID().toString()
            secureTokens[token] = path[5]
            buildJsonObject { put("data", buildJsonObject { put("secure_token", token) }) }
        }
        path.take(5) == listOf("retail", "v1", "customers-otp-management", "customers", "otp") && method == "POST" ->
            otp(path.drop(5), json(body))
        method == "POST" && path == listOf("retail", "v1", "customers-otp-management", "customers", "check", "phone") -> {
            val phone = json(body).string("phone")
            buildJsonObject {
                put("data", buildJsonObject { put("phone_exist", phones().any { samePhone(it.string("num"), phone) }) })
                put("metadata", buildJsonObject { put("self", "customers/check/phone") })
            }
        }
        // the password (account/api/v2/customers/account/{uid}): changed when the old one is given
        method == "PUT" && path.take(5) == listOf("account", "api", "v2", "customers", "account") && path.size == 6 -> {
            val change = json(body)
            if (change.string("old_password") != password) throw refused(400, "ws-400", "Invalid password")
            password = change.string("new_password")!!
            changed()
        }
        else -> null
    }

    // the token endpoint's grants: each gives a new session of the account's customer
    private fun token(form: Map<String, String>): JsonElement {
        when (form["grant_type"]) {
            "password" -> if (form["username"] != customer.string("email") || form["password"] != password) {
                throw Refusal(401, buildJsonObject { put("error", "invalid_grant") })
            }
            "authorization_code" -> if (form["code"].isNullOrEmpty()) throw Refusal(400, buildJsonObject { put("error", "invalid_request") })
            "refresh_token" -> if (form["refresh_token"] !in refreshTokens) throw Refusal(401, buildJsonObject { put("error", "invalid_grant") })
            else -> throw Refusal(400, buildJsonObject { put("error", "unsupported_grant_type") })
        }
        val refresh = UUID.randomUUID().toString()
        refreshTokens += refresh
        val claims = buildJsonObject {
            put("sub", account.string("uid"))
            put("uid_local", account.string("uid_local"))
            put("last_modification", lastModification)
        }
        return buildJsonObject {
            put("access_token", UUID.randomUUID().toString())
            put("refresh_token", refresh)
            put("id_token", "header." + Base64.getUrlEncoder().encodeToString(claims.toString().toByteArray()) + ".signature")
            put("scope", "openid iam")
            put("expires_in", 3600)
        }
    }

    private fun me(method: String, path: List<String>, body: String): JsonElement? = path.drop(5).let { rest -> when {
        // the account, with the loyalty cards it holds (the loyalty part's profile)
        method == "GET" && rest.isEmpty() -> buildJsonObject {
            val cards = server.part<LoyaltyRoutes>().answer(method, path, emptyMap(), "")
                ?.jsonObject?.get("data")?.jsonObject?.get("customer")?.jsonObject?.get("cards")
            put("data", buildJsonObject {
                put("customer", if (cards == null) served() else JsonObject(served() + ("cards" to cards)))
                put("last_modification", lastModification)
            })
        }
        method == "PUT" && rest.isEmpty() -> json(body).let { change ->
            checked(change)
            customer = JsonObject(customer + listOf("civility", "first_name", "last_name").mapNotNull { key -> change[key]?.let { key to it } })
            changed()
        }
        method == "PUT" && rest == listOf("email") -> json(body).let { change ->
            checked(change)
            customer = JsonObject(customer + ("email" to change.getValue("email")))
            changed()
        }
        method == "PUT" && rest == listOf("phones") -> json(body).let { change ->
            checked(change)
            customer = JsonObject(customer + ("phones" to change.getValue("phones")))
            changed()
        }
        // the customer's consents (BffConsentsApi): read, and each consent sent replacing the one of its name
        method == "GET" && rest == listOf("consents") -> buildJsonObject {
            put("data", buildJsonObject { put("consents", JsonArray(consents)) })
        }
        method == "PUT" && rest == listOf("consents") -> {
            val sent = (json(body)["consents"] as JsonArray).map { it.jsonObject }
            consents = consents.filter { kept -> sent.none { it.string("name") == kept.string("name") } } + sent
            buildJsonObject { }
        }
        method == "PUT" && rest == listOf("addresses") -> {
            customer = JsonObject(customer + ("addresses" to json(body).getValue("addresses")))
            changed()
        }
        else -> null
    } }

    // the one-time codes: one sent to a phone, then entered; a change of the account then carries the code entered right
    private fun otp(rest: List<String>, request: JsonObject): JsonElement? = when (rest) {
        listOf("generate") -> {
            val token = UUID.randomUUID().toString()
            val phone = request.string("phone_number")!!
            codes[token] = phone to false
            buildJsonObject {
                put("data", buildJsonObject { put("token", token); put("phone_number", phone) })
                put("metadata", buildJsonObject { put("self", "customers/otp/generate") })
            }
        }
        listOf("validate") -> {
            val token = request.string("token")!!
            val sent = codes[token] ?: throw refused(404, "ws-404", "OTP not found")
            val valid = request.string("code") == account.string("otp")
            if (valid) codes[token] = sent.first to true
            buildJsonObject {
                put("data", buildJsonObject { put("is_valid", valid); put("message", if (valid) "" else "OTP is not valid") })
                put("metadata", buildJsonObject { put("self", "customers/otp/validate") })
            }
        }
        listOf("check-validity") -> {
            val phone = request.string("phone")
            val token = codes.entries.firstOrNull { it.value.second && samePhone(it.value.first, phone) }?.key
                ?: throw refused(404, "ws-404", "No validated OTP")
            buildJsonObject {
                put("data", buildJsonObject { put("otp", account.string("otp")); put("token", token) })
                put("metadata", buildJsonObject { put("self", "customers/otp/check-validity") })
            }
        }
        // whether the code validated for the customer's phone covers the card its header names: the card's own phone (a
        // text-message channel of the loyalty system, masked) is that phone; else the card's secret code is asked
        listOf("loyalty-card", "validate") -> {
            val card = server.part<LoyaltyRoutes>().cards[server.headers.get()?.getFirst("loyalty-card-id")]
                ?: throw refused(404, "ws-404", "Loyalty card not found")
            val phone = codes.values.firstOrNull { (phone, validated) -> validated && phones().any { samePhone(it.string("num"), phone) } }?.first
            val valid = phone != null && card.channels.any { masks(it.jsonObject.string("media_value"), phone) }
            buildJsonObject {
                put("data", buildJsonObject { put("is_valid", valid); put("message", if (valid) "" else "OTP is not valid for the loyalty card") })
                put("metadata", buildJsonObject { put("self", "customers/otp/loyalty-card/validate") })
            }
        }
        else -> null
    }

    /** A change of the account is made only with a code entered right (the body's `otp`: code and token). */
    private fun checked(change: JsonObject) {
        val otp = change["otp"] as? JsonObject
        if (otp == null || codes[otp.string("token")]?.second != true || otp.string("code") != account.string("otp")) {
            throw refused(403, "ws-403", "OTP not validated")
        }
    }

    private fun changed() = buildJsonObject {
        put("code", 200)
        put("message", "OK")
        put("return_object", buildJsonObject {
            put("last_modification", lastModification)
            put("profile_object", served())
        })
    }

    /** The account as served: its order count is that of the orders the server holds (the orders part's). */
    private fun served() = JsonObject(customer + ("order_count" to JsonPrimitive(server.part<OrdersRoutes>().orders.size)))

    /** One phone written with or without its country's code (+33 6..., 0033 6..., 06...): its last nine digits. */
    private fun samePhone(one: String?, other: String?) =
        one.orEmpty().filter(Char::isDigit).takeLast(9) == other.orEmpty().filter(Char::isDigit).takeLast(9)

    /** A phone as the loyalty system masks it ("06 ** ** ** 78": each star any digit) shows [phone] (06..., +33 6...). */
    private fun masks(masked: String?, phone: String): Boolean {
        val shown = masked.orEmpty().filterNot(Char::isWhitespace)
        val national = "0" + phone.filter(Char::isDigit).takeLast(9)
        return shown.length == national.length && shown.zip(national).all { (mask, digit) -> mask == '*' || mask == digit }
    }

    private fun phones() = (customer["phones"] as? JsonArray).orEmpty().map { it.jsonObject }

    /** A refusal in the customers BFF's error form (code, reason, service), as the app's BffErrorResponse reads it. */
    private fun refused(status: Int, code: String, message: String) = Refusal(status, buildJsonObject {
        put("errors", buildJsonObject {
            put("customer", buildJsonArray { add(buildJsonObject { put("code", code); put("reason", message); put("service", "customers") }) })
        })
    })

    private fun form(body: String): Map<String, String> = body.split("&").filter { "=" in it }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    private fun json(body: String): JsonObject = Json.parseToJsonElement(body).jsonObject

    private fun JsonObject.string(key: String): String? = (get(key) as? JsonPrimitive)?.content
}
