/*
 * Bundles a list of recommended dates with a suggested calendar into one immutable value.
 */
package com.ralvevex.barbershop.model.booking.suggested

import com.ralvevex.barbershop.model.booking.RecommendedDate

data class SuggestedCalendarPaginationModel(val recommendedDates: List<RecommendedDate>,
                                            val suggestedCalendar: SuggestedCalendar)
