/*
 * Declares Retrofit upload endpoints for images, files, audio and video, each taking one multipart
 * part. It also downloads a file from an absolute or relative URL, and every method returns a
 * Deferred value.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.model.file.UploadedFileModel
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface FileApi {

    @Multipart
    @POST("Upload")
    fun uploadImage(@Part file: MultipartBody.Part): Deferred<List<UploadedFileModel>>

    @Multipart
    @POST("Upload/File")
    fun uploadFile(@Part file: MultipartBody.Part): Deferred<List<UploadedFileModel>>

    @Multipart
    @POST("Upload/Sound")
    fun uploadAudio(@Part file: MultipartBody.Part): Deferred<List<UploadedFileModel>>

    /**
     * Unlike the other uploads, this one expects a single model in the reply, not a list.
     */
    @Multipart
    @POST("Upload/Video")
    fun uploadVideo(@Part file: MultipartBody.Part): Deferred<UploadedFileModel>

    @GET
    fun downloadFile(@Url fileUrl: String): Deferred<ResponseBody>
}
