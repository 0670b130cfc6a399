/*
 * Formats timestamps and Joda date-time values into the fixed display patterns declared below, and
 * builds truncated dates, hour counts, minute-to-millisecond values and a timestamped audio file
 * path. Functions taking a Long first turn the millis into a Joda DateTime in some zone and then
 * print it, so the zone picked there decides the shown wall-clock time. Functions taking a
 * LocalDateTime print its fields directly, with no zone step. Several functions share each pattern
 * constant, so changing one alters the output of every function that prints it.
 */
package com.ralvevex.barbershop.util

import android.text.format.DateUtils

import com.ralvevex.barbershop.Configuration

import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormatterBuilder

private const val FULL_DATE_TIME_FORMAT = "dd/MMM/yyyy HH:mm:ss"

private const val DEFAULT_TIME_FORMAT = "HH:mm"
private const val AM_PM_TIME_FORMAT = "HH:mm a"
private const val DOT_TIME_FORMAT = "HH.mm"

private const val DEFAULT_DAY_MONTH_FORMAT = "dd/MM"
private const val MONTH_DAY_FORMAT = "MMM dd"
private const val SPACE_DAY_MONTH_FORMAT = "dd MMM"
private const val DOT_DAY_MONTH_FORMAT = "dd.MM"

private const val DEFAULT_DATE_FORMAT = "dd/MM/yyyy"
private const val SPACE_DATE_FORMAT = "dd MMM YYYY"
private const val DOT_DATE_FORMAT = "dd.MM.yyyy"
private const val WEEK_DATE_FORMAT = "EEEE dd.MM"

private const val FULL_SPACE_DATE_TIME_FORMAT = "dd MMM yyyy, HH:mm"

private const val TIME_WEEK_FORMAT = "HH:mm, EEE"

private const val SECOND_MS = 1000
private const val MINUTE_MS = 60 * SECOND_MS
private const val HOUR_MS = 60 * MINUTE_MS

/**
 * Every %1$ spec formats the same Calendar argument, giving the day, abbreviated month and
 * four-digit year, then the hour, minute and second.
 */
private const val AUDIO_FILE_NAME = "VOICE_%1\$td%1\$tb%1\$tY_%1\$tH%1\$tM%1\$tS.mp4"

/**
 * With day resolution, any span is reported in whole days (today, yesterday, N days ago) rather
 * than hours or minutes, measured against the clock at call time.
 */
fun getRelativeTime(timeMillis: Long): String {
    return DateUtils.getRelativeTimeSpanString(
            timeMillis,
            System.currentTimeMillis(),
            DateUtils.DAY_IN_MILLIS).toString()
}

fun getFullDateTime(timeMillis: Long): String {
    // The DateTime is built in UTC and withMillis keeps that zone, so the output is UTC wall-clock
    // time, while the next two functions print in the default zone.
    return LocalDateTime.now(DateTimeZone.UTC).toDateTime()
            .withMillis(timeMillis)
            .toString(FULL_DATE_TIME_FORMAT, Locale.getDefault())
}

fun getFullSpaceDateTime(timeMillis: Long): String {
    return LocalDateTime.now().toDateTime()
            .withMillis(timeMillis)
            .toString(FULL_SPACE_DATE_TIME_FORMAT, Locale.getDefault())
}

fun getDefaultTime(timeMillis: Long): String {
    return LocalDateTime.now().toDateTime()
            .withMillis(timeMillis)
            .toString(DEFAULT_TIME_FORMAT, Locale.getDefault())
}

fun getDefaultDateWithDefaultLocale(date: LocalDateTime) = date.toString(DEFAULT_DATE_FORMAT, Locale.getDefault())

fun getDefaultDate(date: LocalDateTime) = date.toString(DEFAULT_DATE_FORMAT)

fun getSpaceDate(localDateTime: LocalDateTime) = localDateTime.toString(SPACE_DATE_FORMAT)

