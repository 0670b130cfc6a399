/*
 * Builds the shared HTTP stack: a disk cache, a Gson for Joda and java.time types with snake_case
 * keys, an OkHttpClient with header interceptors, a Retrofit on top of those, a Picasso and an
 * ImageDownloader. Calls go through two interceptors. They add auth, app id and version headers
 * only to URLs containing Configuration.SERVER_API_URL, and they broadcast on a 401. That constant
 * is also Retrofit's base URL, so every Retrofit call gets the headers. The ImageDownloader uses
 * the global Picasso.get(), not the Picasso built here.
 */
package com.ralvevex.barbershop.component.module

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.ralvevex.barbershop.Configuration
import com.ralvevex.barbershop.AppIdStorage
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.network.HttpCodes
import com.ralvevex.barbershop.component.network.ImageDownloader
import com.ralvevex.barbershop.util.gson.JavaLocalDateSerializer
import com.ralvevex.barbershop.util.gson.JavaLocalDateTimeSerializer
import com.ralvevex.barbershop.util.gson.JavaLocalTimeSerializer
import com.ralvevex.barbershop.util.gson.LocalDateSerializer
import com.ralvevex.barbershop.util.gson.LocalDateTimeSerializer
import com.ralvevex.barbershop.util.gson.LocalTimeSerializer
import com.ralvevex.barbershop.util.imageUrl
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.picasso.OkHttp3Downloader
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

@Module
object RestModule {

    /**
     * These names are used by the interceptors below. The Authorization value is the prefix
     * followed directly by the token, so the space inside the prefix is the separator.
     */
    private const val VERSION_HEADER_NAME = "appVersion"
    private const val AUTH_HEADER_NAME = "Authorization"
    private const val AUTH_PREFIX = "bearer "
    private const val APP_ID_HEADER_NAME = "appId"

    /**
     * 10 * 1024 * 1024 is 10,485,760 bytes. OkHttp evicts the oldest entries once the cache passes
     * that size.
     */
    @Provides
    @Singleton
    internal fun provideOkHttpCache(application: Application) =
        Cache(application.cacheDir, 10 * 1024 * 1024) // 10 MB

    /**
     * Six adapters cover LocalDate, LocalTime and LocalDateTime in both Joda and java.time. The
     * naming policy maps a field such as bookingDate to the key booking_date, and pretty printing
     * changes only the whitespace of the output.
     */
    @Provides
    @Singleton
    internal fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(
            LocalDateTime::class.java,
            LocalDateTimeSerializer()
        )
        .registerTypeAdapter(
            LocalTime::class.java,
            LocalTimeSerializer()
        )
        .registerTypeAdapter(
            LocalDate::class.java,
            LocalDateSerializer()
        )
        .registerTypeAdapter(
            java.time.LocalTime::class.java,
            JavaLocalTimeSerializer()
        )
        .registerTypeAdapter(
            java.time.LocalDateTime::class.java,
            JavaLocalDateTimeSerializer()
        )
        .registerTypeAdapter(
            java.time.LocalDate::class.java,
            JavaLocalDateSerializer()
        )
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .setPrettyPrinting()
        .create()

    @Provides
    @Singleton
    internal fun provideOkHttpClient(
        accountManager: AccountManager,
        appIdStorage: AppIdStorage,
        cache: Cache,
        @ApplicationContext context: Context
    ): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
        // Stetho is added as a network interceptor, so it runs after both application interceptors
        // and sees the final headers. The application interceptors run in the order they are
        // added: auth first, then version.
        okHttpClientBuilder.addNetworkInterceptor(StethoInterceptor())
        // Adds auth token and app id to API calls; broadcasts an event on 401
        okHttpClientBuilder.addInterceptor { chain ->
            if (!isGeekApsApiCall(chain)) {
                // Requests to any other URL pass through untouched, so they never carry the token.
                chain.proceed(chain.request())
            } else {
                val newRequestBuilder = chain.request().newBuilder()
                // The Authorization header is added only when a token is stored, while the app id
                // header goes on every API call.
                if (accountManager.isTokenExist()) {
                    Timber.d("from account")
                    newRequestBuilder.addHeader(AUTH_HEADER_NAME, "$AUTH_PREFIX${accountManager.restoreAccessToken()}")
                }
                newRequestBuilder.addHeader(APP_ID_HEADER_NAME, appIdStorage.getAppId().toString())

                val request = newRequestBuilder.build()
                val response = chain.proceed(request)
                // The 401 response is still returned to the caller. The broadcast fires once per
                // failing call, so several parallel failures send several broadcasts.
                if (response.code == HttpCodes.UNAUTHORIZED) {
                    Timber.d("Unauthorized request: + " + request.url)
                    context.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_UNAUTHORIZED_RECEIVED"))
                }
                response
            }
        }
        // Adds the app version to API calls
        okHttpClientBuilder.addInterceptor { chain ->
            if (!isGeekApsApiCall(chain)) {
                chain.proceed(chain.request())
            } else {
                val newRequestBuilder = chain.request().newBuilder()
                // The version is a fixed literal and changes only when this line is edited.
                newRequestBuilder.addHeader(VERSION_HEADER_NAME, "2.0.9")
                chain.proceed(newRequestBuilder.build())
            }
        }
        // The same timeout applies to connect, read and write, each counted on its own.
        okHttpClientBuilder.connectTimeout(Configuration.TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(Configuration.TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(Configuration.TIMEOUT_SECONDS, TimeUnit.SECONDS)
        return okHttpClientBuilder.cache(cache).build()
    }

    /**
     * This is a plain substring test on the whole URL, so a URL that contains the base anywhere
     * matches. Both interceptors call it, so each request logs twice.
     */
    private fun isGeekApsApiCall(chain: Interceptor.Chain): Boolean {
        val isGeekApsApiCall = chain.request().url.toString().contains(Configuration.SERVER_API_URL)
        Timber.d("isGeekApsApiCall = ${isGeekApsApiCall}")
        return isGeekApsApiCall
    }

    /**
     * Request and response bodies share the Gson above, and the coroutine adapter lets API methods
     * return Deferred results.
     */
    @Provides
    @Singleton
    internal fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient) =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .baseUrl(Configuration.SERVER_API_URL)
            .client(okHttpClient)
            .build()

