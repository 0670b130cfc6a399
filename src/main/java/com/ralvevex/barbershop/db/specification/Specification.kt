/*
 * Marker interface with no members, extended by specifications such as RealmSpecification.
 */
package com.ralvevex.barbershop.db.specification

interface Specification
