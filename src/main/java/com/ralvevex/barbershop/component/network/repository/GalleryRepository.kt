/*
 * Wraps GalleryApi calls for albums, album items, comments, likes and share counts, and also keeps
 * page numbers in SharedPreferences under caller-chosen keys. Every network method passes its
 * arguments unchanged to the API. It hands the resulting call to runAsync, or to
 * runWithoutResultAsync when the success callback takes no value, always with the shared
 * TokenErrorHandler. The page helpers do not depend on the network calls: a caller saves a page
 * under its own key, reads it back later and clears it. A value of -1 means no page is stored.
 */
package com.ralvevex.barbershop.component.network.repository

import android.content.SharedPreferences
import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.GalleryApi
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.comment.EditCommentModel
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.model.comment.newcomment.GalleryNewCommentModel
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.model.gallery.ToggleAlbumItemLikeModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlin.coroutines.CoroutineContext

class GalleryRepository(
        private val galleryApi: GalleryApi,
        private val tokenErrorHandler: TokenErrorHandler,
        private val sharedPreferences: SharedPreferences
) {

    /**
     * Both paging arguments are nullable and are forwarded exactly as given, so this layer adds no
     * defaults.
     */
    fun getGalleryAlbums(
        id: Int?,
        count: Int?,
        coroutineContext: CoroutineContext,
        onSuccess: (PaginationResponse<Album>)->Unit,
        onFailed: (Int, String)->Unit) {
        galleryApi.getGalleryAlbums(id, count).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun getGalleryAlbumItems(
        albumId: Int?,
        id: Int?,
        count: Int?,
        coroutineContext: CoroutineContext,
        onSuccess: (PaginationResponse<AlbumFile>)->Unit,
        onFailed: (Int, String)->Unit
    ) {
        galleryApi.getGalleryAlbumItems(albumId, id, count).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Takes the same paging arguments as getGalleryAlbumItems but no album id, and calls the API's
     * all-items endpoint instead.
     */
    fun getGalleryAlbumAllItems(
        id: Int?,
        count: Int?,
        coroutineContext: CoroutineContext,
        onSuccess: (PaginationResponse<AlbumFile>)->Unit,
        onFailed: (Int, String)->Unit
    ) {
        galleryApi.getGalleryAlbumAllItems(id, count).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun getGalleryAlbumFileCommentsPaginationInfo(
        albumFileId: Int,
        id: Int?,
        count: Int?,
        coroutineContext: CoroutineContext,
        onSuccess: (PaginationResponse<CommentModel>)->Unit,
        onFailed: (Int, String)->Unit
    ) {
        galleryApi.getGalleryAlbumFileCommentsPaginationInfo(albumFileId, id, count).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun postGalleryComment(
        newCommentModel: GalleryNewCommentModel,
        coroutineContext: CoroutineContext,
        onSuccess: (CommentModel)->Unit,
        onFailed: (Int, String)->Unit
    ) {
        galleryApi.postGalleryComment(newCommentModel).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Edit, delete, like toggle and share increment report only success or failure. That is why
     * they use runWithoutResultAsync with a no-argument onSuccess.
     */
    fun editGalleryComment(
        editCommentModel: EditCommentModel,
        coroutineContext: CoroutineContext,
        onSuccess: ()->Unit,
        onFailed: (Int, String)->Unit
    ) {
        galleryApi.editGalleryComment(editCommentModel).runWithoutResultAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun deleteGalleryComment(
        commentId: Int,
        coroutineContext: CoroutineContext,
        onSuccess: ()->Unit,
        onFailed: (Int, String)->Unit
    ) {
        galleryApi.deleteGalleryComment(commentId).runWithoutResultAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun toggleAlbumItemLike(
        model: ToggleAlbumItemLikeModel,
        coroutineContext: CoroutineContext,
        onSuccess: ()->Unit,
        onFailed: (Int, String)->Unit
    ) {
        galleryApi.toggleAlbumItemLike(model).runWithoutResultAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun incrementAmountOfShares(
        albumItemId: Int,
        coroutineContext: CoroutineContext,
        onSuccess: ()->Unit,
        onFailed: (Int, String)->Unit
    ) {
        galleryApi.incrementAmountOfShares(albumItemId).runWithoutResultAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * following getCurrentPage sees the new value immediately.
     */
    fun saveCurrentPage(page: Int, key: String) {
        sharedPreferences.edit().putInt(key, page).apply()
    }

    /**
     * Returns -1 when nothing was ever saved under key. clearCurrentPage writes the same value, so
     * callers cannot tell a cleared key from an unused one.
     */
    fun getCurrentPage(key: String): Int = sharedPreferences.getInt(key, -1)

    fun clearCurrentPage(key: String) {
        // Writes the -1 sentinel instead of removing the key.
        sharedPreferences.edit().putInt(key, -1).apply()
    }
}
