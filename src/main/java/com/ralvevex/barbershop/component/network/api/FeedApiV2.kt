/*
 * Declares the coroutine Retrofit endpoints for the feed: paged posts, saved posts, single posts,
 * saving, liking, reporting, comments, share info, post creation with link metadata and image
 * upload, and the category, author and tag pickers. Every path starts with a slash, so Retrofit
 * resolves each one against the host root of the base URL and drops any path the base URL carries.
 * Each suspend method returns the parsed body or throws on a non-2xx reply. Methods without a
 * return type discard the body.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.fragment.feedV2.model.CreateCommentRequest
import com.ralvevex.barbershop.fragment.feedV2.model.CreateFeedRequest
import com.ralvevex.barbershop.fragment.feedV2.model.FeedCommentResponse
import com.ralvevex.barbershop.fragment.feedV2.model.FeedIdResponse
import com.ralvevex.barbershop.fragment.feedV2.model.FeedImageUploadResponse
import com.ralvevex.barbershop.fragment.feedV2.model.FeedLikeRequest
import com.ralvevex.barbershop.fragment.feedV2.model.FeedShareInfoResponse
import com.ralvevex.barbershop.fragment.feedV2.model.MetadataResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostAuthor
import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory
import com.ralvevex.barbershop.fragment.feedV2.model.PostFullResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostShortResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostSorting
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.fragment.feedV2.model.SavedFeedResponse
import com.ralvevex.barbershop.fragment.feedV2.model.UpdateCommentRequest
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedApiV2 {

    /**
     * Null scalar queries are left out of the URL. Each list sends one parameter per element, so
     * tagId = [3, 7] gives tagIds=3&tagIds=7, and an empty list adds nothing. sortBy is turned
     * into text by Retrofit's string conversion, which is toString() unless a converter supplies
     * another.
     */
    @GET("/feed/mobile")
    suspend fun getFeedsPaginated(
        @Query("pageNumber") pageNumber: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("search") searchQuery: String? = null,
        @Query("sortBy") sortBy: PostSorting? = null,
        @Query("tagIds") tagId: List<Int> = emptyList(),
        @Query("categoryIds") categoryId: List<Int> = emptyList(),
        @Query("authorIds") authorId: List<Int> = emptyList()
    ): PageModel<PostShortResponse>

    @GET("/feed/mobile/save")
    suspend fun getSavedFeedsPaginated(
        @Query("pageNumber") pageNumber: Int? = null,
        @Query("pageSize") pageSize: Int? = null
    ): PageModel<SavedFeedResponse>

    @GET("/feed/mobile/{feedId}")
    suspend fun getFullFeed(@Path("feedId") feedId: Int): PostFullResponse

    @PATCH("/feed/mobile/save/{feedId}")
    suspend fun saveFeed(@Path("feedId") feedId: Int)

    @POST("/feed/app/like")
    suspend fun likeFeed(@Body request: FeedLikeRequest)

    /**
     * The message travels as a URL-encoded query parameter, not in the body, and the POST itself
     * goes out with an empty body.
     */
    @POST("/feed/mobile/report/{feedId}")
    suspend fun reportFeed(
        @Path("feedId") feedId: Int,
        @Query("message") message: String
    )

    @GET("/feed/{feedId}/comments/pagination")
    suspend fun getComments(
        @Path("feedId") feedId: Int,
        @Query("pageNumber") pageNumber: Int? = null,
        @Query("pageSize") pageSize: Int? = null
    ): PageModel<FeedCommentResponse>

    @POST("/feed/app/addcomment")
    suspend fun createComment(@Body request: CreateCommentRequest): FeedCommentResponse

    /**
     * Unlike the other comment calls, this path lies outside /feed and carries no id, so anything
     * identifying the comment must come from the request body.
     */
    @PUT("/comment")
    suspend fun updateComment(@Body request: UpdateCommentRequest): FeedCommentResponse

    @DELETE("/feed/app/deletecomment/{commentId}")
    suspend fun deleteComment(@Path("commentId") commentId: Int)

    @GET("/feed/share/{feedId}")
    suspend fun getFeedShareInfo(@Path("feedId") feedId: Int): FeedShareInfoResponse

    @POST("/feed/mobile")
    suspend fun createPost(@Body request: CreateFeedRequest): FeedIdResponse

    /**
     * The url argument is percent-encoded as a query value, so its own ? and & characters do not
     * split this request's query.
     */
    @GET("/feed/form/fetchurl")
    suspend fun getMetadataForUrl(@Query("url") url: String): MetadataResponse

    /**
     * The annotation gives no part name, so the MultipartBody.Part passed in must carry its own
     * form-data name and content.
     */
    @Multipart
    @POST("/feed/form/uploadimage")
    suspend fun uploadImageForPost(@Part file: MultipartBody.Part): FeedImageUploadResponse

    /**
     * A null search or take is omitted, and the result is a plain list rather than a page.
     */
    @GET("/feed/category/select")
    suspend fun getCategories(
        @Query("search") query: String? = null,
        @Query("take") count: Int? = null
    ): List<PostCategory>

    @GET("/feed/author/select")
    suspend fun getAuthors(
        @Query("search") query: String? = null,
        @Query("take") count: Int? = null
    ): List<PostAuthor>

    @GET("/feed/tag/select")
    suspend fun getTags(
        @Query("search") query: String? = null,
        @Query("take") count: Int? = null
    ): List<PostTag>
}
