/*
 * Retrofit endpoints for configurable app pages: a page's config, a tab's sections one page at a
 * time, and a page-share email. Each one returns a Deferred that the caller awaits.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.addon.AppPageModel
import com.ralvevex.barbershop.model.addon.PageEmailModel
import com.ralvevex.barbershop.model.addon.TabSectionsItem
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AddonApi {

    @GET("AppPage/Config")
    fun getAppPages(@Query("pageId") pageId: Int): Deferred<AppPageModel>

    @GET("AppPage/Sections")
    fun getTabSections(@Query("tabId") tabId: Int, @Query("lastSectionId") lastSectionId: Int?): Deferred<PaginationResponse<TabSectionsItem>>

    @POST("AppPage/Email")
    fun sendSharePage(@Body pageEmailModel: PageEmailModel): Deferred<ResponseBody>
}
