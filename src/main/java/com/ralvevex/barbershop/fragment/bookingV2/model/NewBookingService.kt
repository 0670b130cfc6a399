/*
 * Models one bookable service as Gson reads it from JSON, including its sessions, sub-services,
 * locations and enum settings, and lets it travel between Android components as a Parcelable.
 * writeToParcel puts every field into the Parcel in a fixed order, and CREATOR.createFromParcel
 * reads them back in exactly that order, so both sides must change together. Nested Session,
 * Service and Location objects are written inline after a count prefix and rebuilt through their
 * own creators. Enums arrive from JSON as numeric strings through @SerializedName, but in a Parcel
 * they are stored by constant name and restored with valueOf.
 */
package com.ralvevex.barbershop.fragment.bookingV2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalTime

/**
 * clientCapacity is private and is read only through clientCount, so it counts only for GROUP
 * capacity; duration and breakAfter are Joda times of day, which limits them to under 24 hours.
 */
data class NewBookingService(@SerializedName("id") val id: Int,
                             @SerializedName("imageName") val imageName: String,
                             @SerializedName("imageUrl") val imageUrl: String,
                             @SerializedName("name") val name: String,
                             @SerializedName("youTubeLink") val youTubeLink: String?,
                             @SerializedName("description") val description: String?,
                             @SerializedName("duration") val duration: LocalTime,
                             @SerializedName("breakAfter") val breakAfter: LocalTime,
                             @SerializedName("capacityType") val capacityType: CapacityType,
                             @SerializedName("clientCapacity") private val clientCapacity: Int,
                             @SerializedName("managementType") val managementType: String,
                             @SerializedName("isPrice") val isPrice: Boolean,
                             @SerializedName("price") val price: Double,
                             @SerializedName("discountType") val discountType: DiscountType,
                             @SerializedName("discount") val discount: Float?,
                             @SerializedName("depositType") val depositType: DepositType,
                             @SerializedName("deposit") val deposit: Double,
                             @SerializedName("serviceType") val serviceType: ServiceType,
                             @SerializedName("locationType") val locationType: LocationType,
                             @SerializedName("addresses") val addresses: List<String>?,
                             @SerializedName("sessions") val sessions: List<Session>,
                             @SerializedName("services") val services: List<Service>,
                             @SerializedName("locations") val locations: List<Location>) : Parcelable {
                             
    // True only when deposit is strictly above zero, so 0.0 gives false; depositType is not
    // consulted.
    val hasDeposit: Boolean
        get() {
            return deposit > 0
        }
    
    // INDIVIDUAL always yields 1 whatever clientCapacity holds, while GROUP returns clientCapacity
    // unchanged; the when is exhaustive over the enum, so a new constant forces a branch here.
    val clientCount: Int
        get() {
            return when (capacityType) {
                CapacityType.INDIVIDUAL -> 1
                CapacityType.GROUP -> clientCapacity
            }
        }

    // Converts the time-of-day duration into minutes and ignores seconds, e.g. 01:30 gives 1 * 60
    // + 30 = 90 and 00:45 gives 45; for hour 0 the first branch returns the same value the second
    // would.
    val durationInMinutes: Int
        get() {
            return if (duration.hourOfDay < 1) {
                duration.minuteOfHour
            } else {
                duration.hourOfDay * 60 + duration.minuteOfHour
            }
        }
    
    // Zero because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // A Parcel stores untyped values in sequence, so every write here must match the read at the
    // same position in createFromParcel, or later fields are misread.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(imageName)
        dest.writeString(imageUrl)
        dest.writeString(name)
        // writeString accepts null and readString returns it, which is how the two nullable
        // strings round-trip without a flag.
        dest.writeString(youTubeLink)
        dest.writeString(description)
        // Joda LocalTime is Serializable, so it goes through writeSerializable; the reader casts
        // the result back to LocalTime.
        dest.writeSerializable(duration)
        dest.writeSerializable(breakAfter)
        // Stored by constant name, so the reader's valueOf needs the same constant to exist.
        dest.writeString(capacityType.name)
        dest.writeInt(clientCapacity)
        dest.writeString(managementType)
        // Parcel has no boolean writer here, so true and false become 1 and 0; the reader treats
        // any non-zero as true.
        dest.writeInt(if (isPrice) 1 else 0)
        dest.writeDouble(price)
        dest.writeString(discountType.name)
        // Parcel cannot hold a null float, so a 1 or 0 presence flag comes first and the float
        // follows only when the flag is 1.
        if (discount != null) {
            dest.writeInt(1)
            dest.writeFloat(discount)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(depositType.name)
        dest.writeDouble(deposit)
        dest.writeString(serviceType.name)
        dest.writeString(locationType.name)
        // A null list is written as length -1, which createStringArrayList turns back into null,
        // so addresses keeps its nullability.
        dest.writeStringList(addresses)
        // Each list is a count followed by its elements written inline with flags 0; the reader
        // uses the count to know how many elements to pull.
        dest.writeInt(sessions.size)
        sessions.forEach { it.writeToParcel(dest, 0) }
        dest.writeInt(services.size)
        services.forEach { it.writeToParcel(dest, 0) }
        dest.writeInt(locations.size)
        locations.forEach { it.writeToParcel(dest, 0) }
    }

    // Android finds the creator through the static CREATOR field, which naming the companion
    // CREATOR produces.
    companion object CREATOR : Parcelable.Creator<NewBookingService> {
        override fun createFromParcel(source: Parcel): NewBookingService {
            val id = source.readInt()
            // The !! matches the non-null constructor parameters and throws if the Parcel holds
            // null at this position.
            val imageName = source.readString()!!
            val imageUrl = source.readString()!!
            val name = source.readString()!!
            val youTubeLink = source.readString()
            val description = source.readString()
            // If the read order drifted, this cast would fail with a ClassCastException.
            val duration = source.readSerializable() as LocalTime
            val breakAfter = source.readSerializable() as LocalTime
            val capacityType = CapacityType.valueOf(source.readString()!!)
            val clientCapacity = source.readInt()
            val managementType = source.readString()!!
            val isPrice = source.readInt() != 0
            val price = source.readDouble()
            val discountType = DiscountType.valueOf(source.readString()!!)
            // Reads the float only after a non-zero presence flag, mirroring the write side.
            val discount: Float? = if (source.readInt() != 0) {
                source.readFloat()
            } else {
                null
            }
            val depositType = DepositType.valueOf(source.readString()!!)
            val deposit = source.readDouble()
            val serviceType = ServiceType.valueOf(source.readString()!!)
            val locationType = LocationType.valueOf(source.readString()!!)
            // May return null, matching the nullable addresses field.
            val addresses = source.createStringArrayList()
            val sessionCount = source.readInt()
            val sessions = mutableListOf<Session>().apply {
                // (0 until sessionCount).count() equals sessionCount for counts of zero or more,
                // so the loop reads that many sessions; zero leaves the list empty.
                repeat((0 until sessionCount).count()) {
                    add(Session.createFromParcel(source))
                }
            }
            val serviceCount = source.readInt()
            val services = mutableListOf<Service>().apply {
                repeat((0 until serviceCount).count()) {
                    add(Service.createFromParcel(source))
                }
            }
            val locationCount = source.readInt()
            val locations = mutableListOf<Location>().apply {
                repeat((0 until locationCount).count()) {
                    add(Location.createFromParcel(source))
                }
            }
            // Arguments are positional and must follow the primary constructor's order.
            return NewBookingService(id, imageName, imageUrl, name, youTubeLink, description, duration, 
            breakAfter, capacityType, clientCapacity, managementType, isPrice, price, discountType, discount, 
            depositType, deposit, serviceType, locationType, addresses, sessions, services, locations)
        }
        /**
         * Returns an array of nulls for Android to fill.
         */
        override fun newArray(size: Int): Array<NewBookingService?> {
            return arrayOfNulls(size)
        }
    }

    // Parceled as id, name, duration, then visibility as 1 or 0; createFromParcel reads the same
    // four in that order.
    data class Session(@SerializedName("id") val id: Int,
                       @SerializedName("name") val name: String,
                       @SerializedName("duration") val duration: LocalTime,
                       @SerializedName("isVisible") val isVisible: Boolean) : Parcelable {
                       
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
            dest.writeSerializable(duration)
            dest.writeInt(if (isVisible) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Session> {
            override fun createFromParcel(source: Parcel): Session {
                val id = source.readInt()
                // Throws if the parcel holds null here, since name is non-null.
                val name = source.readString()!!
                val duration = source.readSerializable() as LocalTime
                val isVisible = source.readInt() != 0
                return Session(id, name, duration, isVisible)
            }

            override fun newArray(size: Int): Array<Session?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    // Parceled as id, name, description, price, isPrice flag, isVisible flag, duration and
    // imageUrl; only imageUrl may be null, so it is read without !!.
    data class Service(@SerializedName("id") val id: Int,
                       @SerializedName("name") val name: String,
                       @SerializedName("description") val description: String,
                       @SerializedName("price") val price: Double,
                       @SerializedName("isPrice") val isPrice: Boolean,
                       @SerializedName("isVisible") val isVisible: Boolean,
                       @SerializedName("duration") val duration: LocalTime,
                       @SerializedName("imageUrl") val imageUrl: String?) : Parcelable {
        
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
            dest.writeString(description)
            dest.writeDouble(price)
            dest.writeInt(if (isPrice) 1 else 0)
            dest.writeInt(if (isVisible) 1 else 0)
            dest.writeSerializable(duration)
            dest.writeString(imageUrl)
        }

        companion object CREATOR : Parcelable.Creator<Service> {
            override fun createFromParcel(source: Parcel): Service {
                val id = source.readInt()
                val name = source.readString()!!
                // Unlike the outer class, description here is non-null, so a null in the parcel
                // throws.
                val description = source.readString()!!
                val price = source.readDouble()
                val isPrice = source.readInt() != 0
                val isVisible = source.readInt() != 0
                val duration = source.readSerializable() as LocalTime
                val imageUrl = source.readString()
                return Service(id, name, description, price, isPrice, isVisible, duration, imageUrl)
            }

            override fun newArray(size: Int): Array<Service?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    // Parceled as id, address, latitude and longitude, and read back in the same order.
    data class Location(@SerializedName("id") val id: Int,
                        @SerializedName("address") val address: String,
                        @SerializedName("latitude") val latitude: Double,
                        @SerializedName("longitude") val longitude: Double) : Parcelable {
                        
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(address)
            dest.writeDouble(latitude)
            dest.writeDouble(longitude)
        }

        companion object CREATOR : Parcelable.Creator<Location> {
            override fun createFromParcel(source: Parcel): Location {
                val id = source.readInt()
                val address = source.readString()!!
                val latitude = source.readDouble()
                val longitude = source.readDouble()
                return Location(id, address, latitude, longitude)
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    // Gson maps JSON values "0" and "1" to these constants, while Parcel storage uses the constant
    // name instead of that number.
    enum class CapacityType : Parcelable {
        @SerializedName("0")
        INDIVIDUAL,
        
        @SerializedName("1")
        GROUP;
    
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only the name, the same encoding the outer class uses inline for its capacityType
         * field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<CapacityType> {
            /**
             * valueOf throws IllegalArgumentException for a name that is not one of the constants.
             */
            override fun createFromParcel(source: Parcel): CapacityType {
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<CapacityType?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    // JSON values "0" to "2" map to the three constants in declared order; in a Parcel they are
    // written by name.
    enum class DiscountType : Parcelable {
        @SerializedName("0")
        MINUTES_15,
        
        @SerializedName("1")
        MINUTES_30,
        
        @SerializedName("2")
        MINUTES_60;
        
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<DiscountType> {
            override fun createFromParcel(source: Parcel): DiscountType {
                // An unknown name makes valueOf throw instead of returning a default.
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<DiscountType?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    // JSON values "0" and "1" select the constant; hasDeposit reads only the deposit amount, not
    // this type.
    enum class DepositType : Parcelable {
        @SerializedName("0")
        PERCENTAGE,
        
        @SerializedName("1")
        VALUE;
    
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<DepositType> {
            override fun createFromParcel(source: Parcel): DepositType {
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<DepositType?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    // JSON values "0" to "3" select the constant; this GROUP is a separate constant from
    // CapacityType.GROUP.
    enum class ServiceType : Parcelable {
        @SerializedName("0")
        SINGLE,
        
        @SerializedName("1")
        GROUP,
        
        @SerializedName("2")
        STAFF,
        
        @SerializedName("3")
        SCHEDULE;
    
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<ServiceType> {
            override fun createFromParcel(source: Parcel): ServiceType {
                // Restored with valueOf from the name written by writeToParcel.
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<ServiceType?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    // JSON values "0" to "2" select the constant, and a Parcel stores it by name like the other
    // enums.
    enum class LocationType : Parcelable {
        @SerializedName("0")
        MY_PLACE,
        
        @SerializedName("1")
        CUSTOMER_PLACE,
        
        @SerializedName("2")
        NEW_LOCATION;
    
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<LocationType> {
            override fun createFromParcel(source: Parcel): LocationType {
                // Throws if the stored name is null or not a LocationType constant.
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<LocationType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
