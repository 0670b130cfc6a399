/*
 * Failure event carrying a message that explains why confirmation failed.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

class ConfirmationError(val message: String) : ConfirmationEvent()
