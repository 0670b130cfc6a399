// Stand-in for the app's server: app configuration and the small services around it. AppConfigApi and
// AppPreviewApi (app config, menu, app details, push device registration, location), AddonApi (custom pages),
// FeedbackApi (questions and answers) and FileApi uploads (multipart; the bytes are kept and served back under
// uploads/{images,videos,sounds,files}/name).
package com.ralvevex.backend

import com.google.gson.JsonObject

internal fun registerConfigRoutes(r: Routes) {
    // ---- AppConfigApi / AppPreviewApi ----
    r.get("Application/AppConfigV2/{appId}", Auth.NONE) { c ->
        if (c.pathInt("appId") != S.appId) notFound("ERROR_APP_ID_IS_INCORRECT")
        ok(appConfig())
    }
    r.get("Application/App-Config/Secret/{appSecretKey}", Auth.NONE) { c ->
        if (S.appSecretKey == null || c.path("appSecretKey") != S.appSecretKey) notFound("ERROR_APP_ID_IS_INVALID")
        ok(appConfig())
    }
    r.get("Config/Menu", Auth.NONE) { ok(S.obj("menu").public()) }
    r.get("AppDetails/AppV2/{appId}", Auth.NONE) { c ->
        if (c.pathInt("appId") != S.appId && c.pathInt("appId") != 1) notFound("ERROR_APP_ID_IS_INCORRECT")
        ok(appDetails())
    }
    r.get("appdetails/locations", Auth.NONE) { ok(S.list("locations").map { it.public() }) }
    r.put("Client/DeviceToken", Auth.OPTIONAL) { c ->
        val body = c.jsonObject()
        val deviceId = body.loose("UniqueDeviceIdentifier")?.asString ?: bad("AN_INTERNAL_SERVER_ERROR", "UniqueDeviceIdentifier is required")
        val token = body.loose("Token")?.asString ?: bad("AN_INTERNAL_SERVER_ERROR", "Token is required")
        val devices = S.list("devices")
        devices.removeAll { it.str("uniqueDeviceIdentifier") == deviceId }
        devices.add(jo("uniqueDeviceIdentifier" to deviceId, "token" to token, "applicationType" to body.loose("ApplicationType"),
            "_userId" to c.user?.int("id")))
        okEmpty()
    }
    r.post("Client/Logout", Auth.OPTIONAL) { c ->
        val deviceId = c.jsonObject().loose("UniqueDeviceIdentifier")?.asString
        S.list("devices").removeAll { it.str("uniqueDeviceIdentifier") == deviceId }
        c.user?.let { S.revokeTokens(it.int("id")) }
        okEmpty()
    }
    r.put("PushTracker/Location", Auth.OPTIONAL) { c ->
        val body = c.jsonObject()
        val coordinates = body.obj("coordinates") ?: bad("AN_INTERNAL_SERVER_ERROR", "coordinates are required")
        val deviceId = body.loose("uniqueDeviceIdentifier")?.asString
        val tracks = S.list("deviceLocations")
        tracks.removeAll { it.str("uniqueDeviceIdentifier") == deviceId }
        tracks.add(jo("uniqueDeviceIdentifier" to deviceId, "coordinates" to coordinates, "_userId" to c.user?.int("id"),
            "at" to System.currentTimeMillis()))
        okEmpty()
    }

    // ---- AddonApi ----
    r.get("AppPage/Config", Auth.NONE) { c ->
        val page = S.find("pages", c.queryInt("pageId") ?: -1) ?: notFound()
        val tabs = page.objs("tabs")
        ok(jo("tabSections" to cursorPage(tabs.firstOrNull()?.objs("sections") ?: emptyList(), null, PAGE_SECTIONS) { it.int("id") },
            "viewType" to page.int("viewType"), "name" to page.str("name"), "shareByEmail" to page.bool("shareByEmail"),
            "tabs" to tabs.map { jo("name" to it.str("name"), "id" to it.int("id")) }))
    }
    r.get("AppPage/Sections", Auth.NONE) { c ->
        val tabId = c.queryInt("tabId") ?: bad("AN_INTERNAL_SERVER_ERROR", "tabId is required")
        val tab = S.list("pages").flatMap { it.objs("tabs") }.firstOrNull { it.int("id") == tabId } ?: notFound()
        ok(cursorPage(tab.objs("sections"), c.queryInt("lastSectionId"), PAGE_SECTIONS) { it.int("id") })
    }
    r.post("AppPage/Email", Auth.OPTIONAL) { c ->
        val body = c.jsonObject()
        val email = body.str("userEmail")?.trim()
        if (email.isNullOrEmpty() || !email.contains('@')) bad("AN_INTERNAL_SERVER_ERROR", "userEmail is not an e-mail address")
        val ids = body.ints("pageSectionIds")
        val sections = S.list("pages").flatMap { it.objs("tabs") }.flatMap { it.objs("sections") }.filter { it.int("id") in ids }
        if (sections.isEmpty()) bad("AN_INTERNAL_SERVER_ERROR", "no such page sections")
        // In this stub the message is only added to the outbox list; nothing is sent from here.
        S.list("outbox").add(jo("id" to S.nextId("outbox"), "to" to email, "subject" to sections.first().str("title"),
            "body" to sections.joinToString("\n\n") { (it.str("title") ?: "") + "\n" + (it.str("description") ?: "") },
            "sentOn" to System.currentTimeMillis()))
        okEmpty()
    }

    // ---- FeedbackApi ----
    r.get("Feedback/App/{type}", Auth.NONE) { c ->
        val type = c.pathInt("type")
        ok(S.list("feedback").filter { it.int("type") == type && it.bool("isActive", true) }.map { it.public() })
    }
    r.post("Answer/Create", Auth.OPTIONAL) { c ->
        val answers = c.jsonObject().objs("data")
        if (answers.isEmpty()) bad("AN_INTERNAL_SERVER_ERROR", "no answers")
        val known = S.list("feedback").flatMap { f ->
            f.objs("simpleQuestions").map { it.int("simpleQuestionId") } + f.objs("radioQuestions").map { it.int("radioQuestionId") } +
                f.objs("emojiQuestions").map { it.int("emojiQuestionId") }
        }.toSet()
        answers.forEach { a ->
            if (a.int("questionId") !in known) bad("AN_INTERNAL_SERVER_ERROR", "unknown question ${a.int("questionId")}")
            S.list("feedbackAnswers").add(jo("id" to S.nextId("feedbackAnswers"), "questionId" to a.int("questionId"),
                "value" to a.str("value"), "clientId" to (c.user?.int("id") ?: a.int("clientId")), "at" to System.currentTimeMillis()))
        }
        okEmpty()
    }

    // ---- FileApi ----
    r.post("Upload", Auth.OPTIONAL) { c -> ok(listOf(storeUpload(c, "images"))) }
    r.post("Upload/File", Auth.OPTIONAL) { c -> ok(listOf(storeUpload(c, "files"))) }
    r.post("Upload/Sound", Auth.OPTIONAL) { c -> ok(listOf(storeUpload(c, "sounds"))) }
    r.post("Upload/Video", Auth.OPTIONAL) { c -> ok(storeUpload(c, "videos")) }
}

