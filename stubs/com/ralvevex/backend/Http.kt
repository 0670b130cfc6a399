// Stand-in for the app's server (the backend behind component/network/api): the request and response side of the
// local server. A Call wraps one MockWebServer request with what the handlers read from it (path parameters, query,
// JSON / form / multipart bodies, the signed-in user); the reply helpers build the MockResponse the app's Retrofit
// and OkHttp code parses. Error replies carry {"error": CODE, "message": CODE}, which ServerErrorModel reads.
package com.ralvevex.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.HttpUrl
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.URLDecoder

/** One part of a multipart/form-data request body. */
internal class UploadPart(val name: String?, val fileName: String?, val contentType: String?, val bytes: ByteArray)

/** Thrown by handlers to answer with an error status and code; BackendServer turns it into the reply. */
internal class ApiError(val status: Int, val code: String, val detail: String? = null) : RuntimeException(code)

internal class Call(
    val request: RecordedRequest,
    val url: HttpUrl,
    val params: Map<String, String>,
    val user: JsonObject?,
    val admin: Boolean = false
) {
    val method: String get() = request.method ?: "GET"

    private val bodyBytes: ByteArray by lazy { request.body.clone().readByteArray() }

    val bodyText: String get() = String(bodyBytes, Charsets.UTF_8)

    /** The signed-in client; handlers behind Auth.REQUIRED always have one. */
    val me: JsonObject get() = user ?: throw ApiError(401, "ERROR_USER_IS_UNAUTHORIZED")

    val myId: Int get() = me.int("id")

    fun path(name: String): String = params[name] ?: throw ApiError(400, "AN_INTERNAL_SERVER_ERROR", "missing $name")

    fun pathInt(name: String): Int = path(name).toIntOrNull() ?: throw ApiError(400, "AN_INTERNAL_SERVER_ERROR", "bad $name")

    /** A query value; an empty value counts as absent (Retrofit sends "" for some nulls). */
    fun query(name: String): String? = url.queryParameterNames.firstOrNull { it.equals(name, true) }
        ?.let { url.queryParameter(it) }?.takeIf { it.isNotEmpty() }

    fun queryInt(name: String): Int? = query(name)?.toIntOrNull()

    fun queryLong(name: String): Long? = query(name)?.toLongOrNull()

    /** Every value of a repeated query parameter (tagIds=3&tagIds=5). */
    fun queryAll(name: String): List<String> = url.queryParameterNames.filter { it.equals(name, true) }
        .flatMap { url.queryParameterValues(it) }.filterNotNull().filter { it.isNotEmpty() }

    fun queryInts(name: String): List<Int> = queryAll(name).flatMap { it.split(',') }.mapNotNull { it.trim().toIntOrNull() }

    fun json(): JsonElement = try {
        if (bodyBytes.isEmpty()) JsonNull.INSTANCE else JsonParser.parseString(bodyText)
    } catch (e: Exception) {
        throw ApiError(400, "AN_INTERNAL_SERVER_ERROR", "body is not JSON")
    }

    fun jsonObject(): JsonObject = json().let { if (it.isJsonObject) it.asJsonObject else JsonObject() }

    fun jsonArray(): JsonArray = json().let { if (it.isJsonArray) it.asJsonArray else JsonArray() }

    /** Fields of an application/x-www-form-urlencoded body, or of a JSON object body, by name (case-insensitive). */
    fun form(): Map<String, String> {
        val type = request.getHeader("Content-Type") ?: ""
        val result = java.util.TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
        if (type.contains("json", true) || bodyText.trimStart().startsWith("{")) {
            jsonObject().entrySet().forEach { (k, v) -> if (v.isJsonPrimitive) result[k] = v.asString }
        } else {
            bodyText.split('&').filter { it.isNotEmpty() }.forEach { pair ->
                val i = pair.indexOf('=')
                val k = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
                val v = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
                result[k] = v
            }
        }
        return result
    }

    fun parts(): List<UploadPart> {
        val type = request.getHeader("Content-Type") ?: throw ApiError(400, "AN_INTERNAL_SERVER_ERROR", "not multipart")
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(type)?.groupValues?.get(1)
            ?: throw ApiError(400, "AN_INTERNAL_SERVER_ERROR", "not multipart")
        val parts = ArrayList<UploadPart>()
        MultipartReader(Buffer().write(bodyBytes), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"] ?: ""
                val name = Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                parts.add(UploadPart(name, fileName, part.headers["Content-Type"], part.body.readByteArray()))
            }
        }
        return parts
    }
}

// ---- JSON building ----

internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

internal fun Any?.toJson(): JsonElement = when (this) {
    null -> JsonNull.INSTANCE
    is JsonElement -> this
    is String -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is Char -> JsonPrimitive(this.toString())
    is Map<*, *> -> JsonObject().also { o -> this.forEach { (k, v) -> o.add(k.toString(), v.toJson()) } }
    is Iterable<*> -> JsonArray().also { a -> this.forEach { a.add(it.toJson()) } }
    is Array<*> -> JsonArray().also { a -> this.forEach { a.add(it.toJson()) } }
    is IntArray -> JsonArray().also { a -> this.forEach { a.add(it) } }
    else -> gson.toJsonTree(this)
}

