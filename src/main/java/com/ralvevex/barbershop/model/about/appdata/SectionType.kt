/*
 * The kind of contact section an AppDataModel shows: location, phone or email.
 */
package com.ralvevex.barbershop.model.about.appdata

enum class SectionType {
    LOCATION,
    PHONE,
    EMAIL
}
