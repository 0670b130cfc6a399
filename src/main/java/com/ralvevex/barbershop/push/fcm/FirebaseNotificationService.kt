/*
 * Receives Firebase Cloud Messaging callbacks for the app. Incoming message data is handed to
 * NotificationHandler. Each new token is saved in shared preferences under
 * PREFERENCE_FIRE_BASE_TOKEN_KEY. The token is then registered with the server together with the
 * device id through AppConfigRepository. The running registration job is kept so that it can be
 * cancelled when the service is destroyed.
 */
package com.ralvevex.barbershop.push.fcm

import android.content.SharedPreferences

import com.ralvevex.barbershop.component.network.repository.AppConfigRepository
import com.ralvevex.barbershop.component.notification.NotificationHandler
import com.ralvevex.barbershop.model.push.RegisterGcmDeviceModel
import com.ralvevex.barbershop.util.getDeviceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.CountDownLatch

import javax.inject.Inject

import kotlinx.coroutines.Job

import timber.log.Timber

@AndroidEntryPoint
class FirebaseNotificationService : Hilt_FirebaseNotificationService() {
    companion object {
        private const val TAG = "FirebaseNotificationService"
        /**
         * This key is public so other code can read the last stored token from the same
         * preferences.
         */
        const val PREFERENCE_FIRE_BASE_TOKEN_KEY = "fire_base_token"
    }

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var notificationHandler: NotificationHandler

    /**
     * Holds only the latest registration request, and a later token replaces the reference.
     */
    private var job: Job? = null
    /**
     * Starts at one, so the first success or error callback releases it, and later count-downs
     * have no effect.
     */
    private val latch = CountDownLatch(1)

    private fun sendRegistrationToServer(token: String) {
        val model = RegisterGcmDeviceModel(token, getDeviceId(this))
        Timber.d("sendRegistrationToServer, token $model")
        // The success and error callbacks both count down the latch, so it is released whatever
        // the outcome.
        job = appConfigRepository.registerFcmDevice(
                model,
                Job(),
                { latch.countDown() },
                { error, data -> latch.countDown() }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
        // The job is cancelled only if it has not been cancelled already.
        job?.let { if (!it.isCancelled) it.cancel() }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("onMessageReceived: From ${remoteMessage.from} Bundle = ${remoteMessage.data}")
        notificationHandler.post(remoteMessage.data)
    }

    override fun onNewToken(token: String) {
        Timber.d("onTokenRefresh: $token")
        // The token is stored before the network call, so it is kept even when registration fails.
        sharedPreferences.edit().putString(PREFERENCE_FIRE_BASE_TOKEN_KEY, token).apply()

        sendRegistrationToServer(token)
    }

}
