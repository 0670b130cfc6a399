// Stand-in for the app's server: the news feed, both the older FeedApi (posts with attachments, likes, comments,
// reports; MyAccountApi's own-feed list) and FeedApiV2 (block-form posts with authors, categories and tags, likes,
// saves, threaded comments, share info, link previews of this server's pages, image upload). Likes, comments and
// counters are worked out from the stored records at every read.
package com.ralvevex.backend

import com.google.gson.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.time.LocalDateTime

internal fun registerFeedRoutes(r: Routes) {
    // ---- FeedApi ----
    r.get("v2/Feed/App/Pagination", Auth.OPTIONAL) { c ->
        ok(cursorPage(visibleFeed(c.user).map { feedJson(it, c.user) }, c.queryInt("feedId"), FEED_PAGE) { it.int("id") })
    }
    r.get("v2/Feed/Profile", Auth.OPTIONAL) { c ->
        val ownerId = c.queryInt("anotherProfileClientId") ?: c.me.int("id")
        val posts = visibleFeed(c.user).filter { it.int("ownerType") == 1 && it.int("_ownerId") == ownerId }
        ok(cursorPage(posts.map { feedJson(it, c.user) }, c.queryInt("feedId"), FEED_PAGE) { it.int("id") })
    }
    r.post("v2/Feed/App", Auth.REQUIRED) { c ->
        val config = S.obj("appConfig")
        if (config.obj("feedSetting")?.int("postAccessType") != 1 || config.obj("settings")?.bool("canUserPostFeed") == false)
            forbidden("AN_INTERNAL_SERVER_ERROR", "clients can't post in this feed")
        val body = c.jsonObject()
        val attachments = body.arr("attachments")
        if (body.str("text").isNullOrBlank() && attachments.size() == 0) bad("AN_INTERNAL_SERVER_ERROR", "empty post")
        checkAttachments(attachments.map { it.asJsonObject })
        val post = jo("id" to nextPostId(), "feedViewType" to 0, "createdOn" to System.currentTimeMillis(),
            "isOnlyForLoggedUsers" to false, "isWithTitle" to false, "title" to null, "visibilityType" to 0, "pinnedDateTime" to null,
            "imageName" to null, "videoName" to null, "url" to null, "description" to body.str("text"), "location" to null,
            "ownerType" to 1, "isFixed" to false, "openGraph" to body.obj("openGraph"), "attachments" to attachments,
            "_ownerId" to c.myId, "_likes" to emptyList<Any>(), "_reports" to emptyList<Any>())
        S.list("feed").add(post)
        ok(feedJson(post, c.user))
    }
    r.put("v2/Feed/Client", Auth.REQUIRED) { c ->
        val body = c.jsonObject()
        val post = ownPost(body.int("id"), c)
        checkAttachments(body.objs("attachments"))
        post.addProperty("description", body.str("text"))
        post.add("attachments", body.arr("attachments").deepCopy())
        ok(jo("id" to post.int("id"), "text" to post.str("description"), "attachments" to post.arr("attachments")))
    }
    r.delete("v2/Feed/Client/{id}", Auth.REQUIRED) { c ->
        val post = ownPost(c.pathInt("id"), c)
        S.list("feed").remove(post)
        S.list("feedComments").removeAll { it.int("feedId") == post.int("id") }
        okEmpty()
    }
    r.get("Feed/{id}/CommentsPaginated", Auth.OPTIONAL) { c ->
        val post = feedPost(c.pathInt("id"))
        val top = S.list("feedComments").filter { it.int("feedId") == post.int("id") && it.int("parentCommentId") == 0 }.sortedBy { it.long("createdOn") }
        ok(cursorPage(top.map { commentJson(it, "feedComments") }, c.queryInt("commentId"), c.queryInt("count") ?: COMMENT_PAGE) { it.int("id") })
    }
    r.get("Feed/{id}/Likes", Auth.OPTIONAL) { c ->
        ok(feedPost(c.pathInt("id")).objs("_likes").map { l -> jo("owner" to S.owner(l.int("ownerType"), l.int("id")), "ownerType" to l.int("ownerType")) })
    }
    // FeedApi and FeedApiV2 share (case aside) "Feed/App/AddComment", "Feed/App/Like", "Feed/App/DeleteComment/{id}" and
    // "Comment" with bodies of the same shape: post and comment ids are unique across both feeds, so the id tells them apart.
    r.post("Feed/App/AddReport", Auth.REQUIRED) { c ->
        val body = c.jsonObject()
        val post = feedPost(body.int("feedId"))
        val reports = post.arr("_reports").also { if (!post.has("_reports")) post.add("_reports", it) }
        if (reports.none { it.asJsonObject.int("id") == c.myId }) reports.add(jo("id" to c.myId, "reason" to body.int("reason"), "at" to System.currentTimeMillis()))
        okEmpty()
    }

    // ---- FeedApiV2 ----
    r.get("feed/mobile", Auth.OPTIONAL) { c ->
        val search = c.query("search")?.trim()
        val tags = c.queryInts("tagIds"); val cats = c.queryInts("categoryIds"); val authors = c.queryInts("authorIds")
        var posts = S.list("feedV2Posts").filter { p ->
            (search.isNullOrEmpty() || postText(p).contains(search, true)) &&
                (tags.isEmpty() || p.ints("tagIds").any { it in tags }) &&
                (cats.isEmpty() || p.ints("categoryIds").any { it in cats }) &&
                (authors.isEmpty() || p.int("_authorId") in authors)
        }
        posts = when (c.query("sortBy")?.lowercase()) {
            "oldest" -> posts.sortedBy { it.str("date") }
            "popular" -> posts.sortedWith(compareByDescending<JsonObject> { it.arr("_likes").size() }.thenByDescending { it.str("date") })
            else -> posts.sortedByDescending { it.str("date") }
        }
        ok(numberPage(posts.map { postShort(it, c.user) }, c.queryInt("pageNumber"), c.queryInt("pageSize")))
    }
    r.get("feed/mobile/save", Auth.REQUIRED) { c ->
        val saved = S.list("feedV2Posts").filter { p -> p.arr("_savedBy").any { it.asInt == c.myId } }.sortedByDescending { it.str("date") }
        ok(numberPage(saved.map { p ->
            jo("id" to p.int("id"), "title" to p.obj("form")?.str("title"), "imageUrl" to postImage(p), "authorName" to author(p).str("name"),
                "publishDate" to p.str("date"), "firstCategoryName" to p.ints("categoryIds").firstOrNull()?.let { S.find("feedV2Categories", it)?.str("name") },
                "commentCount" to S.list("feedV2Comments").count { it.int("feedId") == p.int("id") })
        }, c.queryInt("pageNumber"), c.queryInt("pageSize")))
    }
    r.get("feed/mobile/{feedId}", Auth.OPTIONAL) { c ->
        val p = postV2(c.pathInt("feedId"))
        ok(postShort(p, c.user).also { j ->
            j.add("form", withFileUrls(p.obj("form") ?: jo("title" to "", "blocks" to emptyList<Any>())))
            j.addProperty("isOwner", c.user != null && author(p).intOrNull("_userId") == c.myId)
            j.addProperty("isSaved", c.user != null && p.arr("_savedBy").any { it.asInt == c.myId })
        })
    }
    r.patch("feed/mobile/save/{feedId}", Auth.REQUIRED) { c ->
        val p = postV2(c.pathInt("feedId"))
        val saved = p.arr("_savedBy").also { if (!p.has("_savedBy")) p.add("_savedBy", it) }
        val i = saved.indexOfFirst { it.asInt == c.myId }
        if (i >= 0) saved.remove(i) else saved.add(c.myId)
        okEmpty()
    }
    r.post("feed/app/like", Auth.REQUIRED) { c ->
        val id = c.jsonObject().int("feedId")
        toggleLike(S.find("feedV2Posts", id) ?: feedPost(id), c.myId)
        okEmpty()
    }
    r.post("feed/mobile/report/{feedId}", Auth.REQUIRED) { c ->
        val p = postV2(c.pathInt("feedId"))
        val message = c.query("message")?.trim()
        if (message.isNullOrEmpty()) bad("AN_INTERNAL_SERVER_ERROR", "a report needs a message")
        val reports = p.arr("_reports").also { if (!p.has("_reports")) p.add("_reports", it) }
        reports.add(jo("id" to c.myId, "message" to message, "at" to System.currentTimeMillis()))
        okEmpty()
    }
    r.get("feed/{feedId}/comments/pagination", Auth.OPTIONAL) { c ->
        val p = postV2(c.pathInt("feedId"))
        val top = S.list("feedV2Comments").filter { it.int("feedId") == p.int("id") && it.intOrNull("parentCommentId") == null }
            .sortedBy { it.str("createdOn") }
        ok(numberPage(top.map { commentV2(it, c.user) }, c.queryInt("pageNumber"), c.queryInt("pageSize")))
    }
    r.post("feed/app/addcomment", Auth.REQUIRED) { c ->
        val body = c.jsonObject()
        if (S.find("feedV2Posts", body.int("feedId")) == null) {
            val post = feedPost(body.int("feedId"))
            val text = body.str("text")?.trim()
            if (text.isNullOrEmpty()) bad("AN_INTERNAL_SERVER_ERROR", "empty comment")
            val comment = jo("id" to nextCommentId(), "text" to text, "createdOn" to System.currentTimeMillis(),
                "feedId" to post.int("id"), "parentCommentId" to (body.intOrNull("parentCommentId") ?: 0), "_ownerType" to 1, "_ownerId" to c.myId)
            S.list("feedComments").add(comment)
            return@post ok(commentJson(comment, "feedComments"))
        }
        val p = postV2(body.int("feedId"))
        val text = body.str("text")?.trim()
        if (text.isNullOrEmpty()) bad("AN_INTERNAL_SERVER_ERROR", "empty comment")
        val parent = body.intOrNull("parentCommentId")?.let { pid ->
            S.find("feedV2Comments", pid)?.takeIf { it.int("feedId") == p.int("id") } ?: bad("AN_INTERNAL_SERVER_ERROR", "no such comment")
        }
        val comment = jo("id" to nextCommentId(), "text" to text, "createdOn" to BackendState.ldt(LocalDateTime.now()),
            "feedId" to p.int("id"), "parentCommentId" to (parent?.intOrNull("parentCommentId") ?: parent?.int("id")),
            "_ownerType" to 1, "_ownerId" to c.myId)
        S.list("feedV2Comments").add(comment)
        ok(commentV2(comment, c.user))
    }
    r.put("comment", Auth.REQUIRED) { c ->
        val id = c.jsonObject().int("id")
        if (S.find("feedV2Comments", id) == null && S.find("feedComments", id) != null) {
            editComment(c, "feedComments")
            return@put ok(commentJson(S.find("feedComments", id)!!, "feedComments"))
        }
        editComment(c, "feedV2Comments")
        ok(commentV2(S.find("feedV2Comments", id)!!, c.user))
    }
    r.delete("feed/app/deletecomment/{commentId}", Auth.REQUIRED) { c ->
        val id = c.pathInt("commentId")
        deleteComment(c, if (S.find("feedV2Comments", id) == null && S.find("feedComments", id) != null) "feedComments" else "feedV2Comments", id)
        okEmpty()
    }
    r.get("feed/share/{feedId}", Auth.OPTIONAL) { c ->
        val p = postV2(c.pathInt("feedId"))
        val brand = S.obj("appConfig").obj("appBrand")
        ok(jo("feedId" to p.int("id"), "imageUrl" to postImage(p), "text" to (p.obj("form")?.objs("blocks")?.mapNotNull { it.obj("data")?.str("text") }?.joinToString(" ") ?: ""),
            "applicationImageUrl" to brand?.str("imageName")?.let { BackendServer.url("uploads/images/$it") },
            "defaultGeekAppsLink" to BackendServer.url("share/feed/${p.int("id")}")))
    }
    r.post("feed/mobile", Auth.REQUIRED) { c ->
        val config = S.obj("appConfig")
        if (config.obj("feedSetting")?.int("postAccessType") != 1 || config.obj("settings")?.bool("canUserPostFeed") == false)
            forbidden("AN_INTERNAL_SERVER_ERROR", "clients can't post in this feed")
        val body = c.jsonObject()
        val form = body.obj("form") ?: bad("AN_INTERNAL_SERVER_ERROR", "a post needs a form")
        if (form.str("title").isNullOrBlank() && form.arr("blocks").size() == 0) bad("AN_INTERNAL_SERVER_ERROR", "empty post")
        val tagIds = body.ints("tagIds").filter { S.find("feedV2Tags", it) != null }
        val categoryIds = body.ints("categoryIds").filter { S.find("feedV2Categories", it) != null }
        val me = c.me
        val author = S.list("feedV2Authors").firstOrNull { it.intOrNull("_userId") == me.int("id") }
            ?: jo("id" to S.nextId("feedV2Authors"), "name" to S.fullName(me).ifEmpty { me.str("email") }, "imageUrl" to me.str("imageName")?.let { BackendServer.url("uploads/images/$it") },
                "_userId" to me.int("id")).also { S.list("feedV2Authors").add(it) }
        val id = nextPostId()
        S.list("feedV2Posts").add(jo("id" to id, "date" to BackendState.ldt(LocalDateTime.now()), "_authorId" to author.int("id"),
            "categoryIds" to categoryIds, "tagIds" to tagIds, "form" to form.deepCopy(), "_likes" to emptyList<Any>(), "_savedBy" to emptyList<Any>()))
        ok(jo("id" to id))
    }
    r.get("feed/form/fetchurl", Auth.NONE) { c -> ok(linkPreview(c.query("url") ?: bad("AN_INTERNAL_SERVER_ERROR", "url is required"))) }
    r.post("feed/form/uploadimage", Auth.REQUIRED) { c ->
        val stored = storeUpload(c, "images")
        val name = stored.str("fileName")!!
        val size = Media.imageSize(S.files["images/$name"]!!.bytes)
        ok(jo("success" to true, "file" to jo("width" to (size?.first ?: 0), "height" to (size?.second ?: 0), "fileName" to name,
            "url" to BackendServer.url("uploads/images/$name"))))
    }
    r.get("feed/category/select", Auth.NONE) { c -> ok(select("feedV2Categories", c).map { jo("id" to it.int("id"), "name" to it.str("name")) }) }
    r.get("feed/tag/select", Auth.NONE) { c -> ok(select("feedV2Tags", c).map { jo("id" to it.int("id"), "name" to it.str("name")) }) }
    r.get("feed/author/select", Auth.NONE) { c -> ok(select("feedV2Authors", c).map { jo("id" to it.int("id"), "name" to it.str("name"), "imageUrl" to it.str("imageUrl")) }) }
}

