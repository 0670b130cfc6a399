/*
 * Declares Retrofit endpoints for gallery albums, their files, file comments, share counting and
 * likes, all returning Deferred values. Paths are relative, so Retrofit appends them to the base
 * URL's path. The list calls page by sending the id of the last loaded entry as id together with
 * count, and a null in either leaves that parameter out.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.comment.EditCommentModel
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.model.comment.newcomment.GalleryNewCommentModel
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.model.gallery.ToggleAlbumItemLikeModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GalleryApi {

    @GET("v2/Album")
    fun getGalleryAlbums(@Query("id") lastLoadedAlbumId: Int?,
        @Query("count") count: Int?): Deferred<PaginationResponse<Album>>

    @GET("v2/AlbumFiles")
    fun getGalleryAlbumItems(@Query("albumId") albumId: Int?,
        @Query("id") lastLoadedAlbumItemId: Int?,
        @Query("count") count: Int?): Deferred<PaginationResponse<AlbumFile>>

    /**
     * Pages the same way as getGalleryAlbumItems, but with no album filter and no v2 prefix.
     */
    @GET("AlbumFiles/All")
    fun getGalleryAlbumAllItems(@Query("id") lastLoadedAlbumItemId: Int?,
        @Query("count") count: Int?): Deferred<PaginationResponse<AlbumFile>>

    /**
     * The parameter named albumId fills the {albumFileId} segment of the path.
     */
    @GET("AlbumFile/Comments/{albumFileId}")
    fun getGalleryAlbumFileCommentsPaginationInfo(@Path("albumFileId") albumId: Int,
        @Query("id") lastLoadedCommentId: Int?,
        @Query("count") count: Int?): Deferred<PaginationResponse<CommentModel>>

    @DELETE("AlbumFileComment/{id}")
    fun deleteGalleryComment(@Path("id") commentId: Int): Deferred<ResponseBody>

    @PUT("AlbumFileComment")
    fun editGalleryComment(@Body comment: EditCommentModel): Deferred<ResponseBody>

    @POST("AlbumFileComment")
    fun postGalleryComment(@Body comment: GalleryNewCommentModel): Deferred<CommentModel>

    /**
     * No body is declared, so the POST goes out empty and the path id is the only input.
     */
    @POST("AlbumFiles/IncrementAmountOfShares/{albumFileId}")
    fun incrementAmountOfShares(@Path("albumFileId") albumFileId: Int): Deferred<ResponseBody>

    @POST("AlbumFiles/Like")
    fun toggleAlbumItemLike(@Body toggleAlbumItemLikeModel: ToggleAlbumItemLikeModel): Deferred<ResponseBody>
}
