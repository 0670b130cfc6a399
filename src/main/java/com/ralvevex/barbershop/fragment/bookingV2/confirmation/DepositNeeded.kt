/*
 * Event carrying the booking total, the required deposit amount, the deposit type and the client
 * count.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService

class DepositNeeded(
    val total: Double,
    val deposit: Double,
    val depositType: NewBookingService.DepositType,
    val clients: Int,
) : ConfirmationEvent()
