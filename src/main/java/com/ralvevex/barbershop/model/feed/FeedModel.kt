/*
 * Models a feed post as Gson parses it and passes it between screens as a Parcelable. A post's
 * identity is its id alone: equals and hashCode ignore every other field, so a post whose likes,
 * comments, text or attachments have changed still matches its older copy in a list or set.
 * writeToParcel and createFromParcel must stay in step field for field, because a parcel is read
 * only by position. Nested models go through writeParcelable, attachments are written inline, and
 * the coupon uses Java serialization. isLikeBlocked is left out of the parcel, and through
 * @Transient out of Gson too, so every restored copy starts unblocked.
 */
package com.ralvevex.barbershop.model.feed

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.OpenGraph
import com.ralvevex.barbershop.model.Owner
import com.ralvevex.barbershop.model.account.OwnerType
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.model.shop.coupon.CouponFeed
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.google.gson.annotations.SerializedName

/**
 * A post of the news feed. feedViewType (see RemoteFeedViewType) says which of eventModel,
 * productModel, booking or couponFeed the post carries; a common post has only its text,
 * attachments and link preview. The counters, the like flag, the text and the attachments are var
 * so the list can update a post in place.
 */
class FeedModel(
        @SerializedName("feedViewType")
        val feedViewType: Int = 0,
        @SerializedName("createdOn")
        val createdOn: Long = 0,
        @SerializedName("isOnlyForLoggedUsers")
        val isOnlyForLoggedUsers: Boolean = false,
        @SerializedName("isWithTitle")
        val isWithTitle: Boolean = false,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("visibilityType")
        val visibilityType: Int = 0,
        @SerializedName("pinnedDateTime")
        val pinnedDateTime: Long? = null,
        @SerializedName("imageName")
        val imageName: String? = null,
        @SerializedName("videoName")
        val videoName: String? = null,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("location")
        val location: Location? = null,
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("ownerType")
        val ownerType: OwnerType = OwnerType.ADMIN,
        @SerializedName("isFixed")
        val isFixed: Boolean = false,
        @SerializedName("owner")
        val feedOwner: Owner? = null,
        @SerializedName("isLiked")
        var isLiked: Boolean = false,
        @SerializedName("likesCount")
        var likesCount: Int = 0,
        @SerializedName("commentsCount")
        var commentsCount: Int = 0,
        @SerializedName("amountOfReports")
        val amountOfReports: Int = 0,
        @SerializedName("openGraph")
        val openGraph: OpenGraph? = null,
        @SerializedName("attachments")
        var attachments: List<ServerAttachment>? = null,
        @SerializedName("event")
        val eventModel: Event? = null,
        @SerializedName("product")
        val productModel: ProductModel? = null,
        @SerializedName("booking")
        val booking: NewsPostBooking? = null,
        @SerializedName("coupon")
        val couponFeed: CouponFeed? = null
) : Parcelable {

    /**
     * Set while a like request of this post is running, so a second tap is ignored; it is local
     * state, never sent or parcelled.
     */
    @Transient
    var isLikeBlocked: Boolean = false

    /**
     * Two posts are the same post when their ids match, whatever their counters say.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedModel) return false
        return id == other.id
    }

    // Returning the id itself keeps hashCode consistent with equals, because posts that are equal
    // always share an id.
    override fun hashCode(): Int = id

    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format: createFromParcel reads the same fields in the same
     * order. Nullable numbers and lists are preceded by a 1/0 presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(feedViewType)
            writeLong(createdOn)
            // Booleans are written as 1 or 0 and read back as readInt() != 0.
            writeInt(if (isOnlyForLoggedUsers) 1 else 0)
            writeInt(if (isWithTitle) 1 else 0)
            writeString(title)
            writeInt(visibilityType)
            // Example: a post pinned at 1000 is written as 1, 1000, and an unpinned post as just
            // 0, so the reader skips readLong in that case.
            pinnedDateTime?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            writeString(imageName)
            writeString(videoName)
            writeString(url)
            writeString(description)
            // writeParcelable stores the class name ahead of the object, or a null marker, so
            // location, owner, preview, event, product and booking may each be null and are read
            // back with readParcelable.
            writeParcelable(location, flags)
            writeInt(id)
            // Stored by enum name and restored with valueOf.
            writeString(ownerType.name)
            writeInt(if (isFixed) 1 else 0)
            writeParcelable(feedOwner, flags)
            writeInt(if (isLiked) 1 else 0)
            // The counters are written as they stand when the post is parcelled, so a restored
            // copy carries the likes and comments last shown.
            writeInt(likesCount)
            writeInt(commentsCount)
            writeInt(amountOfReports)
            writeParcelable(openGraph, flags)
            // Each attachment is written inline without a class name, so the reader must use
            // ServerAttachment.CREATOR. An empty list is written as 1, 0 and comes back empty, not
            // null.
            attachments?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { attachment -> attachment.writeToParcel(this, 0) }
            } ?: writeInt(0)
            writeParcelable(eventModel, flags)
            writeParcelable(productModel, flags)
            writeParcelable(booking, flags)
            // The reader casts the deserialized value to CouponFeed?, so a null coupon comes back
            // as null.
            writeSerializable(couponFeed)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedModel> = object : Parcelable.Creator<FeedModel> {
            override fun createFromParcel(parcel: Parcel): FeedModel = with(parcel) {
                // FeedModel's class loader is passed to every readParcelable call so that the
                // nested model classes named in the parcel can be resolved.
                val classLoader = FeedModel::class.java.classLoader
                // The named arguments tie each read to a field, but Kotlin still runs them in the
                // order they are written here. That order is what must match writeToParcel, so
                // moving a line here changes which value each field receives.
                FeedModel(
                        feedViewType = readInt(),
                        createdOn = readLong(),
                        isOnlyForLoggedUsers = readInt() != 0,
                        isWithTitle = readInt() != 0,
                        title = readString(),
                        visibilityType = readInt(),
                        pinnedDateTime = if (readInt() != 0) readLong() else null,
                        imageName = readString(),
                        videoName = readString(),
                        url = readString(),
                        description = readString(),
                        location = readParcelable(classLoader),
                        id = readInt(),
                        ownerType = OwnerType.valueOf(readString()!!),
                        isFixed = readInt() != 0,
                        feedOwner = readParcelable(classLoader),
                        isLiked = readInt() != 0,
                        likesCount = readInt(),
                        commentsCount = readInt(),
                        amountOfReports = readInt(),
                        openGraph = readParcelable(classLoader),
                        attachments = if (readInt() != 0) {
                            // The count written after the flag sizes the list, and exactly that
                            // many items are read, so the eventModel read that follows starts in
                            // the right place.
                            val size = readInt()
                            ArrayList<ServerAttachment>(size).apply {
                                repeat(size) { add(ServerAttachment.CREATOR.createFromParcel(parcel)) }
                            }
                        } else null,
                        eventModel = readParcelable(classLoader),
                        productModel = readParcelable(classLoader),
                        booking = readParcelable(classLoader),
                        couponFeed = readSerializable() as CouponFeed?
                )
            }

            override fun newArray(size: Int): Array<FeedModel?> = arrayOfNulls(size)
        }
    }
}