fun getDotDate(date: LocalDateTime) = date.toString(DOT_DATE_FORMAT)

fun getDefaultTime(localTime: LocalTime) = localTime.toString(DEFAULT_TIME_FORMAT)

fun getDotTime(localTime: LocalDateTime) = localTime.toString(DOT_TIME_FORMAT)

fun getAmPmTime(localTime: LocalDateTime) = localTime.toString(AM_PM_TIME_FORMAT)

fun getDefaultDayMonth(localDateTime: LocalDateTime) = localDateTime.toString(DEFAULT_DAY_MONTH_FORMAT)

fun getMonthDay(localDateTime: LocalDateTime) = localDateTime.toString(MONTH_DAY_FORMAT)

fun getSpaceDayMonth(date: LocalDateTime) = date.toString(SPACE_DAY_MONTH_FORMAT)

fun getTimeWeek(date: LocalDateTime) = date.toString(TIME_WEEK_FORMAT)

fun getWeekDate(date: LocalDateTime) = date.toString(WEEK_DATE_FORMAT)

/**
 * Prints the weekday name in the default locale, a space, then dd.MM, e.g. a Friday that is day 5
 * of month 3 gives "Friday 05.03" in English.
 */
fun getBookingComfirmServiceDate(localDateTime: LocalDateTime): String {
    return localDateTime.dayOfWeek().asText + " " + localDateTime.toString(DOT_DAY_MONTH_FORMAT)
}

/**
 * Both halves use 24-hour HH, but only the end gets the AM/PM marker, e.g. 14:00 to 15:30 prints
 * "14:00 - 15:30 PM".
 */
fun getBookingConfirmServiceTime(startDate: LocalDateTime, endDate: LocalDateTime)
        = "${startDate.toString(DEFAULT_TIME_FORMAT)} - ${endDate.toString(AM_PM_TIME_FORMAT)}"

/**
 * Truncates to midnight: the millis are printed as dd/MM/yyyy in the default zone, parsed back to
 * a LocalDate and turned into a Date at the start of that day, so 15:42 on any day becomes 00:00
 * of the same day.
 */
fun getDate(time: Long): Date = LocalDate.parse(
        LocalDateTime.now().toDateTime()
                .withMillis(time)
                .toString(DEFAULT_DATE_FORMAT),
        DateTimeFormatterBuilder()
                .appendPattern(DEFAULT_DATE_FORMAT)
                .toFormatter())
        .toDate()

/**
 * The extension would compile to the same JVM signature as the top-level getDate(Long), so JvmName
 * gives it a distinct JVM name.
 */
@JvmName("dateOf")
fun Long.getDate(): Date = getDate(this)

/**
 * Integer division truncates, e.g. 5,400,000 ms (1.5 h) gives 1.
 */
fun msToHours(timeMs: Long) = (timeMs / HOUR_MS)

/**
 * Works in Int arithmetic, e.g. 5.min_ms is 300,000. Past 35,791 minutes the product exceeds Int
 * range and wraps.
 */
val Int.min_ms: Int
    get() = this * MINUTE_MS

/**
 * The calendar fields come from date, and the clock fields and chronology come from time. The
 * chronology of date is ignored.
 */
fun getLocalDateTime(date: LocalDate, time: LocalTime) = LocalDateTime(
        date.year,
        date.monthOfYear,
        date.dayOfMonth,
        time.hourOfDay,
        time.minuteOfHour,
        time.secondOfMinute,
        time.millisOfSecond,
        time.chronology
)

fun getAudioTimeFileName(): String {
    // The Calendar reads the clock in Configuration.DEFAULT_TIME_ZONE, while the month
    // abbreviation follows the default locale. The name is then prefixed with PROJECT_VOICE_DIR.
    val calendar = Calendar.getInstance(Configuration.DEFAULT_TIME_ZONE)
    return String.format(Locale.getDefault(), AUDIO_FILE_NAME, calendar)
            .let { Configuration.PROJECT_VOICE_DIR + it }
}
