/*
 * Groups recommended dates with a default calendar as a plain data class that is not Parcelable.
 */
package com.ralvevex.barbershop.model.booking.single

import com.ralvevex.barbershop.model.booking.RecommendedDate

data class DefaultCalendarPaginationModel(val recommendedDates: List<RecommendedDate>,
                                          val defaultCalendar: DefaultCalendar)
