package com.ralvevex.barbershop.db.model.accountsettings

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.account.AccountSettings
import com.ralvevex.barbershop.model.settings.AccountLanguage
import io.realm.Realm
import io.realm.RealmObject

/**
 * Realm copy of the device settings; the language is stored by its enum name, null when none was
 * chosen.
 */
open class RAccountSettings(
    var showNotifications: Boolean = true,
    var language: String? = null,
    var currencyId: Int = 0
) : RealmObject(), RealmConvertAdapter<AccountSettings> {

    /**
     * Creates a managed object, so call inside a write transaction; null settings give null.
     */
    override fun toRealmObject(realm: Realm, settings: AccountSettings?): RAccountSettings? {
        return if (settings != null) {
            val rSettings = realm.createObject(RAccountSettings::class.java)
            rSettings.showNotifications = settings.showNotifications
            rSettings.language = settings.language?.name
            rSettings.currencyId = settings.currencyId
            rSettings
        } else {
            null
        }
    }

    /**
     * Null when nothing is stored; a language name no longer in AccountLanguage reads back as no
     * language.
     */
    override fun fromRealm(obj: RealmObject?): AccountSettings? {
        return if (obj is RAccountSettings) {
            AccountSettings(obj.showNotifications,
                    AccountLanguage.values().firstOrNull { it.name == obj.language },
                    obj.currencyId)
        } else {
            null
        }
    }
}
