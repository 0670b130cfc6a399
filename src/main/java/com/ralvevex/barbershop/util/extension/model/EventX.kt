/*
 * An event counts as finished once its end has passed or its start is over a day old.
 */
package com.ralvevex.barbershop.util.extension.model

import com.ralvevex.barbershop.model.event.Event
import org.joda.time.LocalDateTime

fun Event.isFinished(): Boolean {
    return endDate?.isBefore(LocalDateTime.now()) ?: false || startDate?.plusDays(1)?.isBefore(LocalDateTime.now()) ?: false
}
