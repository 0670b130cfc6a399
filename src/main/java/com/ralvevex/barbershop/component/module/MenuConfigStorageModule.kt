/*
 * Provides a singleton MenuConfigStorage that keeps the menu config and its navigation items as
 * two Gson JSON entries in the shared preferences. Both properties load lazily through one
 * ResettableLazyManager and stay cached until store or disposeCache resets it, so reads after a
 * store see the new data. All three lookup helpers go through the cached navigationItems list.
 */
package com.ralvevex.barbershop.component.module

import android.content.SharedPreferences

import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.model.settings.menu.MenuConfig
import com.ralvevex.barbershop.util.ListParameterizedType
import com.ralvevex.barbershop.util.ResettableLazyManager
import com.ralvevex.barbershop.util.resettableLazy
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal object MenuConfigStorageModule {

    private const val MENU_CONFIG_PREF = "MENU_CONFIG_PREF"
    private const val NAVIGATION_ITEMS_PREF = "NAVIGATION_ITEMS_PREF"

    @Provides
    @Singleton
    internal fun provideMenuConfigStorage(
        sharedPreferences: SharedPreferences,
        gson: Gson,
    ): MenuConfigStorage {
        return object : MenuConfigStorage {
            /**
             * Shared by both lazy properties, so one reset drops both caches together.
             */
            private val resettableLazyManager = ResettableLazyManager()
            override val menuConfig: MenuConfig by resettableLazy(resettableLazyManager) {
                // Throws a NullPointerException on first access when no config is stored; isValid
                // can be checked before reading.
                restoreJsonObject(MENU_CONFIG_PREF, MenuConfig::class.java)!!
            }
            override val navigationItems: List<NavigationItem> by resettableLazy(resettableLazyManager) {
                // Copies the decoded items into a fresh mutable list, so the cached list is not
                // the instance Gson returned.
                mutableListOf<NavigationItem>().apply {
                    addAll(restoreJsonList(NAVIGATION_ITEMS_PREF, NavigationItem::class.java))
                }
            }

            override fun isValid(): Boolean {
                // Reads the config straight from the preferences instead of the lazy property, so
                // a missing config gives false instead of throwing; navigationItems is only loaded
                // and cached when the config exists.
                return restoreJsonObject(MENU_CONFIG_PREF, MenuConfig::class.java) != null &&
                        navigationItems.isNotEmpty()
            }

            override fun store(menuConfig: MenuConfig) {
                storeJsonObject(menuConfig, MENU_CONFIG_PREF)
                // The items end up stored twice: inside the config JSON and under their own key,
                // which navigationItems reads.
                storeJsonObject(menuConfig.navigationItems, NAVIGATION_ITEMS_PREF)
                // Reset after both writes so the next property read decodes the new JSON; apply
                // updates the in-memory preferences at once, so those reads already see it.
                resettableLazyManager.reset()
            }

            /**
             * Drops cached values without touching the preferences, so the next read decodes the
             * stored JSON again.
             */
            override fun disposeCache() {
                resettableLazyManager.reset()
            }

            override fun clear() {
                sharedPreferences.edit().apply {
                    remove(NAVIGATION_ITEMS_PREF)
                    remove(MENU_CONFIG_PREF)
                }.apply()
            }

            override fun findNavigationItemTitleByType(type: NavigationItem.MenuType): String {
                // first throws NoSuchElementException when no item has this type;
                // findNavigationItemId is the lookup that returns null instead.
                val navigationItem = navigationItems.first { it.type == type }
                return navigationItem.name
            }

            override fun findNavigationItemTitleById(itemId: Int): String {
                // Same rule by id: throws when no item matches, and with duplicate ids the
                // earliest in the list wins.
                val navigationItem = navigationItems.first { it.itemId == itemId }
                return navigationItem.name
            }

            override fun findNavigationItemId(type: NavigationItem.MenuType): Int? {
                // Returns null when the type is absent; for items [A with id 3, B with id 7] and
                // type B, the result is 7.
                val navigationItem = navigationItems.firstOrNull { it.type == type }
                return navigationItem?.itemId
            }

            private fun storeJsonObject(src: Any, key: String) {
                sharedPreferences.edit()
                    .putString(key, gson.toJson(src))
                    .apply()
            }

            private fun <T> restoreJsonObject(key: String, classOfT: Class<T>): T? {
                // A missing key passes null to Gson, which yields null, so isValid can test for
                // absence.
                return gson.fromJson(sharedPreferences.getString(key, null), classOfT)
            }

            private fun <T> restoreJsonList(key: String, classOfT: Class<T>): List<T> {
                val emptyJsonList = ""
                // ListParameterizedType tells Gson the element class of the list, which erasure
                // would otherwise hide.
                return gson.fromJson(sharedPreferences.getString(key, emptyJsonList),
                    ListParameterizedType(classOfT)
                )
            }
        }
    }

}