internal fun jo(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().also { o -> pairs.forEach { (k, v) -> o.add(k, v.toJson()) } }

internal fun ja(items: Iterable<Any?>): JsonArray = JsonArray().also { a -> items.forEach { a.add(it.toJson()) } }

internal fun JsonObject.hasValue(key: String) = has(key) && !get(key).isJsonNull

internal fun JsonObject.str(key: String): String? = if (hasValue(key)) get(key).let { if (it.isJsonPrimitive) it.asString else it.toString() } else null

internal fun JsonObject.int(key: String, def: Int = 0): Int = if (hasValue(key)) try { get(key).asInt } catch (e: Exception) { get(key).asString.toDoubleOrNull()?.toInt() ?: def } else def

internal fun JsonObject.intOrNull(key: String): Int? = if (hasValue(key)) int(key) else null

internal fun JsonObject.long(key: String, def: Long = 0): Long = if (hasValue(key)) try { get(key).asLong } catch (e: Exception) { def } else def

internal fun JsonObject.dbl(key: String, def: Double = 0.0): Double = if (hasValue(key)) try { get(key).asDouble } catch (e: Exception) { def } else def

internal fun JsonObject.bool(key: String, def: Boolean = false): Boolean = if (hasValue(key)) try { get(key).asBoolean } catch (e: Exception) { def } else def

internal fun JsonObject.obj(key: String): JsonObject? = if (hasValue(key) && get(key).isJsonObject) getAsJsonObject(key) else null

internal fun JsonObject.arr(key: String): JsonArray = if (hasValue(key) && get(key).isJsonArray) getAsJsonArray(key) else JsonArray()

internal fun JsonObject.objs(key: String): List<JsonObject> = arr(key).filter { it.isJsonObject }.map { it.asJsonObject }

internal fun JsonObject.ints(key: String): List<Int> = arr(key).mapNotNull { if (it.isJsonNull) null else it.asInt }

/** Reads a key, accepting the app's exact spelling first and then any key equal after trimming (case-insensitive). */
internal fun JsonObject.loose(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }
    ?: entrySet().firstOrNull { it.key.trim().equals(key, true) && !it.value.isJsonNull }?.value

/** A deep copy without the server's own bookkeeping keys (those starting with "_"), at any depth. */
internal fun JsonObject.public(): JsonObject = stripPrivate(this).asJsonObject

internal fun stripPrivate(e: JsonElement): JsonElement = when {
    e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> if (!k.startsWith("_")) o.add(k, stripPrivate(v)) } }
    e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(stripPrivate(it)) } }
    else -> e
}

/** Money rounded to cents. */
internal fun money(d: Double): Double = Math.round(d * 100) / 100.0

// ---- replies ----

/** A JSON reply, without the server's "_" keys; "{server}/" in the seeded texts (links, icon URLs) becomes this server's base URL. */
internal fun ok(body: Any?): MockResponse = MockResponse()
    .setResponseCode(200)
    .setHeader("Content-Type", "application/json; charset=utf-8")
    .setHeader("Cache-Control", "no-store")
    .setBody(gson.toJson(stripPrivate(body.toJson())).replace(SERVER_TOKEN, BackendServer.baseUrl))

internal const val SERVER_TOKEN = "{server}/"

/** 200 with an empty body: for the calls whose Retrofit return type is ResponseBody or Unit. */
internal fun okEmpty(): MockResponse = MockResponse().setResponseCode(200).setHeader("Cache-Control", "no-store").setBody("")

internal fun noContent(): MockResponse = MockResponse().setResponseCode(204)

internal fun errorReply(status: Int, code: String, detail: String? = null): MockResponse = MockResponse()
    .setResponseCode(status)
    .setHeader("Content-Type", "application/json; charset=utf-8")
    .setBody(gson.toJson(jo("error" to code, "message" to code, "detail" to detail)))

internal fun html(body: String, status: Int = 200): MockResponse = MockResponse()
    .setResponseCode(status)
    .setHeader("Content-Type", "text/html; charset=utf-8")
    .setBody(body)

internal fun redirect(location: String): MockResponse = MockResponse().setResponseCode(302).setHeader("Location", location).setBody("")

internal fun bytes(data: ByteArray, contentType: String): MockResponse = MockResponse()
    .setResponseCode(200)
    .setHeader("Content-Type", contentType)
    .setBody(Buffer().write(data))

internal fun htmlEscape(s: String?): String = (s ?: "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

internal fun bad(code: String, detail: String? = null): Nothing = throw ApiError(400, code, detail)

internal fun notFound(code: String = "AN_INTERNAL_SERVER_ERROR", detail: String? = null): Nothing = throw ApiError(404, code, detail)

internal fun forbidden(code: String = "AN_INTERNAL_SERVER_ERROR", detail: String? = null): Nothing = throw ApiError(403, code, detail)
