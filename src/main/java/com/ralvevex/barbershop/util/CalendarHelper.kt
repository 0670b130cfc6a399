/*
 * Adds and removes device calendar events for bookings, after asking the host fragment for
 * WRITE_CALENDAR permission. Each public request builds a new PermissionHelper and stores it in
 * permissionHelper. Its granted callback schedules the calendar write on an Rx io thread, and its
 * denied callback only notifies the caller. The fragment must forward permission results to
 * onRequestCalendarPermissionsResult, which routes them to the most recent helper. Insert and
 * delete find the same event by storing the reference string's hashCode in ORIGINAL_ID.
 */
package com.ralvevex.barbershop.util

import android.Manifest
import android.content.ContentValues
import android.provider.CalendarContract

import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.model.booking.BookingConfirmInfoResponse
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentModel
import com.ralvevex.barbershop.util.permission.OnPermissionDeniedListener
import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener
import com.ralvevex.barbershop.util.permission.PermissionHelper

import java.util.TimeZone

import rx.Observable
import rx.schedulers.Schedulers

class CalendarHelper(private val fragment: Fragment) {

    /**
     * Calling onRequestCalendarPermissionsResult before any request throws, because this lateinit
     * field is still unset.
     */
    private lateinit var permissionHelper: PermissionHelper

    fun requestPermissionAndInsertToAndroidCalendar(bookingConfirmInfo: BookingConfirmInfoResponse,
                                                    onPermissionResultListener: () -> Unit) {
        initPermissionHelper(
            object : OnPermissionGrantedListener {
                override fun onPermissionGranted() {
                    insertToCalendar(bookingConfirmInfo)
                    // The caller is notified once the write is scheduled, not after it finishes.
                    onPermissionResultListener.invoke()
                }
            },
            onPermissionResultListener
        )
    }

    fun requestPermissionAndDeleteFromAndroidCalendar(appointment: AppointmentModel,
                                                      onPermissionResultListener: (() -> Unit)? = null) {
        initPermissionHelper(
            object : OnPermissionGrantedListener {
                override fun onPermissionGranted() {
                    deleteFromCalendar(appointment)
                    onPermissionResultListener?.invoke()
                }
            },
            onPermissionResultListener
        )
    }

    fun onRequestCalendarPermissionsResult(requestCode: Int, grantResults: IntArray) {
        permissionHelper.onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun initPermissionHelper(listener: OnPermissionGrantedListener,
                                     onPermissionResultListener: (() -> Unit)?) {
        // This helper replaces the one from any earlier request, so only the latest request's
        // callbacks can fire.
        permissionHelper = PermissionHelper(Manifest.permission.WRITE_CALENDAR,
                listener,
                object : OnPermissionDeniedListener {
                    override fun onPermissionDenied() {
                        onPermissionResultListener?.invoke()
                    }
                }
        )
        permissionHelper.attemptRequestPermissions(fragment)
    }

    private fun insertToCalendar(bookingConfirmInfo: BookingConfirmInfoResponse) {
        // subscribeOn(io) runs the content-resolver insert off the calling thread.
        Observable.just(bookingConfirmInfo)
                .subscribeOn(Schedulers.io())
                .subscribe { executeInserting(it) }
    }

    private fun deleteFromCalendar(appointment: AppointmentModel) {
        Observable.just(appointment)
                .subscribeOn(Schedulers.io())
                .subscribe { executeDeleting(it) }
    }

    private fun executeInserting(bookingConfirmInfo: BookingConfirmInfoResponse) {
        fragment.requireContext().contentResolver.also { ctResolver ->
            val values = ContentValues().apply {
                // Equal reference strings give equal hash codes, which lets executeDeleting match
                // this event later.
                put(CalendarContract.Events.ORIGINAL_ID, bookingConfirmInfo.reference.hashCode())
                put(CalendarContract.Events.DTSTART, bookingConfirmInfo.startTime.toDateTime().millis)
                put(CalendarContract.Events.DTEND, bookingConfirmInfo.endTime.toDateTime().millis)
                put(CalendarContract.Events.TITLE, bookingConfirmInfo.title)
                put(CalendarContract.Events.CALENDAR_ID, 1)
                // The calendar provider requires a time zone when inserting an event, so the
                // device default is used.
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }
            ctResolver.insert(CalendarContract.Events.CONTENT_URI, values)
        }
    }

    private fun executeDeleting(appointment: AppointmentModel) {
        fragment.requireContext().contentResolver.also { ctResolver ->
            val selection = "${CalendarContract.Events.ORIGINAL_ID} = ?"
            // The hash is written as a decimal string for the selection argument. Every event
            // whose ORIGINAL_ID equals it is deleted.
            val selectionArgs = arrayOf("${appointment.referenceNumber.hashCode()}")
            ctResolver.delete(CalendarContract.Events.CONTENT_URI, selection, selectionArgs)
        }
    }
}