private const val FEED_PAGE = 10

/** Ids shared by both feeds' posts, and by all comments, so the shared paths can tell them apart. */
private fun nextPostId() = maxOf(S.nextId("feed"), S.nextId("feedV2Posts"))

internal fun nextCommentId() = maxOf(S.nextId("feedComments"), S.nextId("feedV2Comments"), S.nextId("albumComments"))
private const val COMMENT_PAGE = 20

// ---- older feed ----

private fun visibleFeed(viewer: JsonObject?) = S.list("feed").filter { viewer != null || !it.bool("isOnlyForLoggedUsers") }
    .sortedWith(compareByDescending<JsonObject> { it.bool("isFixed") }.thenByDescending { it.long("pinnedDateTime") }.thenByDescending { it.long("createdOn") })

private fun feedPost(id: Int): JsonObject = S.find("feed", id) ?: bad("ERROR_FEED_ID_IS_INCORRECT")

private fun ownPost(id: Int, c: Call): JsonObject = feedPost(id).also {
    if (it.int("ownerType") != 1 || it.int("_ownerId") != c.myId) forbidden("ERROR_FEED_ID_IS_INCORRECT", "not your post")
}

private fun checkAttachments(list: List<JsonObject>) {
    val folders = mapOf(0 to "images", 1 to "videos", 2 to "sounds", 4 to "files")
    list.forEach { a ->
        val folder = folders[a.int("type")] ?: return@forEach
        val name = a.str("fileName") ?: bad("AN_INTERNAL_SERVER_ERROR", "attachment without a file")
        if (!S.files.containsKey("$folder/$name")) bad("AN_INTERNAL_SERVER_ERROR", "attachment $name was not uploaded")
    }
}

