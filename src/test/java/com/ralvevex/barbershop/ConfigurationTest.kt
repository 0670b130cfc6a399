/*
 * Checks, under Robolectric with a plain Application, that the API URL, the chat URL and the image
 * URLs all come from the api.endpoint system property.
 */
package com.ralvevex.barbershop

import android.app.Application
import com.ralvevex.barbershop.util.imageUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigurationTest {

    @Test
    fun serverUrlsFollowTheEndpointSetting() {
        val endpoint = System.getProperty("api.endpoint")
        assertEquals(endpoint, Configuration.SERVER_API_URL)
        assertEquals("${endpoint}signalr", Configuration.SERVER_CHAT_URL)
        assertEquals("${endpoint}uploads/images/cover.png", imageUrl("cover.png"))
        // A null file name gives a null URL, not one built on the endpoint.
        assertEquals(null, imageUrl(null))
    }
}
