package com.ralvevex.barbershop.util

import android.content.Context
import com.ralvevex.barbershop.R

private const val MINUTES_IN_HOUR = 60

/**
 * A service duration given in minutes as text: "45 mins" under an hour, "1 h 30 min" from an hour
 * on.
 */
fun getBookingServiceDuration(context: Context, durationMinutes: Int): String {
    // 90 gives 1 and 30; 45 gives 0 and 45; a whole hour still passes 0 minutes.
    val hours = durationMinutes / MINUTES_IN_HOUR
    val minutes = durationMinutes % MINUTES_IN_HOUR
    return if (hours <= 0) {
        context.getString(R.string.duration_mins, minutes)
    } else {
        context.getString(R.string.HOUR_WITH_MIN_DURATION, hours, minutes)
    }
}
