// Stand-in for the app's server: the gallery (GalleryApi): albums, their files (images with their pixel size,
// videos, YouTube links), likes, shares and comments.
package com.ralvevex.backend

import com.google.gson.JsonObject

internal fun registerGalleryRoutes(r: Routes) {
    r.get("v2/Album", Auth.OPTIONAL) { c ->
        val albums = S.list("albums").map { a ->
            a.public().also { it.addProperty("amountOfFiles", S.list("albumFiles").count { f -> f.int("_albumId") == a.int("id") }) }
        }
        ok(cursorPage(albums, c.queryInt("id"), c.queryInt("count") ?: PAGE) { it.int("id") })
    }
    r.get("v2/AlbumFiles", Auth.OPTIONAL) { c ->
        val albumId = c.queryInt("albumId")
        if (albumId != null && S.find("albums", albumId) == null) notFound("AN_INTERNAL_SERVER_ERROR", "no such album")
        val files = S.list("albumFiles").filter { albumId == null || it.int("_albumId") == albumId }
        ok(cursorPage(files.map { albumFileJson(it, c.user) }, c.queryInt("id"), c.queryInt("count") ?: PAGE) { it.int("id") })
    }
    r.get("AlbumFiles/All", Auth.OPTIONAL) { c ->
        ok(cursorPage(S.list("albumFiles").map { albumFileJson(it, c.user) }, c.queryInt("id"), c.queryInt("count") ?: PAGE) { it.int("id") })
    }
    r.get("AlbumFile/Comments/{albumFileId}", Auth.OPTIONAL) { c ->
        val file = albumFile(c.pathInt("albumFileId"))
        val top = S.list("albumComments").filter { it.int("albumFileId") == file.int("id") && it.int("parentCommentId") == 0 }.sortedBy { it.long("createdOn") }
        ok(cursorPage(top.map { commentJson(it, "albumComments") }, c.queryInt("id"), c.queryInt("count") ?: PAGE) { it.int("id") })
    }
    r.post("AlbumFileComment", Auth.REQUIRED) { c ->
        val body = c.jsonObject()
        val file = albumFile(body.int("albumFileId"))
        val text = body.str("text")?.trim()
        if (text.isNullOrEmpty()) bad("AN_INTERNAL_SERVER_ERROR", "empty comment")
        val comment = jo("id" to nextCommentId(), "text" to text, "createdOn" to System.currentTimeMillis(), "albumFileId" to file.int("id"),
            "parentCommentId" to 0, "_ownerType" to 1, "_ownerId" to c.myId)
        S.list("albumComments").add(comment)
        ok(commentJson(comment, "albumComments"))
    }
    r.put("AlbumFileComment", Auth.REQUIRED) { c -> editComment(c, "albumComments"); okEmpty() }
    r.delete("AlbumFileComment/{id}", Auth.REQUIRED) { c -> deleteComment(c, "albumComments", c.pathInt("id")); okEmpty() }
    r.post("AlbumFiles/IncrementAmountOfShares/{albumFileId}", Auth.OPTIONAL) { c ->
        val file = albumFile(c.pathInt("albumFileId"))
        file.addProperty("_shares", file.int("_shares") + 1)
        okEmpty()
    }
    r.post("AlbumFiles/Like", Auth.REQUIRED) { c ->
        val body = c.jsonObject()
        // the app's ToggleAlbumItemLikeModel spells the key "ablumFileId"
        val file = albumFile(body.loose("ablumFileId")?.asInt ?: body.int("albumFileId"))
        val likes = file.arr("_likes").also { if (!file.has("_likes")) file.add("_likes", it) }
        val i = likes.indexOfFirst { it.asInt == c.myId }
        if (i >= 0) likes.remove(i) else likes.add(c.myId)
        okEmpty()
    }
}

private const val PAGE = 20

private fun albumFile(id: Int): JsonObject = S.find("albumFiles", id) ?: notFound("AN_INTERNAL_SERVER_ERROR", "no such album file")

private fun albumFileJson(f: JsonObject, viewer: JsonObject?): JsonObject = f.public().also { j ->
    j.addProperty("isLiked", viewer != null && f.arr("_likes").any { it.asInt == viewer.int("id") })
    j.addProperty("amountOfLikes", f.arr("_likes").size())
    j.addProperty("amountOfComments", S.list("albumComments").count { it.int("albumFileId") == f.int("id") })
    if (!j.hasValue("mediaSize")) j.add("mediaSize", mediaSize(if (f.int("type") == 0) f.str("fileName") else f.str("thumbnail")))
}
