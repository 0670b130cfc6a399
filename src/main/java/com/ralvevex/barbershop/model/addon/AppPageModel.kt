/*
 * Gson model for an app page: its name, layout type, whether it may be shared by email, its tab
 * list and a paginated list of tab sections.
 */
package com.ralvevex.barbershop.model.addon

import com.ralvevex.barbershop.model.PaginationResponse
import com.google.gson.annotations.SerializedName

data class AppPageModel(
    @SerializedName("tabSections")
    val tabSections: PaginationResponse<TabSectionsItem>,
    @SerializedName("viewType")
    val viewType: PageType,
    @SerializedName("name")
    val name: String,
    @SerializedName("shareByEmail")
    val shareByEmail: Boolean,
    @SerializedName("tabs")
    val tabs: List<TabsItem>
)
