// Stand-in for the app's server: the one backend the app talks to through the 16 Retrofit interfaces of
// component/network/api, the uploads (FileApi, uploads/{images,videos,sounds,files}/name), the web pages it opens
// (payment, social login) and the SignalR chat hub. It is a small working server on OkHttp's MockWebServer with a
// Dispatcher, bound to the loopback interface on the port of the system property "api.endpoint" (the same setting
// the app reads through BuildConfig.GEEKAPPS_API_ENDPOINT -> Configuration.SERVER_API_URL). It answers from its
// in-memory state (BackendState, seeded from seed.json) and every write changes that state.
//
// Test switches: setSubscription("active" | "trialExpired" | "monthlyFeeExpired" | "stopped") makes every API call
// answer 400 with the app's block-screen error codes; approvePayments(true) lets the payment page end paid
// (redirect to .../success); expireAccessTokens() makes the next calls answer 401 so the app refreshes its token;
// sendChatMessage(...) writes a chat message as another member, pushed to the connected chat clients.
package com.ralvevex.backend

import com.google.gson.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.logging.Level
import java.util.logging.Logger

internal enum class Auth { NONE, OPTIONAL, REQUIRED }

internal class Route(val method: String, pattern: String, val auth: Auth, val handler: (Call) -> MockResponse) {
    val segments: List<String> = pattern.split('/').filter { it.isNotEmpty() }
    val literals: Int = segments.count { !it.startsWith("{") }

    fun match(path: List<String>): Map<String, String>? {
        if (path.size != segments.size) return null
        val params = HashMap<String, String>()
        segments.forEachIndexed { i, s ->
            if (s.startsWith("{")) params[s.trim('{', '}')] = path[i]
            else if (!s.equals(path[i], ignoreCase = true)) return null
        }
        return params
    }
}

internal class Routes {
    val all = ArrayList<Route>()
    fun get(p: String, auth: Auth, h: (Call) -> MockResponse) { all.add(Route("GET", p, auth, h)) }
    fun post(p: String, auth: Auth, h: (Call) -> MockResponse) { all.add(Route("POST", p, auth, h)) }
    fun put(p: String, auth: Auth, h: (Call) -> MockResponse) { all.add(Route("PUT", p, auth, h)) }
    fun patch(p: String, auth: Auth, h: (Call) -> MockResponse) { all.add(Route("PATCH", p, auth, h)) }
    fun delete(p: String, auth: Auth, h: (Call) -> MockResponse) { all.add(Route("DELETE", p, auth, h)) }
}

/** The current state; handlers read it at call time, so reset() takes effect at once. */
internal val S: BackendState get() = BackendServer.state

object BackendServer {

    private val log = Logger.getLogger("BackendServer")
    private val lock = Any()
    private var server: MockWebServer? = null
    @Volatile
    private var currentState: BackendState? = null

    /** System.nanoTime() of the last request received. */
    @Volatile
    @JvmStatic
    var lastRequestAt: Long = 0L
        private set

    internal val state: BackendState
        get() = currentState ?: synchronized(lock) { currentState ?: BackendState.load().also { currentState = it } }

    internal val routes: Routes = Routes().also {
        registerConfigRoutes(it)
        registerAccountRoutes(it)
        registerBookingRoutes(it)
        registerShopRoutes(it)
        registerFeedRoutes(it)
        registerEventRoutes(it)
        registerGalleryRoutes(it)
        registerChatRoutes(it)
        registerPageRoutes(it)
    }

    /** The base URL the app uses, ending with "/". */
    @JvmStatic
    val baseUrl: String
        get() = server?.let { s ->
            // the configured endpoint when it names this server (the app compares URLs with it), else host and port
            endpoint().takeIf { it.toHttpUrlOrNull()?.port == s.port }?.let { if (it.endsWith("/")) it else "$it/" }
                ?: "http://${s.hostName}:${s.port}/"
        } ?: endpoint()

    private fun endpoint(): String = System.getProperty("api.endpoint") ?: ""

    /** Starts the server once; later calls return the running server's base URL. */
    @JvmStatic
    fun start(): String = synchronized(lock) {
        server?.let { return baseUrl }
        val configured = System.getProperty("api.endpoint")
        val url = configured?.takeIf { it.isNotEmpty() }?.toHttpUrl()
        val host = url?.host ?: "localhost"
        val address = if (host == "localhost" || host.startsWith("127.")) InetAddress.getLoopbackAddress() else InetAddress.getByName(host)
        val mock = MockWebServer()
        mock.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        mock.start(address, url?.port ?: 0)
        server = mock
        if (configured.isNullOrEmpty()) System.setProperty("api.endpoint", "http://${host}:${mock.port}/")
        state
        log.info("backend stand-in listening on $baseUrl")
        baseUrl
    }

    /** Puts every piece of data back to the seed (users, tokens, bookings, posts, files, switches). */
    @JvmStatic
    fun reset() {
        synchronized(lock) { currentState = BackendState.load() }
        ChatHub.closeAll()
    }

    @JvmStatic
    fun shutdown() {
        synchronized(lock) {
            ChatHub.closeAll()
            try { server?.shutdown() } catch (e: Exception) { log.log(Level.FINE, "shutdown", e) }
            server = null
        }
    }