private fun toggleLike(post: JsonObject, userId: Int) {
    val likes = post.arr("_likes").also { if (!post.has("_likes")) post.add("_likes", it) }
    val i = likes.indexOfFirst { it.isJsonObject && it.asJsonObject.int("ownerType") == 1 && it.asJsonObject.int("id") == userId }
    if (i >= 0) likes.remove(i) else likes.add(jo("ownerType" to 1, "id" to userId))
}

internal fun feedJson(p: JsonObject, viewer: JsonObject?): JsonObject = p.public().also { j ->
    val likes = p.objs("_likes")
    j.add("owner", S.owner(p.int("ownerType"), p.int("_ownerId")))
    j.addProperty("isLiked", viewer != null && likes.any { it.int("ownerType") == 1 && it.int("id") == viewer.int("id") })
    j.addProperty("likesCount", likes.size)
    j.addProperty("commentsCount", S.list("feedComments").count { it.int("feedId") == p.int("id") })
    j.addProperty("amountOfReports", p.arr("_reports").size())
    j.objs("attachments").forEach { a -> if (a.int("type") == 0 && !a.hasValue("mediaSize")) a.add("mediaSize", mediaSize(a.str("fileName"))) }
    p.intOrNull("_eventId")?.let { id -> S.find("events", id)?.let { j.add("event", eventJson(it, viewer)) } }
    p.intOrNull("_productId")?.let { id -> S.find("products", id)?.let { j.add("product", productJson(it, viewer)) } }
    p.intOrNull("_serviceId")?.let { id ->
        val s = S.find("bookingServices", id)
        j.add("booking", jo("appointmentId" to id, "imageName" to s?.str("imageName"), "description" to s?.str("description"),
            "duration" to s?.intOrNull("duration"), "price" to s?.arr("price"), "isDeleted" to (s == null)))
    }
    p.str("_couponCode")?.let { code ->
        S.list("coupons").firstOrNull { it.str("code") == code }?.let { cp ->
            j.add("coupon", jo("imageName" to (cp.str("imageName") ?: ""), "name" to cp.str("name"), "description" to (cp.str("description") ?: ""),
                "percentDiscountAmount" to (cp.intOrNull("percentDiscountAmount")?.toString() ?: ""), "id" to cp.int("id"),
                "type" to cp.int("type"), "couponCode" to cp.str("code"), "target" to cp.int("target"), "discounts" to cp.arr("discounts")))
        }
    }
}

