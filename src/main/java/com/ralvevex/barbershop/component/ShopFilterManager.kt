/*
 * Keeps a single ShopFilterModel in SharedPreferences as Gson JSON under OPTIONS_KEY. Saving
 * overwrites the previous filter, clearFilters removes it, and getOptions returns null when
 * nothing is stored.
 */
package com.ralvevex.barbershop.component

import android.content.SharedPreferences
import com.ralvevex.barbershop.model.shop.ShopFilterModel
import com.google.gson.Gson
import javax.inject.Inject

class ShopFilterManager @Inject constructor(private val prefs: SharedPreferences) {
    
    companion object {
        const val OPTIONS_KEY = "OPTIONS_KEY"
    }
    
    private val gson = Gson()
    
    fun getOptions(): ShopFilterModel? {
        return prefs.getString(OPTIONS_KEY, null)?.let { gson.fromJson(it, ShopFilterModel::class.java) }
    }
    
    fun saveFilterOptions(filter: ShopFilterModel) {
        val filterString = gson.toJson(filter)
        // apply writes the change asynchronously; the in-memory preferences update at once, so
        // getOptions sees it right away.
        prefs.edit().putString(OPTIONS_KEY, filterString).apply()
    }
    
    fun clearFilters() {
        prefs.edit().remove(OPTIONS_KEY).apply()
    }
}