    @JvmStatic
    fun isRunning(): Boolean = server != null

    /** "active", "trialExpired", "monthlyFeeExpired" or "stopped". */
    @JvmStatic
    fun setSubscription(subscription: String) {
        require(subscription in SUBSCRIPTION_ERRORS.keys || subscription == "active") { "unknown subscription state $subscription" }
        synchronized(lock) { state.subscription = subscription }
    }

    @JvmStatic
    fun getSubscription(): String = state.subscription

    /** With true, the payment pages of this server end paid; with false (the default) they never do. */
    @JvmStatic
    fun approvePayments(approve: Boolean) {
        synchronized(lock) { state.approvePayments = approve }
    }

    /** Invalidates every access token (refresh tokens stay), as an expiry would. */
    @JvmStatic
    fun expireAccessTokens() {
        synchronized(lock) { state.accessTokens.clear() }
    }

    /**
     * Another member writes in a chat: [fromUserId] (a client id, or the admin id with fromAdmin) sends [body] to
     * the conversation [conversationId]. The message is stored and pushed to the other members' hub connections.
     */
    @JvmStatic
    @JvmOverloads
    fun sendChatMessage(conversationId: String, fromUserId: Int, body: String, fromAdmin: Boolean = false): Int =
        synchronized(lock) { ChatStore.post(conversationId, if (fromAdmin) 0 else 1, fromUserId, body, null, null).int("id") }

    /** A full URL on this server for a path like "uploads/images/logo.png". */
    @JvmStatic
    fun url(path: String): String = baseUrl + path.removePrefix("/")

    internal val SUBSCRIPTION_ERRORS = mapOf(
        "trialExpired" to "ERROR_TRIAL_PERIOD_IS_EXPIRED",
        "monthlyFeeExpired" to "ERROR_MONTHLY_FEE_IS_EXPIRED",
        "stopped" to "ERROR_APPLICATION_IS_STOPPED"
    )

    private fun handle(request: RecordedRequest): MockResponse {
        lastRequestAt = System.nanoTime()
        val url = request.requestUrl ?: return errorReply(400, "AN_INTERNAL_SERVER_ERROR")
        val path = url.pathSegments.filter { it.isNotEmpty() }
        try {
            if (path.firstOrNull().equals("signalr", true)) return ChatHub.handle(request, url)
            if (path.firstOrNull().equals("uploads", true) && request.method == "GET") return synchronized(lock) { serveFile(path) }
            val candidates = routes.all.mapNotNull { r -> r.match(path)?.let { r to it } }
            if (candidates.isEmpty()) return errorReply(404, "AN_INTERNAL_SERVER_ERROR", "no such path: /${path.joinToString("/")}")
            val (route, params) = candidates.filter { it.first.method == request.method }.maxByOrNull { it.first.literals }
                ?: return errorReply(405, "AN_INTERNAL_SERVER_ERROR", "method ${request.method} not allowed")
            return synchronized(lock) {
                val st = state
                val blocked = SUBSCRIPTION_ERRORS[st.subscription]
                if (blocked != null && route !in pageRoutes) return@synchronized errorReply(400, blocked)
                val user = bearerUser(request, st)
                if (route.auth == Auth.REQUIRED && user == null) {
                    return@synchronized MockResponse().setResponseCode(401)
                        .setHeader("Content-Type", "application/json; charset=utf-8")
                        .setBody(gson.toJson(jo("message" to "Authorization has been denied for this request.")))
                }
                route.handler(Call(request, url, params, user))
            }
        } catch (e: ApiError) {
            return errorReply(e.status, e.code, e.detail)
        } catch (e: Exception) {
            log.log(Level.WARNING, "backend stand-in failed on ${request.method} ${request.path}", e)
            return errorReply(500, "AN_INTERNAL_SERVER_ERROR", e.toString())
        }
    }

    private fun bearerUser(request: RecordedRequest, st: BackendState): JsonObject? {
        val header = request.getHeader("Authorization")?.trim() ?: return null
        if (!header.startsWith("bearer", ignoreCase = true)) return null
        val token = header.substring(6).trim()
        return st.accessTokens[token]?.let { st.user(it) }
    }

    /** Resolves an access token (the hub's bearer_token query) to a user id. */
    internal fun userIdForToken(token: String?): Int? = synchronized(lock) { token?.let { state.accessTokens[it.trim()] } }

    internal fun <T> locked(block: () -> T): T = synchronized(lock) { block() }

    private fun serveFile(path: List<String>): MockResponse {
        if (path.size < 3) return errorReply(404, "AN_INTERNAL_SERVER_ERROR")
        val key = path[1].lowercase() + "/" + path.drop(2).joinToString("/")
        val file = state.files[key] ?: return errorReply(404, "AN_INTERNAL_SERVER_ERROR", "no file $key")
        return bytes(file.bytes, file.contentType)
    }

    /** Runs the server until the process is stopped: java ... com.ralvevex.backend.BackendServer */
    @JvmStatic
    fun main(args: Array<String>) {
        println("backend stand-in: ${start()}")
        Thread.currentThread().join()
    }
}
