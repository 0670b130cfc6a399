/*
 * Stores a product Option in Realm as three strings and rebuilds it on read. The option type is
 * kept as the name of its enum constant.
 */
package com.ralvevex.barbershop.db.model.mycart.newcart

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.option.OptionType
import io.realm.Realm
import io.realm.RealmObject

open class ROption(
    var name: String = "",
    var value: String = "",
    var type: String = ""
) : RealmObject(), RealmConvertAdapter<Option> {

    override fun toRealmObject(realm: Realm, option: Option?): ROption? {
        return if (option != null) {
            val rOption = realm.createObject(ROption::class.java)
            rOption.name = option.name
            rOption.value = option.value
            // Storing the constant's name rather than its ordinal keeps saved rows valid if the
            // OptionType constants are reordered.
            rOption.type = option.type.name
            rOption

        } else {
            null
        }
    }

    override fun fromRealm(obj: RealmObject?): Option? {
        return if (obj is ROption) {
            // valueOf throws if type holds no OptionType constant name, and that includes the
            // empty default.
            Option(obj.name, obj.value, OptionType.valueOf(obj.type))

        } else {
            null
        }
    }

}
