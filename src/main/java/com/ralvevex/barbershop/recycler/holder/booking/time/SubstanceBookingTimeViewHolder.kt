/*
 * Time holder that adds nothing to the base holder, so it binds exactly like it.
 */
package com.ralvevex.barbershop.recycler.holder.booking.time

import android.view.View

import com.ralvevex.barbershop.model.settings.appstyle.TimeFormat

class SubstanceBookingTimeViewHolder(root: View, timeFormat: TimeFormat) :
    BaseBookingTimeViewHolder(root, timeFormat)
