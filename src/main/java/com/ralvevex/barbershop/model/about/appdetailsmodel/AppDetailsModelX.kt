/*
 * Gives the terms-of-use text, or null when termsOfUse is missing.
 */
package com.ralvevex.barbershop.model.about.appdetailsmodel

fun AppDetailsModel.termsOfUseText() : String? = this.termsOfUse?.text
