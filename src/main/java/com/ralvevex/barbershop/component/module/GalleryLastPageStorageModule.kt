/*
 * Provides a singleton that keeps one gallery page number in the shared preferences under a fixed
 * key.
 */
package com.ralvevex.barbershop.component.module

import android.content.SharedPreferences

import com.ralvevex.barbershop.component.GalleryLastPageStorage

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal object GalleryLastPageStorageModule {

    @Provides
    @Singleton
    fun provideGalleryLastPageStorage(
        sharedPreferences: SharedPreferences
    ): GalleryLastPageStorage {

        return object : GalleryLastPageStorage {

            private val key = "GalleryPage_key"

            override fun savePage(page: Int) {
                sharedPreferences.edit().putInt(key, page).apply()
            }

            override fun getPage(): Int {
                // Returns -1 when nothing is saved or after clearPage, so callers can tell a
                // missing page apart from page 0.
                return sharedPreferences.getInt(key, -1)
            }

            override fun clearPage() {
                sharedPreferences.edit().remove(key).apply()
            }
        }
    }
}
