/*
 * Null checks for whether the config carries brand and settings.
 */
package com.ralvevex.barbershop.model.settings.appconfig

fun AppConfig.isBrandValid(): Boolean = brand != null

fun AppConfig.isSettingsValid(): Boolean = settings != null
