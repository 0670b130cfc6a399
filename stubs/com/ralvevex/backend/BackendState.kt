// Stand-in for the app's server (the backend behind component/network/api): its in-memory data. Everything starts
// from the seed file com/ralvevex/backend/seed.json (read from the class path) and every write of the app changes
// these lists; the handlers answer only from them. Keys are the app's own JSON key names (the models'
// @SerializedName); keys starting with "_" are the server's own bookkeeping and never leave it.
//
// Relative dates in the seed: a string "@ldt:+3 10:00" becomes the date-time three days from today at 10:00
// ("yyyy-MM-dd'T'HH:mm:ss", the app's LocalDateTime form), "@date:+3" the ISO date, "@ms:-2 09:30" epoch
// milliseconds; so the seeded events, bookings and posts stay in the future (or past) whenever the server runs.
package com.ralvevex.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64

internal class StoredFile(val bytes: ByteArray, val contentType: String, val displayName: String)

internal class BackendState(seed: JsonObject) {

    val root: JsonObject = resolveDates(seed.deepCopy()).asJsonObject

    val appId: Int = root.int("appId", 13166)
    val appSecretKey: String? = root.str("appSecretKey")

    /** "active" | "trialExpired" | "monthlyFeeExpired" | "stopped" */
    var subscription: String = root.str("subscription") ?: "active"

    /** Set by a test: the payment pages of this server then end paid, otherwise they never do. */
    var approvePayments: Boolean = false

    private val lists = HashMap<String, MutableList<JsonObject>>()

    val files = LinkedHashMap<String, StoredFile>()

    /** access token -> user id, refresh token -> user id */
    val accessTokens = HashMap<String, Int>()
    val refreshTokens = HashMap<String, Int>()

    private val random = SecureRandom()

    init {
        root.entrySet().forEach { (k, v) ->
            if (v.isJsonArray && v.asJsonArray.all { it.isJsonObject }) {
                lists[k] = v.asJsonArray.map { it.asJsonObject }.toMutableList()
            }
        }
        list("files").forEach { f ->
            val category = f.str("category") ?: "images"
            val name = f.str("name") ?: return@forEach
            files["$category/$name"] = StoredFile(Base64.getDecoder().decode(f.str("base64") ?: ""),
                f.str("contentType") ?: "application/octet-stream", f.str("displayName") ?: name)
        }
        // image aliases: several seeded names may show the same picture
        root.obj("fileAliases")?.entrySet()?.forEach { (alias, target) ->
            files["images/${target.asString}"]?.let { files["images/$alias"] = it }
        }
    }

    fun obj(name: String): JsonObject = root.obj(name) ?: JsonObject().also { root.add(name, it) }

    /** A named list of the state; created empty when the seed has none. */
    fun list(name: String): MutableList<JsonObject> = lists.getOrPut(name) { ArrayList() }

    fun nextId(name: String, key: String = "id"): Int = (list(name).maxOfOrNull { it.int(key) } ?: 0) + 1

    fun find(name: String, id: Int, key: String = "id"): JsonObject? = list(name).firstOrNull { it.int(key) == id }

    fun token(): String {
        val b = ByteArray(24); random.nextBytes(b)
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    }

    // ---- users ----

    fun users(): MutableList<JsonObject> = list("users")

    fun user(id: Int): JsonObject? = users().firstOrNull { it.int("id") == id }

    fun userByEmail(email: String?): JsonObject? = users().firstOrNull { it.str("email").equals(email?.trim(), true) }

    fun admin(): JsonObject = obj("admin")

    fun issueTokens(userId: Int): JsonObject {
        val access = token()
        val refresh = token()
        accessTokens[access] = userId
        refreshTokens[refresh] = userId
        val user = user(userId)
        return jo("access_token" to access, "refresh_token" to refresh, "token_type" to "bearer",
            "expires_in" to 86400, "userName" to user?.str("email"))
    }

    fun revokeTokens(userId: Int) {
        accessTokens.values.removeAll { it == userId }
        refreshTokens.values.removeAll { it == userId }
    }

    fun fullName(u: JsonObject?): String =
        listOfNotNull(u?.str("firstName"), u?.str("lastName")).joinToString(" ").trim()

    /** An Owner (model.Owner) for a client or, with ownerType 0, the business itself. */
    fun owner(ownerType: Int, id: Int): JsonObject = if (ownerType == 0) {
        val a = admin()
        jo("id" to a.int("id"), "userName" to fullName(a).ifEmpty { a.str("name") }, "imageName" to a.str("imageName"))
    } else {
        val u = user(id)
        jo("id" to id, "userName" to (u?.let { fullName(it) } ?: "Someone"), "imageName" to u?.str("imageName"))
    }