    /**
     * Images go through the shared OkHttpClient and so use its cache, timeouts and interceptors.
     * RGB_565 uses 2 bytes per pixel instead of 4, so a 1000x1000 bitmap takes about 2 MB instead
     * of 4 MB, and any alpha channel is lost.
     */
    @Provides
    @Singleton
    internal fun providePicasso(context: Context, okHttpClient: OkHttpClient): Picasso =
        Picasso.Builder(context)
            .downloader(OkHttp3Downloader(okHttpClient))
            .defaultBitmapConfig(Bitmap.Config.RGB_565) // for reduce memory usage
            .loggingEnabled(true)
            .build()

    @Provides
    @Singleton
    internal fun provideImageDownloader(
        @ApplicationContext context: Context
    ): ImageDownloader =
        object : ImageDownloader {

            // Picasso holds a Target only weakly, so this set keeps each anonymous target alive
            // until it loads or fails.
            private val pendingTargets = mutableSetOf<Target>()

            // On success the callback gets a BitmapDrawable built with the app resources. On
            // failure the callback is never called and the error is only printed.
            override fun downloadArtyGeekDrawable(imageName: String?, callback: (Drawable) -> Unit) {
                val drawableTarget = object : Target {
                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    }

                    override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
                        pendingTargets.remove(this)
                        e?.printStackTrace()
                    }

                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        pendingTargets.remove(this)
                        callback.invoke(BitmapDrawable(context.resources, bitmap))
                    }
                }
                pendingTargets.add(drawableTarget)
                Picasso.get().load(imageUrl(imageName)).into(drawableTarget)
            }

            override fun downloadArtyGeekImage(localImage: File, placeholderId: Int, target: ImageView) {
                Picasso.get()
                    .load(localImage)
                    .placeholder(placeholderId)
                    .into(target)
            }

            override fun downloadArtyGeekImage(
                target: ImageView,
                imageName: String?,
                placeholderId: Int?,
                errorResId: Int?,
                onLoadFinishedListener: ((isSuccess: Boolean) -> Unit)?
            ) {
                // A null name becomes a single space, so imageUrl always receives a string.
                val downloadSrc = if (imageName == null) " " else imageName
                val picassoCreator = Picasso.get().load(imageUrl(downloadSrc))
                // A non-null id sets the placeholder as a side effect of this condition. The
                // builder then returns itself, so noPlaceholder runs only when the id is null.
                if (placeholderId == null || placeholderId.let { picassoCreator.placeholder(it) } == null) {
                    picassoCreator.noPlaceholder()
                }
                errorResId?.let { picassoCreator.error(it) }
                // With a listener, the end of the load is reported as true or false. Without one,
                // no completion signal is given.
                if (onLoadFinishedListener != null) {
                    picassoCreator.into(target, object : Callback {
                        override fun onSuccess() {
                            onLoadFinishedListener(true)
                        }

                        override fun onError(e: java.lang.Exception?) {
                            onLoadFinishedListener(false)
                            e?.printStackTrace()
                        }
                    })
                } else {
                    picassoCreator.into(target)
                }
            }

            // fit waits for the ImageView to be measured and scales to its size. centerCrop fills
            // the view and trims the overflow, and noFade turns off the fade-in.
            override fun downloadArtyGeekCenterCropImageWithCenterInsidePlaceholder(
                imageName: String?,
                placeholderId: Int,
                target: ImageView
            ) {
                Picasso.get()
                    .load(imageUrl(imageName))
                    .placeholder(placeholderId)
                    .fit()
                    .centerCrop()
                    .noFade()
                    .into(target)
            }

            // The URL is used as given, without imageUrl.
            override fun downloadSimpleImage(
                simpleImageUrl: String?,
                placeholderId: Int,
                target: ImageView
            ) {
                Picasso.get()
                    .load(simpleImageUrl)
                    .placeholder(placeholderId)
                    .into(target)
            }

            // centerInside keeps the aspect ratio inside the box, so a 400x200 image in 100x100
            // becomes 100x50.
            override fun downloadResizedArtyGeekImage(
                imageName: String?,
                placeholderId: Int,
                targetWidth: Int,
                targetHeight: Int,
                target: ImageView
            ) {
                Picasso.get()
                    .load(imageUrl(imageName))
                    .placeholder(placeholderId)
                    .resize(targetWidth, targetHeight)
                    .centerInside()
                    .into(target)
            }

            // fetch downloads into the cache with no target, so a later load of the same name can
            // be served from the cache.
            override fun prefetchArtyGeekImage(imageName: String?) {
                Picasso.get()
                    .load(imageUrl(imageName))
                    .fetch()
            }
        }
}
