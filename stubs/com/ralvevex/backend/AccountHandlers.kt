// Stand-in for the app's server: accounts. MyAccountApi's sign-up, login (POST Token, form or JSON body, answering
// access_token / refresh_token), token refresh (RefreshTokenApi), password change and reset, profile reads and
// writes, other users' profiles, login types and the per-device settings. Clients are the "users" of the seed plus
// everyone who signs up; their tokens live only in memory.
package com.ralvevex.backend

import com.google.gson.JsonObject
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

internal fun registerAccountRoutes(r: Routes) {
    r.post("Token", Auth.NONE) { c ->
        val f = c.form()
        f["appId"]?.toIntOrNull()?.let { if (it != S.appId) bad("ERROR_APP_ID_IS_INCORRECT") }
        when (f["grant_type"]?.lowercase() ?: "password") {
            "password" -> {
                val user = S.userByEmail(f["username"]) ?: bad("ERROR_USERNAME_OR_PASSWORD_IS_INVALID")
                if (user.str("password") != f["password"]) bad("ERROR_USERNAME_OR_PASSWORD_IS_INVALID")
                if (user.bool("_blocked")) bad("ERROR_USER_IS_BLOCKED")
                ok(S.issueTokens(user.int("id")))
            }
            "refresh_token" -> ok(refresh(f["refresh_token"]))
            else -> bad("ERROR_USERNAME_OR_PASSWORD_IS_INVALID", "unsupported grant_type")
        }
    }
    r.post("account/App/RefreshToken", Auth.NONE) { c -> ok(refresh(c.jsonObject().str("refreshToken"))) }
    r.get("Account/ExternalLoginV2", Auth.NONE) { c ->
        // The provider's token can only be checked with the provider itself, which this server can't reach.
        bad("External sign-in (${c.query("provider") ?: "unknown provider"}) is not available on this server")
    }
    r.get("Config/Login", Auth.NONE) { ok(S.list("loginTypes").map { it.public() }) }
    r.post("account/register/{uniqueDeviceIdentifier}", Auth.NONE) { c ->
        val f = c.form()
        f["AppId"]?.toIntOrNull()?.let { if (it != S.appId) bad("ERROR_APP_ID_IS_INCORRECT") }
        val email = f["email"]?.trim()
        if (email.isNullOrEmpty() || !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) bad("ERROR_USERNAME_OR_PASSWORD_IS_INVALID", "e-mail is not valid")
        val password = f["Password"] ?: ""
        if (password.length < 6) bad("ERROR_PASSWORD_IS_INVALID")
        if (S.userByEmail(email) != null) bad("ERROR_ACCOUNT_WITH_SAME_EMAIL_ALREADY_EXISTS")
        val id = S.nextId("users")
        S.users().add(jo("id" to id, "email" to email, "password" to password, "firstName" to f["firstName"]?.trim(),
            "lastName" to f["lastName"]?.trim(), "phoneNumber" to null, "imageName" to null, "backgroundImage" to null,
            "gender" to 0, "birthday" to null, "address" to null, "settings" to S.obj("defaultDeviceSettings").deepCopy(),
            "_devices" to listOf(c.path("uniqueDeviceIdentifier")), "_registeredOn" to System.currentTimeMillis()))
        ok(S.issueTokens(id))
    }
    r.post("account/App/ForgotPassword", Auth.NONE) { c ->
        val body = c.jsonObject()
        val user = S.userByEmail(body.str("email")) ?: bad("ERROR_CLIENT_ID_IS_INCORRECT")
        val code = S.token().take(8)
        user.addProperty("_resetCode", code)
        S.list("outbox").add(jo("id" to S.nextId("outbox"), "to" to user.str("email"), "subject" to "Password reset",
            "body" to "Your password reset code: $code", "sentOn" to System.currentTimeMillis()))
        okEmpty()
    }
    r.put("Client/ChangePassword", Auth.REQUIRED) { c ->
        val body = c.jsonObject()
        if (c.me.str("password") != body.str("oldPassword")) bad("ERROR_PASSWORD_IS_INVALID")
        val newPassword = body.str("newPassword") ?: ""
        if (newPassword.length < 6) bad("ERROR_PASSWORD_IS_INVALID")
        c.me.addProperty("password", newPassword)
        okEmpty()
    }
    r.get("Client/AppProfile", Auth.REQUIRED) { c -> ok(accountJson(c.me)) }
    r.put("Client/AppProfile", Auth.REQUIRED) { c ->
        val body = c.jsonObject()
        val me = c.me
        listOf("firstName", "lastName", "phoneNumber", "imageName", "backgroundImage").forEach { k ->
            if (body.has(k)) me.add(k, body.get(k).deepCopy())
        }
        body.str("email")?.trim()?.takeIf { it.isNotEmpty() }?.let { email ->
            val other = S.userByEmail(email)
            if (other != null && other.int("id") != me.int("id")) bad("ERROR_ACCOUNT_WITH_SAME_EMAIL_ALREADY_EXISTS")
            me.addProperty("email", email)
        }
        phoneTaken(body.str("phoneNumber"), me)
        if (body.hasValue("gender")) me.add("gender", body.get("gender"))
        if (body.has("birthday")) me.addProperty("birthday", birthdayMillis(body.str("birthday")))
        body.obj("address")?.let { me.add("address", it.deepCopy()) }
        body.obj("settings")?.let { me.add("settings", it.deepCopy()) }
        ok(accountJson(me))
    }
    r.put("Client/ContactInfo", Auth.REQUIRED) { c ->
        val body = c.jsonObject()
        val me = c.me
        phoneTaken(body.str("phoneNumber"), me)
        body.str("email")?.trim()?.takeIf { it.isNotEmpty() }?.let { email ->
            val other = S.userByEmail(email)
            if (other != null && other.int("id") != me.int("id")) bad("ERROR_ACCOUNT_WITH_SAME_EMAIL_ALREADY_EXISTS")
            me.addProperty("email", email)
        }
        listOf("firstName", "lastName", "phoneNumber").forEach { k -> body.str(k)?.let { me.addProperty(k, it.trim()) } }
        okEmpty()
    }
    r.get("Client/Profile/{id}", Auth.OPTIONAL) { c ->
        val user = S.user(c.pathInt("id")) ?: bad("ERROR_CLIENT_ID_IS_INCORRECT")
        val feeds = S.list("feed").filter { it.int("ownerType") == 1 && it.int("_ownerId") == user.int("id") }
            .sortedByDescending { it.long("createdOn") }.map { feedJson(it, c.user) }
        val chat = c.user?.let { me -> ChatStore.conversationBetween(me.int("id"), user.int("id")) }?.let { ChatStore.conversationJson(it, 1, c.myId) }
        ok(jo("id" to user.int("id"), "imageName" to user.str("imageName"), "firstName" to user.str("firstName"),
            "lastName" to user.str("lastName"), "feeds" to feeds, "chat" to chat))
    }
    r.get("Settings/Device/{uniqueDeviceIdentifier}", Auth.OPTIONAL) { c -> ok(deviceSettings(c.path("uniqueDeviceIdentifier"))) }
    r.put("Settings/Device/{uniqueDeviceIdentifier}", Auth.OPTIONAL) { c ->
        val body = c.jsonObject()
        val settings = deviceSettings(c.path("uniqueDeviceIdentifier"))
        if (body.hasValue("showNotifications")) settings.add("showNotifications", body.get("showNotifications"))
        if (body.has("language")) settings.add("language", body.get("language"))
        if (body.hasValue("currencyId")) {
            val currencyId = body.int("currencyId")
            if (S.currency(currencyId) == null) bad("ERROR_CURRENCY_ID_IS_INCORRECT")
            settings.addProperty("currencyId", currencyId)
        }
        c.user?.add("settings", settings.public())
        okEmpty()
    }
}