    /** A ChatMember: memberType 0 admin, 1 client, 2 super admin. */
    fun chatMember(memberType: Int, id: Int): JsonObject = if (memberType == 1) {
        val u = user(id)
        jo("id" to id, "memberType" to 1, "firstName" to u?.str("firstName"), "lastName" to u?.str("lastName"),
            "imageName" to u?.str("imageName"))
    } else {
        val a = admin()
        jo("id" to a.int("id"), "memberType" to memberType, "firstName" to a.str("firstName"),
            "lastName" to a.str("lastName"), "imageName" to a.str("imageName"))
    }

    fun currency(id: Int): JsonObject? =
        obj("appConfig").objs("currencies").firstOrNull { it.int("id") == id }

    fun defaultCurrency(): JsonObject = obj("appConfig").objs("currencies").firstOrNull() ?: jo("id" to 1, "name" to "US Dollar", "symbolNative" to "$", "code" to "USD")

    companion object {
        val LDT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        val zone: ZoneId get() = ZoneId.systemDefault()

        fun ldt(t: LocalDateTime): String = t.withNano(0).format(LDT)

        fun millis(t: LocalDateTime): Long = t.atZone(zone).toInstant().toEpochMilli()

        fun fromMillis(ms: Long): LocalDateTime = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(ms), zone)

        /** Reads the app's LocalDateTime forms: "yyyy-MM-ddTHH:mm:ss[.SSS]" or epoch millis. */
        fun parseLdt(e: JsonElement?): LocalDateTime? {
            if (e == null || e.isJsonNull) return null
            val p = e.asJsonPrimitive
            if (p.isNumber) return fromMillis(p.asLong)
            val s = p.asString.trim()
            s.toLongOrNull()?.let { return fromMillis(it) }
            return try { LocalDateTime.parse(s.removeSuffix("Z").substringBefore('+')) } catch (ex: Exception) {
                try { LocalDate.parse(s.take(10)).atStartOfDay() } catch (ex2: Exception) { null }
            }
        }

        fun parseTime(s: String?): LocalTime? = try { s?.let { LocalTime.parse(it) } } catch (e: Exception) { null }

        fun hhmmss(t: LocalTime): String = t.withNano(0).format(DateTimeFormatter.ISO_LOCAL_TIME).let { if (it.length == 5) "$it:00" else it }

        fun load(): BackendState {
            val stream = BackendServer::class.java.classLoader?.getResourceAsStream("com/ralvevex/backend/seed.json")
                ?: Thread.currentThread().contextClassLoader?.getResourceAsStream("com/ralvevex/backend/seed.json")
                ?: throw IllegalStateException("com/ralvevex/backend/seed.json is not on the class path")
            val seed = stream.use { JsonParser.parseReader(it.reader(Charsets.UTF_8)).asJsonObject }
            return BackendState(seed)
        }

        private val REL = Regex("^@(ldt|date|ms):([+-]?\\d+)(?: (\\d{1,2}):(\\d{2}))?$")

        private fun resolveDates(e: JsonElement): JsonElement = when {
            e.isJsonObject -> e.asJsonObject.also { o -> o.entrySet().forEach { it.setValue(resolveDates(it.value)) } }
            e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(resolveDates(it)) } }
            e.isJsonPrimitive && e.asJsonPrimitive.isString -> {
                val m = REL.matchEntire(e.asString)
                if (m == null) e else {
                    val day = LocalDate.now().plusDays(m.groupValues[2].toLong())
                    val time = if (m.groupValues[3].isEmpty()) LocalTime.MIDNIGHT
                    else LocalTime.of(m.groupValues[3].toInt(), m.groupValues[4].toInt())
                    val at = day.atTime(time)
                    when (m.groupValues[1]) {
                        "ldt" -> JsonPrimitive(ldt(at))
                        "date" -> JsonPrimitive(day.toString())
                        else -> JsonPrimitive(millis(at))
                    }
                }
            }
            else -> e
        }
    }
}

/** Cursor paging of the older APIs: the items after the one whose id is [afterId], at most [count]; "count" is the total. */
internal fun <T> cursorPage(items: List<T>, afterId: Int?, count: Int?, idOf: (T) -> Int): JsonObject {
    val start = if (afterId == null) 0 else items.indexOfFirst { idOf(it) == afterId }.let { if (it < 0) items.size else it + 1 }
    val size = (count ?: 10).coerceAtLeast(1)
    val page = items.drop(start).take(size)
    return jo("data" to page, "isLast" to (start + page.size >= items.size), "count" to items.size)
}

/** Page-number paging of the newer APIs (PageModel): pageNumber starts at 1. */
internal fun <T> numberPage(items: List<T>, pageNumber: Int?, pageSize: Int?): JsonObject {
    val size = (pageSize ?: 10).coerceAtLeast(1)
    val number = (pageNumber ?: 1).coerceAtLeast(1)
    val page = items.drop((number - 1) * size).take(size)
    return jo("pageSize" to size, "totalItems" to items.size, "items" to page)
}
