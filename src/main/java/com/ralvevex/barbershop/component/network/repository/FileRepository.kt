/*
 * Builds multipart uploads from local file Uris and fetches files by name, sending every request
 * through FileApi. Each upload first wraps the Uri's path in a form-data part whose field name and
 * media type come from one kind string. It then passes the API call to runAsync with the caller's
 * context, callbacks and the shared TokenErrorHandler. Downloads first turn the name into a URL
 * through the util helpers, and they return the Job that runAsync gives back so callers can hold
 * or cancel it. The upload methods return nothing.
 */
package com.ralvevex.barbershop.component.network.repository

import android.net.Uri
import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.FileApi
import com.ralvevex.barbershop.model.file.UploadedFileModel
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.fileUrl
import com.ralvevex.barbershop.util.imageUrl
import com.ralvevex.barbershop.util.videoUrl
import java.io.File
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

class FileRepository(
        private val fileApi: FileApi,
        private val tokenErrorHandler: TokenErrorHandler
) {

    private fun createMultipartBody(fileUri: Uri, formDataName: String) : MultipartBody.Part {
        val file = File(fileUri.path ?: "")
        val body = file.asRequestBody("$formDataName/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(formDataName, file.name, body)
    }

    fun uploadImage( imageFile: Uri, coroutineContext: CoroutineContext, onSuccess: (List<UploadedFileModel>)->Unit, onFailed: (Int, String)->Unit ) {
        val part = createMultipartBody(imageFile, "image")
        fileApi.uploadImage(part).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Unlike the other uploads, the success callback here takes a single UploadedFileModel instead
     * of a list.
     */
    fun uploadVideo( videoFile: Uri, coroutineContext: CoroutineContext, onSuccess: (UploadedFileModel)->Unit, onFailed: (Int, String)->Unit ) {
        val part = createMultipartBody(videoFile, "video")
        fileApi.uploadVideo(part).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun uploadAudio( audioFile: Uri, coroutineContext: CoroutineContext, onSuccess: (List<UploadedFileModel>)->Unit, onFailed: (Int, String)->Unit ) {
        val part = createMultipartBody(audioFile, "audio")
        fileApi.uploadAudio(part).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun uploadFile( file: Uri, coroutineContext: CoroutineContext, onSuccess: (List<UploadedFileModel>)->Unit, onFailed: (Int, String)->Unit ) {
        val part = createMultipartBody(file, "file")
        fileApi.uploadFile(part).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * If imageUrl returns null for this name, the !! throws NullPointerException before any
     * request starts. The video and file variants below behave the same way with their own URL
     * helpers.
     */
    fun downloadImage( imageName: String, coroutineContext: CoroutineContext, onSuccess: (ResponseBody)->Unit, onFailed: (Int, String)->Unit ): Job =
        fileApi.downloadFile(imageUrl(imageName)!!).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)

    fun downloadVideo( videoName: String, coroutineContext: CoroutineContext, onSuccess: (ResponseBody)->Unit, onFailed: (Int, String)->Unit ): Job =
        fileApi.downloadFile(videoUrl(videoName)!!).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)

    fun downloadFile( fileName: String, coroutineContext: CoroutineContext, onSuccess: (ResponseBody)->Unit, onFailed: (Int, String)->Unit ): Job =
        fileApi.downloadFile(fileUrl(fileName)!!).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)

}
