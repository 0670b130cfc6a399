package com.ralvevex.barbershop.component.stat

import android.content.SharedPreferences
import com.ralvevex.barbershop.Configuration

/**
 * State of the two marketing prompts, kept across launches.
 *
 * Share: BaseActivity adds the length of every visible session to a running total; sharing the
 * app from About us marks it shared.
 *
 * Rate: every finished purchase or booking increments a counter (NavigationControllerImpl), and
 * the rate dialog is offered once the counter reaches Configuration.DEFAULT_RATE_COUNTER_THRESHOLD
 * until the user has rated.
 */
class MarketingPopupConfig(private val sharedPreferences: SharedPreferences) {

    /**
     * Adds one session, in milliseconds, to the time spent in the app.
     */
    fun increaseTillShareDuration(duration: Long) {
        sharedPreferences.edit()
            .putLong(TILL_SHARE_DURATION_PREF, tillShareSessionDuration() + duration)
            .apply()
    }

    /**
     * The time spent in the app so far, in milliseconds.
     */
    fun tillShareSessionDuration(): Long = sharedPreferences.getLong(TILL_SHARE_DURATION_PREF, 0L)

    fun setIsSharedTrue() {
        sharedPreferences.edit()
            .putBoolean(IS_SHARED_PREF, true)
            .apply()
    }

    fun incrementTillRateCounter() {
        sharedPreferences.edit()
            .putInt(TILL_RATE_COUNTER_PREF, sharedPreferences.getInt(TILL_RATE_COUNTER_PREF, 0) + 1)
            .apply()
    }

    fun isCounterForRateReached(): Boolean =
        sharedPreferences.getInt(TILL_RATE_COUNTER_PREF, 0) >= Configuration.DEFAULT_RATE_COUNTER_THRESHOLD

    fun isRated(): Boolean = sharedPreferences.getBoolean(IS_RATED_PREF, false)

    /**
     * Called by the rate dialog once the user has rated, so it is not offered again.
     */
    fun setIsRatedTrue() {
        sharedPreferences.edit()
            .putBoolean(IS_RATED_PREF, true)
            .apply()
    }

    companion object {
        private const val TILL_SHARE_DURATION_PREF = "com.ralvevex.barbershop::TILL_SHARE_DURATION_PREF"
        private const val IS_SHARED_PREF = "com.ralvevex.barbershop::IS_SHARED_PREF"
        private const val TILL_RATE_COUNTER_PREF = "com.ralvevex.barbershop::TILL_RATE_COUNTER_PREF"
        private const val IS_RATED_PREF = "com.ralvevex.barbershop::IS_RATED_PREF"
    }
}