private fun refresh(refreshToken: String?): JsonObject {
    val userId = refreshToken?.let { S.refreshTokens.remove(it) } ?: bad("invalid_grant", "refresh token is not valid")
    return S.issueTokens(userId)
}

private fun phoneTaken(phone: String?, me: JsonObject) {
    val p = phone?.filter { it.isDigit() || it == '+' }?.takeIf { it.isNotEmpty() } ?: return
    val other = S.users().firstOrNull { u -> u.int("id") != me.int("id") && u.str("phoneNumber")?.filter { it.isDigit() || it == '+' } == p }
    if (other != null) bad("ERROR_ACCOUNT_WITH_SAME_PHONENUMBER_ALREADY_EXISTS")
}

/** The app writes "yyyy-MM-dd'T'HH:mm:ss.SSSZ" and reads epoch milliseconds back; kept as milliseconds. */
private fun birthdayMillis(value: String?): String? {
    val v = value?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    v.toLongOrNull()?.let { return it.toString() }
    val parsed = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX").firstNotNullOfOrNull { p ->
        try { OffsetDateTime.parse(v, DateTimeFormatter.ofPattern(p)).toInstant().toEpochMilli() } catch (e: Exception) { null }
    } ?: BackendState.parseLdt(com.google.gson.JsonPrimitive(v))?.let { BackendState.millis(it) }
    return parsed?.toString() ?: bad("AN_INTERNAL_SERVER_ERROR", "birthday is not a date")
}

private fun deviceSettings(deviceId: String): JsonObject {
    val all = S.list("deviceSettings")
    return all.firstOrNull { it.str("_device") == deviceId } ?: S.obj("defaultDeviceSettings").deepCopy().also {
        it.addProperty("_device", deviceId)
        all.add(it)
    }
}

/** Account and AppProfile share Client/AppProfile: one object carries both models' keys. */
internal fun accountJson(u: JsonObject): JsonObject {
    val id = u.int("id")
    return jo("id" to id, "imageName" to u.str("imageName"), "backgroundImage" to u.str("backgroundImage"),
        "firstName" to u.str("firstName"), "lastName" to u.str("lastName"), "email" to u.str("email"),
        "gender" to u.int("gender"), "phoneNumber" to u.str("phoneNumber"), "birthday" to u.str("birthday"),
        "settings" to (u.obj("settings") ?: S.obj("defaultDeviceSettings")).public(), "address" to u.obj("address"),
        "amountOfFeeds" to S.list("feed").count { it.int("ownerType") == 1 && it.int("_ownerId") == id },
        "amountOfPurchases" to S.list("purchases").count { it.int("_userId") == id },
        "amountOfBookings" to S.list("appointments").count { it.int("_userId") == id } + S.list("appointmentsV2").count { it.int("_userId") == id },
        "amountOfWishes" to S.list("wishes").count { it.int("_userId") == id })
}
