package com.ralvevex.barbershop.db.model.feed

import io.realm.RealmObject

/**
 * The comment count of a post, written by its comments screen and read once by the feed list to
 * update the post shown there.
 */
open class RCommentCounterModel(
    var feedId: Int = 0,
    var commentCount: Int = 0
) : RealmObject()