/** A CommentModel with its answers, from the older feed's or the gallery's comment list. */
internal fun commentJson(cm: JsonObject, list: String): JsonObject {
    val answers = S.list(list).filter { it.int("parentCommentId") == cm.int("id") && it.int("id") != cm.int("id") }.sortedBy { it.long("createdOn") }
    return jo("id" to cm.int("id"), "text" to cm.str("text"), "createdOn" to cm.long("createdOn"),
        "owner" to S.owner(cm.int("_ownerType"), cm.int("_ownerId")), "ownerType" to cm.int("_ownerType"),
        "commentAnswers" to answers.map { commentJson(it, list) }, "feedId" to (cm.intOrNull("feedId") ?: cm.int("albumFileId")),
        "parentCommentId" to cm.int("parentCommentId"))
}

internal fun editComment(c: Call, list: String) {
    val body = c.jsonObject()
    val comment = S.find(list, body.int("id")) ?: bad("AN_INTERNAL_SERVER_ERROR", "no such comment")
    if (comment.int("_ownerType") != 1 || comment.int("_ownerId") != c.myId) forbidden("AN_INTERNAL_SERVER_ERROR", "not your comment")
    val text = body.str("text")?.trim()
    if (text.isNullOrEmpty()) bad("AN_INTERNAL_SERVER_ERROR", "empty comment")
    comment.addProperty("text", text)
}

