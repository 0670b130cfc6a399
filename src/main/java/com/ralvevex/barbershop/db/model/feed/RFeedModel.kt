package com.ralvevex.barbershop.db.model.feed

import com.ralvevex.barbershop.db.RealmUtils
import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.chat.RLocation
import com.ralvevex.barbershop.db.model.file.RServerAttachment
import com.ralvevex.barbershop.model.OpenGraph
import com.ralvevex.barbershop.model.Owner
import com.ralvevex.barbershop.model.account.OwnerType
import com.ralvevex.barbershop.model.feed.FeedModel
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm copy of a post the user just created, kept until the feed list shows it. Only the fields
 * of a user post are stored (the ones FeedModel.clone copies); the author and the link preview
 * are kept as flat columns, and ownerType holds the OwnerType value.
 */
open class RFeedModel(
    var feedViewType: Int = 0,
    var createdOn: Long = 0,
    var isOnlyForLoggedUsers: Boolean = false,
    var isWithTitle: Boolean = false,
    var title: String? = null,
    var visibilityType: Int = 0,
    var pinnedDateTime: Long? = null,
    var imageName: String? = null,
    var videoName: String? = null,
    var url: String? = null,
    var description: String? = null,
    var rLocation: RLocation? = null,
    var id: Int = 0,
    var ownerType: Int = OwnerType.CLIENT.value,
    var isFixed: Boolean = false,
    var hasOwner: Boolean = false,
    var ownerId: Int = 0,
    var ownerUserName: String? = null,
    var ownerImageName: String? = null,
    var isLiked: Boolean = false,
    var likesCount: Int = 0,
    var commentsCount: Int = 0,
    var amountOfReports: Int = 0,
    var hasOpenGraph: Boolean = false,
    var openGraphTitle: String? = null,
    var openGraphDescription: String? = null,
    var openGraphImage: String? = null,
    var openGraphUrl: String? = null,
    var attachments: RealmList<RServerAttachment>? = null
) : RealmObject(), RealmConvertAdapter<FeedModel> {

    /**
     * Creates managed objects, so this must run inside a write transaction; a null post gives
     * null.
     */
    override fun toRealmObject(realm: Realm, feed: FeedModel?): RFeedModel? {
        return feed?.let {
            realm.createObject(RFeedModel::class.java).apply {
                feedViewType = it.feedViewType
                createdOn = it.createdOn
                isOnlyForLoggedUsers = it.isOnlyForLoggedUsers
                isWithTitle = it.isWithTitle
                title = it.title
                visibilityType = it.visibilityType
                pinnedDateTime = it.pinnedDateTime
                imageName = it.imageName
                videoName = it.videoName
                url = it.url
                description = it.description
                rLocation = RLocation().toRealmObject(realm, it.location)
                id = it.id
                ownerType = it.ownerType.value
                isFixed = it.isFixed
                hasOwner = it.feedOwner != null
                it.feedOwner?.let { owner ->
                    ownerId = owner.id
                    ownerUserName = owner.userName
                    ownerImageName = owner.imageName
                }
                isLiked = it.isLiked
                likesCount = it.likesCount
                commentsCount = it.commentsCount
                amountOfReports = it.amountOfReports
                hasOpenGraph = it.openGraph != null
                it.openGraph?.let { openGraph ->
                    openGraphTitle = openGraph.title
                    openGraphDescription = openGraph.description
                    openGraphImage = openGraph.image
                    openGraphUrl = openGraph.url
                }
                RealmUtils.fillRealmList(realm, attachments, it.attachments, RServerAttachment())
            }
        }
    }

    /**
     * An ownerType value OwnerType does not know reads back as CLIENT, the only kind of author of
     * a post created in the app.
     */
    override fun fromRealm(obj: RealmObject?): FeedModel? {
        return (obj as? RFeedModel)?.let {
            FeedModel(
                feedViewType = it.feedViewType,
                createdOn = it.createdOn,
                isOnlyForLoggedUsers = it.isOnlyForLoggedUsers,
                isWithTitle = it.isWithTitle,
                title = it.title,
                visibilityType = it.visibilityType,
                pinnedDateTime = it.pinnedDateTime,
                imageName = it.imageName,
                videoName = it.videoName,
                url = it.url,
                description = it.description,
                location = it.rLocation?.fromRealm(it.rLocation),
                id = it.id,
                ownerType = OwnerType.fromInt(it.ownerType) ?: OwnerType.CLIENT,
                isFixed = it.isFixed,
                feedOwner = if (it.hasOwner) Owner(it.ownerId, it.ownerUserName, it.ownerImageName) else null,
                isLiked = it.isLiked,
                likesCount = it.likesCount,
                commentsCount = it.commentsCount,
                amountOfReports = it.amountOfReports,
                openGraph = if (it.hasOpenGraph) {
                    OpenGraph(it.openGraphTitle, it.openGraphDescription, it.openGraphImage, it.openGraphUrl)
                } else null,
                attachments = it.attachments?.let { list -> RealmUtils.createListFromRealmList(list, RServerAttachment()) }
            )
        }
    }
}