private const val PAGE_SECTIONS = 10

private fun appConfig(): JsonObject = S.obj("appConfig").public().also { it.addProperty("applicationId", S.appId) }

private fun appDetails(): JsonObject = S.obj("appDetails").public().also { d ->
    d.add("locations", ja(S.list("locations").map { it.public() }))
    d.add("dailySchedules", S.obj("appConfig").arr("sessions").deepCopy())
    d.add("businessSocialAccounts", S.obj("appConfig").arr("businessSocialAccounts").deepCopy())
    d.add("termsOfUse", S.obj("appConfig").get("termsOfUse")?.deepCopy())
    d.addProperty("timeOffsetInHours", S.obj("appConfig").int("timeOffsetInHours"))
}

/**
 * Keeps the first file part of a multipart upload under [category] with a new unique name and answers the
 * UploadedFileModel (fileName, thumbnail, displayName). A video gets a poster image as its thumbnail.
 */
internal fun storeUpload(c: Call, category: String): JsonObject {
    val part = c.parts().firstOrNull { it.bytes.isNotEmpty() } ?: bad("AN_INTERNAL_SERVER_ERROR", "no file in the upload")
    val original = part.fileName?.substringAfterLast('/')?.takeIf { it.isNotEmpty() } ?: "upload"
    val ext = original.substringAfterLast('.', "").lowercase().takeIf { it.isNotEmpty() && it.length <= 5 }
        ?: part.contentType?.substringAfter('/')?.takeIf { it != "*" && it.length <= 5 } ?: "bin"
    val name = "${category.trimEnd('s')}_${S.token().take(12).lowercase().replace('-', 'x').replace('_', 'x')}.$ext"
    S.files["$category/$name"] = StoredFile(part.bytes, Media.contentTypeFor(name, part.contentType), original)
    val thumbnail = when (category) {
        "images" -> name
        "videos" -> {
            val poster = name.substringBeforeLast('.') + "_poster.png"
            // In this stub every video gets the same poster from Media.posterPng(), whatever the
            // uploaded bytes hold.
            S.files["images/$poster"] = StoredFile(Media.posterPng(), "image/png", poster)
            poster
        }
        else -> ""
    }
    S.list("uploads").add(jo("id" to S.nextId("uploads"), "category" to category, "fileName" to name,
        "_userId" to c.user?.int("id"), "size" to part.bytes.size))
    return jo("fileName" to name, "thumbnail" to thumbnail, "displayName" to original)
}

/** Pixel size of an uploaded or seeded image, as the MediaSize the app reads. */
internal fun mediaSize(imageName: String?): JsonObject? =
    imageName?.let { S.files["images/$it"] }?.let { Media.imageSize(it.bytes) }?.let { (w, h) -> jo("width" to w, "height" to h) }