internal fun deleteComment(c: Call, list: String, id: Int) {
    val comment = S.find(list, id) ?: bad("AN_INTERNAL_SERVER_ERROR", "no such comment")
    if (comment.int("_ownerType") != 1 || comment.int("_ownerId") != c.myId) forbidden("AN_INTERNAL_SERVER_ERROR", "not your comment")
    S.list(list).removeAll { it.int("id") == id || it.intOrNull("parentCommentId") == id }
}

// ---- feed V2 ----

private fun postV2(id: Int): JsonObject = S.find("feedV2Posts", id) ?: bad("ERROR_FEED_ID_IS_INCORRECT")

private fun author(p: JsonObject): JsonObject = S.find("feedV2Authors", p.int("_authorId")) ?: jo("id" to 0, "name" to "")

private fun postText(p: JsonObject): String = (p.obj("form")?.str("title") ?: "") + " " +
    (p.obj("form")?.objs("blocks")?.joinToString(" ") { it.obj("data")?.str("text") ?: "" } ?: "")

private fun postImage(p: JsonObject): String? = p.obj("form")?.objs("blocks")?.firstOrNull { it.int("type") == 3 }
    ?.obj("data")?.obj("file")?.let { f -> f.str("url")?.takeIf { it.isNotEmpty() } ?: f.str("fileName")?.let { BackendServer.url("uploads/images/$it") } }

