/*
 * Pairs a section's title string and logo drawable resource ids with its text lines and its
 * SectionType.
 */
package com.ralvevex.barbershop.model.about.appdata

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class AppDataModel (@StringRes val sectionTitleId : Int, @DrawableRes val sectionLogoId : Int,
                    val dataList : List<String>, val sectionType: SectionType)
