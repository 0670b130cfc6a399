package com.ralvevex.barbershop.db.model.feed

import io.realm.RealmObject

/**
 * The parts of the user's profile that were just edited, read once by the feed list to update the
 * author of the posts shown there; each part is null when it did not change.
 */
open class REditOwnerModel(
    var id: Int = 0,
    var name: String? = null,
    var photo: String? = null,
    var coverPhoto: String? = null
) : RealmObject()