private fun withFileUrls(form: JsonObject): JsonObject = form.deepCopy().also { f ->
    f.objs("blocks").forEach { b ->
        b.obj("data")?.obj("file")?.let { file ->
            if (file.str("url").isNullOrEmpty()) file.addProperty("url", file.str("fileName")?.let { BackendServer.url("uploads/images/$it") } ?: "")
            if (!file.hasValue("width")) { val size = file.str("fileName")?.let { S.files["images/$it"] }?.let { Media.imageSize(it.bytes) }
                file.addProperty("width", size?.first ?: 0); file.addProperty("height", size?.second ?: 0) }
        }
    }
}

private fun postShort(p: JsonObject, viewer: JsonObject?): JsonObject {
    val a = author(p)
    return jo("id" to p.int("id"), "title" to p.obj("form")?.str("title"), "imageUrl" to postImage(p), "date" to p.str("date"),
        "author" to jo("id" to a.int("id"), "name" to a.str("name"), "imageUrl" to a.str("imageUrl")),
        "categories" to p.ints("categoryIds").mapNotNull { S.find("feedV2Categories", it)?.public() },
        "tags" to p.ints("tagIds").mapNotNull { S.find("feedV2Tags", it)?.public() },
        "likeCount" to p.arr("_likes").size(),
        "commentCount" to S.list("feedV2Comments").count { it.int("feedId") == p.int("id") },
        "isLiked" to (viewer != null && p.objs("_likes").any { it.int("ownerType") == 1 && it.int("id") == viewer.int("id") }))
}

private fun commentV2(cm: JsonObject, viewer: JsonObject?): JsonObject {
    val ownerType = cm.int("_ownerType")
    val owner = S.owner(ownerType, cm.int("_ownerId"))
    val answers = S.list("feedV2Comments").filter { it.intOrNull("parentCommentId") == cm.int("id") }.sortedBy { it.str("createdOn") }
    return jo("id" to cm.int("id"), "text" to cm.str("text"), "createdOn" to cm.str("createdOn"),
        "commentAnswers" to answers.map { commentV2(it, viewer) }, "feedId" to cm.int("feedId"),
        "owner" to jo("id" to owner.int("id"), "name" to owner.str("userName"), "imageUrl" to owner.str("imageName")?.let { BackendServer.url("uploads/images/$it") }),
        "ownerType" to ownerType, "parentCommentId" to cm.intOrNull("parentCommentId"),
        "isOwner" to (viewer != null && ownerType == 1 && cm.int("_ownerId") == viewer.int("id")))
}

private fun select(list: String, c: Call): List<JsonObject> {
    val search = c.query("search")?.trim()
    return S.list(list).filter { search.isNullOrEmpty() || (it.str("name") ?: "").contains(search, true) }.take(c.queryInt("take") ?: Int.MAX_VALUE)
}

/** Previews only what this server can see: its own shared-post pages and files; other sites can't be reached. */
private fun linkPreview(url: String): JsonObject {
    val parsed = url.toHttpUrlOrNull()
    val base = BackendServer.baseUrl.toHttpUrlOrNull()
    val meta = jo("title" to null, "description" to null, "domain" to parsed?.host, "url" to url, "image" to null)
    if (parsed == null || base == null || parsed.host != base.host || parsed.port != base.port) return jo("success" to false, "meta" to meta)
    val segs = parsed.pathSegments.filter { it.isNotEmpty() }
    if (segs.size == 3 && segs[0] == "share" && segs[1] == "feed") {
        val p = segs[2].toIntOrNull()?.let { S.find("feedV2Posts", it) } ?: return jo("success" to false, "meta" to meta)
        meta.addProperty("title", p.obj("form")?.str("title"))
        meta.addProperty("description", postText(p).replace(Regex("<[^>]*>"), "").trim().take(200))
        meta.add("image", postImage(p)?.let { jo("url" to it) })
        return jo("success" to true, "meta" to meta)
    }
    if (segs.size >= 3 && segs[0] == "uploads" && S.files.containsKey(segs[1] + "/" + segs.drop(2).joinToString("/"))) {
        val f = S.files[segs[1] + "/" + segs.drop(2).joinToString("/")]!!
        meta.addProperty("title", f.displayName)
        if (f.contentType.startsWith("image/")) meta.add("image", jo("url" to url))
        return jo("success" to true, "meta" to meta)
    }
    return jo("success" to false, "meta" to meta)
}
