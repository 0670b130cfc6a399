// Stand-in for the app's server: events, both the older EventApi (paged list, by day, month calendar, details,
// subscribe / unsubscribe) and EventsApiV2 (filtered pages, full event, ticket with its QR code drawn here).
package com.ralvevex.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.util.Base64

internal fun registerEventRoutes(r: Routes) {
    // ---- EventApi ----
    r.get("AppEvent", Auth.OPTIONAL) { c ->
        val events = sortedEvents().map { eventJson(it, c.user) }
        val page = cursorPage(events, c.queryLong("appEventId")?.toInt(), EVENT_PAGE) { it.int("id") }
        ok(jo("isLast" to page.bool("isLast"), "data" to page.arr("data")))
    }
    r.get("AppEvent/ByDate", Auth.OPTIONAL) { c ->
        val day = BackendState.fromMillis(c.queryLong("dateStamp") ?: System.currentTimeMillis()).toLocalDate()
        ok(sortedEvents().filter { covers(it, day) }.map { eventJson(it, c.user) })
    }
    r.get("AppEvent/ByMonthDay", Auth.OPTIONAL) { c ->
        val month = YearMonth.from(BackendState.fromMillis(c.queryLong("dateStamp") ?: System.currentTimeMillis()))
        ok((1..month.lengthOfMonth()).map { d ->
            val day = month.atDay(d)
            jo("day" to BackendState.ldt(day.atStartOfDay()), "isAny" to S.list("events").any { covers(it, day) })
        })
    }
    r.get("AppEvent/{eventId}", Auth.OPTIONAL) { c -> ok(eventJson(event(c.path("eventId")), c.user)) }
    r.get("AppEvent/{eventId}/Subscribe", Auth.REQUIRED) { c ->
        val e = event(c.path("eventId"))
        if (!e.bool("canSubscribe")) bad("AN_INTERNAL_SERVER_ERROR", "this event takes no subscriptions")
        val subs = e.arr("_subscribers").also { if (!e.has("_subscribers")) e.add("_subscribers", it) }
        if (subs.none { it.asInt == c.myId }) subs.add(c.myId)
        okEmpty()
    }
    r.get("AppEvent/{eventId}/Unsubscribe", Auth.REQUIRED) { c ->
        val e = event(c.path("eventId"))
        val subs = e.arr("_subscribers")
        val i = subs.indexOfFirst { it.asInt == c.myId }
        if (i >= 0) subs.remove(i)
        okEmpty()
    }

    // ---- EventsApiV2 ----
    r.get("events/mobile", Auth.OPTIONAL) { c ->
        val search = c.query("search")?.trim()
        val types = c.queryInts("eventTypes"); val prices = c.queryInts("priceTypes"); val dates = c.queryInts("dateTypes")
        val events = S.list("eventsV2").filter { e ->
            (search.isNullOrEmpty() || (e.str("name") + " " + e.str("description")).contains(search, true)) &&
                (types.isEmpty() || e.int("eventType") in types) &&
                (prices.isEmpty() || e.int("priceType") in prices) &&
                (dates.isEmpty() || (if (e.arr("days").size() > 1) 1 else 0) in dates)
        }.sortedBy { firstDay(it) }
        ok(numberPage(events.map { shortEvent(it) }, c.queryInt("pageNumber"), c.queryInt("pageSize")))
    }
    r.get("events/mobile/{eventId}", Auth.OPTIONAL) { c ->
        val e = eventV2(c.pathInt("eventId"))
        val attendees = e.objs("_attendees")
        ok(shortEvent(e).also { j ->
            j.add("days", e.arr("days").deepCopy())
            j.addProperty("eventLink", e.str("eventLink"))
            j.add("availableSeatsCount", e.intOrNull("seats")?.let { (it - attendees.size).coerceAtLeast(0) }.toJson())
            j.addProperty("isBlockedForAttend", e.bool("isBlockedForAttend") || (e.intOrNull("seats")?.let { attendees.size >= it } ?: false))
            j.addProperty("isAttended", c.user != null && attendees.any { it.int("userId") == c.myId })
            if (!j.hasValue("location")) j.add("location", jo("address" to "", "roomPlaceFlat" to null, "additionalInformation" to null,
                "coordinates" to jo("longitude" to 0.0, "latitude" to 0.0)))
        })
    }
    r.get("events/mobile/{eventId}/ticket/{ticketId}", Auth.REQUIRED) { c ->
        val e = eventV2(c.pathInt("eventId"))
        val ticket = e.objs("_attendees").firstOrNull { it.int("ticketId") == c.pathInt("ticketId") && it.int("userId") == c.myId }
            ?: notFound("AN_INTERNAL_SERVER_ERROR", "no such ticket")
        val days = e.objs("days").mapNotNull { BackendState.parseLdt(it.get("date"))?.toLocalDate() }
        val qr = Media.qrPng("event:${e.int("id")};ticket:${ticket.int("ticketId")};client:${c.myId}")
        // EventTicketResponse has no @SerializedName on these, so the app's Gson reads them in lower_case_with_underscores
        ok(jo("id" to ticket.int("ticketId"), "qr_code_base64" to Base64.getEncoder().encodeToString(qr), "name" to e.str("name"),
            "start_date" to (days.minOrNull() ?: LocalDate.now()).toString(), "end_date" to (days.maxOrNull() ?: LocalDate.now()).toString()))
    }
}

private const val EVENT_PAGE = 10

private fun event(id: String): JsonObject = id.toIntOrNull()?.let { S.find("events", it) } ?: notFound("AN_INTERNAL_SERVER_ERROR", "no such event")

private fun eventV2(id: Int): JsonObject = S.find("eventsV2", id) ?: notFound("AN_INTERNAL_SERVER_ERROR", "no such event")

private fun sortedEvents() = S.list("events").sortedBy { BackendState.parseLdt(it.get("startDateTime")) ?: LocalDateTime.MAX }

private fun covers(e: JsonObject, day: LocalDate): Boolean {
    val start = BackendState.parseLdt(e.get("startDateTime"))?.toLocalDate() ?: return false
    val end = BackendState.parseLdt(e.get("endDateTime"))?.toLocalDate() ?: start
    return !day.isBefore(start) && !day.isAfter(end)
}

internal fun eventJson(e: JsonObject, viewer: JsonObject?): JsonObject = e.public().also { j ->
    j.addProperty("isSubscribe", viewer != null && e.arr("_subscribers").any { it.asInt == viewer.int("id") })
    // the app reads canSubscribe as "can subscribe now": it flips both flags on (un)subscribing and shows the attend
    // button when they differ, so a subscribed viewer gets false
    if (j.get("isSubscribe").asBoolean) j.addProperty("canSubscribe", false)
    j.objs("attachments").forEach { a -> if (a.int("type") == 0 && !a.hasValue("mediaSize")) a.add("mediaSize", mediaSize(a.str("fileName"))) }
}

private fun firstDay(e: JsonObject): LocalDateTime = e.objs("days").mapNotNull { BackendState.parseLdt(it.get("date")) }.minOrNull() ?: LocalDateTime.MAX

private fun shortEvent(e: JsonObject) = jo("id" to e.int("id"),
    "imageUrl" to (e.str("imageUrl") ?: e.str("imageName")?.let { BackendServer.url("uploads/images/$it") }),
    "name" to e.str("name"), "description" to (e.str("description") ?: ""), "eventType" to e.int("eventType"), "price" to e.dbl("price"),
    "priceType" to e.int("priceType"), "location" to e.obj("location"),
    "days" to e.objs("days").map { jo("date" to it.str("date")) })
