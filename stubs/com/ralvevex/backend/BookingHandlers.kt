// Stand-in for the app's server: booking, both the older BookingApi (categories, services, calendars of free
// sessions, suggested combinations, recommended dates, confirmation, cancellation; MyAccountApi's booking history)
// and BookingApiV2 (services, staff, staff schedules, appointments, cancel requests). Free time is worked out here
// from each staff member's weekly hours in the seed minus every booking already made, so a booked slot is gone for
// the next client.
package com.ralvevex.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit

internal fun registerBookingRoutes(r: Routes) {
    // ---- BookingApi ----
    r.get("v2/categories", Auth.NONE) { ok(S.list("bookingCategories").filter { it.bool("isVisible", true) }.map { it.public() }) }
    r.get("v2/appointments", Auth.NONE) { c ->
        val category = c.queryInt("categoryId")
        if (category != null && S.find("bookingCategories", category) == null) bad("ERROR_CATEGORY_ID_IS_INCORRECT")
        ok(S.list("bookingServices").filter { it.intOrNull("_categoryId") != null && (category == null || it.int("_categoryId") == category) }
            .map { serviceJson(it) })
    }
    r.get("v2/appointments/{appointmentId}", Auth.NONE) { c ->
        val service = legacyService(c.pathInt("appointmentId"))
        ok(jo("staffs" to staffOf(service).map { staffJson(it) }, "timeBetweenAppointments" to service.int("_timeBetween"),
            "isGroupAppointment" to service.bool("isGroupAppointment"), "duration" to service.int("duration")))
    }
    r.post("v2/calendar/{appointmentId}", Auth.NONE) { c ->
        val service = legacyService(c.pathInt("appointmentId"))
        val body = c.jsonObject()
        val from = BackendState.parseLdt(body.get("startTime")) ?: LocalDateTime.now()
        val to = BackendState.parseLdt(body.get("endTime")) ?: from.plusMonths(1)
        val days = dates(from.toLocalDate(), to.toLocalDate()).map { day ->
            jo("date" to BackendState.ldt(day.atStartOfDay()), "sessions" to staffOf(service).flatMap { st ->
                freeIntervals(st, day).filter { (a, b) -> ChronoUnit.MINUTES.between(a, b) >= service.int("duration") }.map { (a, b) ->
                    jo("staff" to staffJson(st), "service" to serviceJson(service), "startTime" to BackendState.ldt(a), "endTime" to BackendState.ldt(b))
                }
            })
        }
        ok(jo("workingHours" to workingHours(service), "days" to days))
    }
    r.post("v2/calendar/{appointmentId}/dates", Auth.NONE) { c ->
        val service = legacyService(c.pathInt("appointmentId"))
        val body = c.jsonObject()
        val from = BackendState.parseLdt(body.get("startTime")) ?: LocalDateTime.now()
        val chain = listOf(service) + body.ints("suggestions").map { legacyService(it) }
        val found = dates(from.toLocalDate(), from.toLocalDate().plusDays(60)).mapNotNull { day ->
            combinations(chain, day).minByOrNull { it.first }?.first
        }.take(RECOMMENDED_DATES)
        ok(found.map { jo("date" to BackendState.ldt(it)) })
    }
    r.post("v2/calendar/{appointmentId}/suggested", Auth.NONE) { c ->
        val service = legacyService(c.pathInt("appointmentId"))
        val body = c.jsonObject()
        val from = BackendState.parseLdt(body.get("startTime")) ?: LocalDateTime.now()
        val to = BackendState.parseLdt(body.get("endTime")) ?: from.plusMonths(1)
        val chain = listOf(service) + body.ints("suggestions").map { legacyService(it) }
        val days = dates(from.toLocalDate(), to.toLocalDate()).map { day ->
            jo("day" to BackendState.ldt(day.atStartOfDay()), "combinations" to combinations(chain, day).map { it.second })
        }
        ok(jo("workingHours" to workingHours(service), "days" to days))
    }
    r.post("Coupon/booking", Auth.OPTIONAL) { c ->
        val coupon = usableCoupon(c.query("couponCode"), c.user, listOf(3, 4, 5))
        val ids = c.jsonArray().mapNotNull { if (it.isJsonNull) null else it.asInt }
        ok(couponJson(coupon, ids.filter { couponApplies(coupon, it) }))
    }
    r.post("v2/bookings/CreateBookingsWithInfo", Auth.REQUIRED) { c -> ok(confirmBooking(c)) }
    r.delete("v2/bookings/{referenceNumber}", Auth.REQUIRED) { c ->
        val booking = S.list("appointments").firstOrNull { it.str("referenceNumber") == c.path("referenceNumber") && it.int("_userId") == c.myId }
            ?: bad("ERROR_BOOKING_ID_IS_INCORRECT")
        if (!legacyCancellable(booking)) bad("ERROR_UNABLE_TO_CANCEL_BOOKING")
        booking.addProperty("status", 1)
        okEmpty()
    }
    r.get("v2/bookings/Profile", Auth.REQUIRED) { c ->
        val mine = S.list("appointments").filter { it.int("_userId") == c.myId }.sortedByDescending { it.int("bookingInfoId") }
        ok(cursorPage(mine.map { appointmentModel(it) }, c.queryInt("bookingInfoId"), 10) { it.int("bookingInfoId") })
    }
    r.get("v2/bookings/{bookingInfoId}", Auth.REQUIRED) { c ->
        val b = S.list("appointments").firstOrNull { it.int("bookingInfoId") == c.pathInt("bookingInfoId") && it.int("_userId") == c.myId }
            ?: bad("ERROR_BOOKING_ID_IS_INCORRECT")
        ok(appointmentModel(b))
    }

    // ---- BookingApiV2 ----
    r.get("bookings/service/mobile", Auth.NONE) { c ->
        checkApp(c.queryInt("applicationId"))
        val all = S.list("servicesV2").map { serviceV2Json(it) }
        ok(numberPage(all, 1, all.size.coerceAtLeast(1)))
    }
    r.get("bookings/service/mobile/{serviceId}/application/{applicationId}", Auth.NONE) { c ->
        checkApp(c.pathInt("applicationId"))
        ok(serviceV2Json(serviceV2(c.pathInt("serviceId"))))
    }
    r.get("bookings/staff-member/select", Auth.NONE) { c ->
        checkApp(c.queryInt("applicationId"))
        ok(staffOf(serviceV2(c.queryInt("serviceId") ?: -1)).map { staffV2Json(it) })
    }
    r.get("bookings/staff-member/schedule/{staffMemberId}", Auth.NONE) { c ->
        checkApp(c.queryInt("applicationId"))
        val staff = S.find("staff", c.pathInt("staffMemberId")) ?: bad("ERROR_STAFF_ID_IS_INCORRECT")
        val service = serviceV2(c.queryInt("serviceId") ?: -1)
        val start = parseDay(c.query("startDate")) ?: LocalDate.now()
        val end = parseDay(c.query("endDate")) ?: start.plusDays(30)
        if (end.isBefore(start) || ChronoUnit.DAYS.between(start, end) > 366) bad("AN_INTERNAL_SERVER_ERROR", "bad date range")
        ok(dates(start, end).map { day -> workingDay(staff, service, day) })
    }
    r.post("bookings/appointment/mobile/application/{applicationId}", Auth.REQUIRED) { c ->
        checkApp(c.pathInt("applicationId"))
        createAppointmentV2(c)
    }
    r.get("bookings/payment", Auth.REQUIRED) { c ->
        ok(S.list("payments").filter { it.int("_userId") == c.myId && it.str("kind") == "bookingV2" }.map { it.public() })
    }
    r.get("bookings/profile/mobile/{applicationid}", Auth.REQUIRED) { c ->
        checkApp(c.pathInt("applicationid"))
        val mine = S.list("appointmentsV2").filter { it.int("_userId") == c.myId }
            .sortedByDescending { BackendState.parseLdt(it.get("date")) }.map { appointmentResponse(it) }
        ok(numberPage(mine, c.queryInt("pageNumber"), c.queryInt("pageSize")))
    }
    r.delete("bookings/appointment/mobile/cancel-request/{clientappointmentid}", Auth.REQUIRED) { c ->
        checkApp(c.queryInt("applicationId"))
        val a = S.list("appointmentsV2").firstOrNull { it.int("id") == c.pathInt("clientappointmentid") && it.int("_userId") == c.myId }
            ?: bad("ERROR_BOOKING_ID_IS_INCORRECT")
        if (!v2Cancellable(a)) bad("ERROR_UNABLE_TO_CANCEL_BOOKING")
        a.addProperty("bookingStatus", 1)
        okEmpty()
    }
}

private const val RECOMMENDED_DATES = 5

private fun checkApp(appId: Int?) { if (appId != null && appId != S.appId) bad("ERROR_APP_ID_IS_INCORRECT") }

private fun parseDay(s: String?): LocalDate? = try { s?.let { LocalDate.parse(it.take(10)) } } catch (e: Exception) { null }

private fun dates(from: LocalDate, to: LocalDate): List<LocalDate> =
    generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.take(400).toList()

private fun legacyService(id: Int): JsonObject = S.find("bookingServices", id) ?: bad("ERROR_SERVICE_ID_IS_INCORRECT")

private fun serviceV2(id: Int): JsonObject = S.find("servicesV2", id) ?: bad("ERROR_SERVICE_ID_IS_INCORRECT")

private fun staffOf(service: JsonObject): List<JsonObject> = service.ints("_staffIds").mapNotNull { S.find("staff", it) }

private fun staffJson(st: JsonObject) = jo("id" to st.int("id"), "name" to st.str("name"), "imageName" to st.str("imageName"))

private fun staffV2Json(st: JsonObject) = jo("id" to st.int("id"), "name" to st.str("name"), "notes" to st.str("notes"),
    "imageUrl" to st.str("imageName")?.let { BackendServer.url("uploads/images/$it") })

private fun serviceJson(s: JsonObject): JsonObject = s.public().also { j ->
    j.add("additionalServices", ja(s.ints("_additionalIds").mapNotNull { S.find("bookingServices", it) }.map { a ->
        jo("id" to a.int("id"), "name" to a.str("name"), "price" to a.arr("price"), "duration" to a.int("duration"), "imageName" to a.str("imageName"))
    }))
    if (!j.has("discounts")) j.add("discounts", ja(emptyList()))
    if (!j.has("couponDiscounts")) j.add("couponDiscounts", ja(emptyList()))
}

private fun serviceV2Json(s: JsonObject): JsonObject = s.public().also { j ->
    if (!j.hasValue("imageUrl")) j.addProperty("imageUrl", s.str("imageName")?.let { BackendServer.url("uploads/images/$it") } ?: "")
}

private fun weekly(st: JsonObject, day: LocalDate): List<Pair<LocalTime, LocalTime>> {
    val key = (day.dayOfWeek.value % 7).toString() // 0 = Sunday, as the app's DailySchedule
    val off = st.arr("_daysOff").map { it.asString }.contains(day.toString())
    if (off) return emptyList()
    return st.obj("_weekly")?.arr(key)?.mapNotNull { span ->
        val a = span.asJsonArray
        val from = BackendState.parseTime(a[0].asString); val to = BackendState.parseTime(a[1].asString)
        if (from != null && to != null && from.isBefore(to)) from to to else null
    } ?: emptyList()
}

/** Time a staff member is taken on a day: older bookings, newer appointments, both not cancelled. */
private fun busy(staffId: Int, day: LocalDate): List<Pair<LocalDateTime, LocalDateTime>> {
    val legacy = S.list("appointments").filter { it.int("status") == 0 }.flatMap { it.objs("appointments") }
        .filter { it.int("_staffId") == staffId }
        .mapNotNull { a -> BackendState.parseLdt(a.get("startDate"))?.let { s -> s to (BackendState.parseLdt(a.get("endDate")) ?: s) } }
    val v2 = S.list("appointmentsV2").filter { it.int("bookingStatus") in listOf(0, 1) && staffId in it.ints("staffMemberIds") }
        .mapNotNull { a -> BackendState.parseLdt(a.get("date"))?.let { s -> s to s.plusMinutes(a.long("_minutes") + a.long("_breakMinutes")) } }
    return (legacy + v2).filter { it.first.toLocalDate() == day || it.second.toLocalDate() == day }
}

/** Working hours of a staff member on a day, less the busy time and the past; [onGrid]: each starting on the booking grid. */
private fun freeIntervals(st: JsonObject, day: LocalDate, onGrid: Boolean = true): List<Pair<LocalDateTime, LocalDateTime>> {
    val now = LocalDateTime.now()
    var free = weekly(st, day).map { (a, b) -> day.atTime(a) to day.atTime(b) }
    for ((bs, be) in busy(st.int("id"), day)) {
        free = free.flatMap { (a, b) ->
            if (!be.isAfter(a) || !bs.isBefore(b)) listOf(a to b)
            else listOfNotNull((a to bs).takeIf { bs.isAfter(a) }, (be to b).takeIf { be.isBefore(b) })
        }
    }
    val step = S.obj("appConfig").obj("bookingSettingsConfig")?.int("bookingInterval", 30)?.takeIf { it > 0 } ?: 30
    return free.mapNotNull { (a, b) ->
        // free time starts on the booking grid (every [step] minutes from midnight): after now, and after a booking
        // that ends off the grid (a 45-minute booking from 10:00 frees 11:00)
        val from = maxOf(a, now)
        val minutes = ChronoUnit.MINUTES.between(day.atStartOfDay(), from) + if (from == a) 0 else 1
        val start = if (onGrid) day.atStartOfDay().plusMinutes((minutes + step - 1) / step * step) else from
        if (start.isBefore(b)) start to b else null
    }
}

private fun workingHours(service: JsonObject): JsonObject {
    val spans = staffOf(service).flatMap { st -> st.obj("_weekly")?.entrySet()?.flatMap { e -> e.value.asJsonArray.map { it.asJsonArray } } ?: emptyList() }
    val start = spans.mapNotNull { BackendState.parseTime(it[0].asString) }.minOrNull() ?: LocalTime.of(9, 0)
    val end = spans.mapNotNull { BackendState.parseTime(it[1].asString) }.maxOrNull() ?: LocalTime.of(18, 0)
    return jo("startTime" to BackendState.hhmmss(start), "endTime" to BackendState.hhmmss(end), "duration" to service.int("duration"))
}

/**
 * Start times on [day] where the services of [chain] fit one after another with the same staff member, stepping by
 * the booking interval; each with its Combination (the first service, then the others in "combinations").
 */
private fun combinations(chain: List<JsonObject>, day: LocalDate): List<Pair<LocalDateTime, JsonObject>> {
    val step = S.obj("appConfig").obj("bookingSettingsConfig")?.int("bookingInterval", 30)?.takeIf { it > 0 } ?: 30
    val main = chain.first()
    val total = chain.sumOf { it.int("duration") }.toLong()
    return staffOf(main).filter { st -> chain.all { st.int("id") in it.ints("_staffIds") } }.flatMap { st ->
        freeIntervals(st, day).flatMap { (a, b) ->
            generateSequence(a) { it.plusMinutes(step.toLong()) }.takeWhile { !it.plusMinutes(total).isAfter(b) }.map { start ->
                var t = start
                val parts = chain.map { svc ->
                    val s = t; t = t.plusMinutes(svc.int("duration").toLong())
                    jo("staff" to staffJson(st), "service" to serviceJson(svc), "startTime" to BackendState.ldt(s),
                        "endTime" to BackendState.ldt(t), "combinations" to emptyList<Any>())
                }
                parts.first().add("combinations", ja(parts.drop(1)))
                start to parts.first()
            }.toList()
        }
    }.sortedBy { it.first }.distinctBy { it.first } // one combination a start time: the first staff member free then
}

private fun fits(st: JsonObject, start: LocalDateTime, minutes: Long): Boolean =
    freeIntervals(st, start.toLocalDate(), onGrid = false).any { (a, b) -> !start.isBefore(a) && !start.plusMinutes(minutes).isAfter(b) }

private fun cancelBefore(): LocalTime = BackendState.parseTime(S.obj("appConfig").obj("bookingSetting")?.str("cancelBefore")) ?: LocalTime.of(1, 0)

private fun legacyStart(b: JsonObject): LocalDateTime? = b.objs("appointments").mapNotNull { BackendState.parseLdt(it.get("startDate")) }.minOrNull()

private fun legacyCancellable(b: JsonObject): Boolean {
    val start = legacyStart(b) ?: return false
    val limit = cancelBefore()
    return b.int("status") == 0 && LocalDateTime.now().plusHours(limit.hour.toLong()).plusMinutes(limit.minute.toLong()).isBefore(start)
}

private fun appointmentModel(b: JsonObject): JsonObject = b.public().also { j ->
    val end = b.objs("appointments").mapNotNull { BackendState.parseLdt(it.get("endDate")) }.maxOrNull()
    if (b.int("status") == 0 && end != null && end.isBefore(LocalDateTime.now())) j.addProperty("status", 2)
    j.addProperty("isAbleToCancel", legacyCancellable(b))
}

private fun confirmBooking(c: Call): JsonObject {
    val me = c.me
    val body = c.jsonObject()
    val settings = S.obj("appConfig").obj("settings") ?: JsonObject()
    if (!settings.bool("isBookingAvailable", true)) bad("ERROR_TIME_FOR_BOOKING_IS_NOT_AVAILABLE")
    if (me.str("phoneNumber").isNullOrBlank()) bad("ERROR_PHONE_NUMBER_FOR_BOOKING_IS_REQUIRED")
    val payment = body.obj("paymentInfo") ?: JsonObject()
    val currency = S.currency(payment.int("currencyId")) ?: S.defaultCurrency()
    val currencyId = currency.int("id")
    val coupon = body.str("coupon")?.takeIf { it.isNotBlank() }?.let { usableCoupon(it, me, listOf(3, 4, 5)) }
    val requested = body.objs("bookings")
    if (requested.isEmpty()) bad("ERROR_SERVICE_ID_IS_INCORRECT")
    val id = S.nextId("appointments", "bookingInfoId")
    val record = jo("bookingInfoId" to id, "id" to id, "status" to 0, "_userId" to me.int("id"), "_paid" to false)
    S.list("appointments").add(record) // taken at once, so the services of this request can't share a slot
    try {
        val lines = ArrayList<JsonObject>()
        val staffs = ArrayList<JsonObject>()
        var price = 0.0; var deposit = 0.0; var discount = 0.0; var duration = 0
        for (b in requested) {
            val service = legacyService(b.int("appointmentId"))
            val start = BackendState.parseLdt(b.get("bookingTime")) ?: bad("ERROR_TIME_FOR_BOOKING_IS_NOT_AVAILABLE")
            if (start.isBefore(LocalDateTime.now())) bad("ERROR_TIME_FOR_BOOKING_IS_EXPIRED")
            val minutes = service.int("duration").toLong()
            val candidates = staffOf(service)
            val staff = b.intOrNull("staffId")?.takeIf { it > 0 }?.let { sid -> candidates.firstOrNull { it.int("id") == sid } ?: bad("ERROR_STAFF_ID_IS_INCORRECT") }
                ?.also { if (!fits(it, start, minutes)) bad("ERROR_TIME_FOR_BOOKING_IS_NOT_FREE") }
                ?: candidates.firstOrNull { fits(it, start, minutes) } ?: bad("ERROR_BOOKING_NO_STAFF_AVAILABLE")
            val servicePrice = priceOf(service.objs("price"), currencyId)
            val line = jo("name" to service.str("name"), "duration" to minutes, "price" to jo("value" to servicePrice, "currency" to currency),
                "startDate" to BackendState.ldt(start), "endDate" to BackendState.ldt(start.plusMinutes(minutes)),
                "_serviceId" to service.int("id"), "_staffId" to staff.int("id"))
            lines.add(line)
            record.add("appointments", ja(lines))
            staffs.add(jo("name" to staff.str("name"), "imageName" to staff.str("imageName"), "comment" to body.str("comment")))
            price += servicePrice
            deposit += priceOf(service.objs("deposit"), currencyId).takeIf { service.objs("deposit").isNotEmpty() } ?: 0.0
            discount += coupon?.takeIf { couponApplies(it, service.int("id")) }?.let { couponDiscount(it, servicePrice, currencyId) } ?: 0.0
            duration += minutes.toInt()
        }
        val reference = "BK%05d-%s".format(id, S.token().take(4).uppercase())
        record.addProperty("referenceNumber", reference)
        record.addProperty("bookingDate", BackendState.ldt(LocalDateTime.now()))
        record.addProperty("deposit", deposit); record.addProperty("discount", discount)
        record.addProperty("duration", duration); record.addProperty("price", price)
        record.add("staffs", ja(staffs)); record.add("currency", currency)
        record.addProperty("_comment", body.str("comment")); record.addProperty("_type", body.int("type", 1))
        markCouponUsed(coupon, me.int("id"))
        val purchase = if (payment.int("type", 1) == 0) {
            val provider = payment.int("paymentProvider", 4)
            checkCardPayment(provider)
            val due = if (payment.bool("isFull", true) || deposit <= 0.0) price - discount else deposit
            val p = Payments.create("booking", id, me.int("id"), due, currency, provider)
            jo("redirectUrl" to Payments.redirectFor(p), "parameters" to null, "paymentProvider" to provider)
        } else null
        val starts = lines.mapNotNull { BackendState.parseLdt(it.get("startDate")) }
        val ends = lines.mapNotNull { BackendState.parseLdt(it.get("endDate")) }
        return jo("purchaseResponse" to purchase, "bookingInfo" to jo("reference" to reference,
            "title" to lines.joinToString(", ") { it.str("name") ?: "" },
            "startTime" to BackendState.ldt(starts.minOrNull()!!), "endTime" to BackendState.ldt(ends.maxOrNull()!!)))
    } catch (e: ApiError) {
        S.list("appointments").remove(record)
        throw e
    }
}

// ---- V2 ----

private fun minutesOf(t: String?): Long = BackendState.parseTime(t)?.let { it.hour * 60L + it.minute } ?: 0L

private fun workingDay(staff: JsonObject, service: JsonObject, day: LocalDate): JsonObject {
    val hours = weekly(staff, day)
    val booked = S.list("appointmentsV2").filter { it.int("bookingStatus") in listOf(0, 1) && staff.int("id") in it.ints("staffMemberIds") }
        .filter { BackendState.parseLdt(it.get("date"))?.toLocalDate() == day }
        .groupBy { it.int("serviceId").toString() + "@" + it.str("date") }.map { (_, group) ->
            val first = group.first()
            val svc = S.find("servicesV2", first.int("serviceId"))
            val start = BackendState.parseLdt(first.get("date"))!!
            val capacity = if (svc?.int("capacityType") == 1) svc.int("clientCapacity", 1) else 1
            val taken = group.sumOf { 1 + it.int("relationClientCount") }
            jo("appointmentId" to first.int("id"), "isBlocked" to (taken >= capacity), "availableClientCount" to (capacity - taken).coerceAtLeast(0),
                "startTime" to BackendState.hhmmss(start.toLocalTime()), "duration" to (svc?.str("duration") ?: "00:30:00"),
                "endTime" to BackendState.hhmmss(start.toLocalTime().plusMinutes(first.long("_minutes"))),
                "breakAfter" to (svc?.str("breakAfter") ?: "00:00:00"), "serviceType" to (svc?.int("serviceType") ?: 0))
        }
    val legacy = busy(staff.int("id"), day).filter { (s, _) -> S.list("appointmentsV2").none { a -> BackendState.parseLdt(a.get("date")) == s } }
        .mapIndexed { i, (s, e) ->
            jo("appointmentId" to -(i + 1), "isBlocked" to true, "availableClientCount" to 0, "startTime" to BackendState.hhmmss(s.toLocalTime()),
                "duration" to BackendState.hhmmss(LocalTime.MIDNIGHT.plusMinutes(ChronoUnit.MINUTES.between(s, e))),
                "endTime" to BackendState.hhmmss(e.toLocalTime()), "breakAfter" to "00:00:00", "serviceType" to 2)
        }
    return jo("id" to (day.toEpochDay() * 1000 + staff.int("id")).toInt(), "isDayOff" to hours.isEmpty(),
        "date" to BackendState.ldt(day.atStartOfDay()),
        "workingHours" to hours.mapIndexed { i, (a, b) -> jo("id" to i + 1, "from" to BackendState.hhmmss(a), "to" to BackendState.hhmmss(b)) },
        "bookedHours" to booked + legacy)
}

private fun v2Cancellable(a: JsonObject): Boolean {
    val start = BackendState.parseLdt(a.get("date")) ?: return false
    val limit = cancelBefore()
    return a.int("bookingStatus") == 0 && LocalDateTime.now().plusHours(limit.hour.toLong()).plusMinutes(limit.minute.toLong()).isBefore(start)
}

private fun appointmentResponse(a: JsonObject): JsonObject {
    val start = BackendState.parseLdt(a.get("date"))
    var status = a.int("bookingStatus")
    if (status == 0 && start != null && start.plusMinutes(a.long("_minutes")).isBefore(LocalDateTime.now())) status = 3
    return jo("appointmentClientId" to a.int("id"), "cancelBefore" to BackendState.hhmmss(cancelBefore()), "date" to a.str("date"),
        "bookingStatus" to status, "isAbleToCancel" to v2Cancellable(a), "serviceId" to a.int("serviceId"))
}

private fun createAppointmentV2(c: Call): okhttp3.mockwebserver.MockResponse {
    val me = c.me
    val body = c.jsonObject()
    val service = serviceV2(body.int("serviceId"))
    val start = BackendState.parseLdt(body.get("date")) ?: bad("ERROR_TIME_FOR_BOOKING_IS_NOT_AVAILABLE")
    if (start.isBefore(LocalDateTime.now())) bad("ERROR_TIME_FOR_BOOKING_IS_EXPIRED")
    val phone = body.loose("phoneNumber")?.asString?.takeIf { it.isNotBlank() } ?: me.str("phoneNumber")
    if (phone.isNullOrBlank()) bad("ERROR_PHONE_NUMBER_FOR_BOOKING_IS_REQUIRED")
    val extra = body.loose("relationClientCount")?.asInt ?: 0
    val staffIds = body.ints("staffMemberIds")
    if (staffIds.isEmpty()) bad("ERROR_BOOKING_NO_STAFF_AVAILABLE")
    val minutes = minutesOf(service.str("duration"))
    val breakMinutes = minutesOf(service.str("breakAfter"))
    val group = service.int("capacityType") == 1
    val capacity = if (group) service.int("clientCapacity", 1) else 1
    for (sid in staffIds) {
        val staff = S.find("staff", sid)?.takeIf { sid in service.ints("_staffIds") } ?: bad("ERROR_STAFF_ID_IS_INCORRECT")
        val sameSession = S.list("appointmentsV2").filter {
            it.int("bookingStatus") in listOf(0, 1) && sid in it.ints("staffMemberIds") && it.int("serviceId") == service.int("id") &&
                BackendState.parseLdt(it.get("date")) == start
        }
        if (group && sameSession.isNotEmpty()) {
            if (sameSession.sumOf { 1 + it.int("relationClientCount") } + 1 + extra > capacity) bad("ERROR_TIME_FOR_BOOKING_IS_NOT_FREE")
        } else {
            if (1 + extra > capacity) bad("ERROR_TIME_FOR_BOOKING_IS_NOT_FREE")
            val inHours = weekly(staff, start.toLocalDate()).any { (a, b) -> !start.toLocalTime().isBefore(a) && !start.toLocalTime().plusMinutes(minutes).isAfter(b) }
            if (!inHours) bad("ERROR_TIME_FOR_BOOKING_IS_NOT_AVAILABLE")
            val end = start.plusMinutes(minutes + breakMinutes)
            if (busy(sid, start.toLocalDate()).any { (bs, be) -> bs.isBefore(end) && be.isAfter(start) }) bad("ERROR_TIME_FOR_BOOKING_IS_NOT_FREE")
        }
    }
    val id = S.nextId("appointmentsV2")
    val record = jo("id" to id, "_userId" to me.int("id"), "serviceId" to service.int("id"), "date" to BackendState.ldt(start),
        "staffMemberIds" to staffIds, "relationClientCount" to extra, "comment" to body.str("comment"),
        "paymentType" to body.int("paymentType", 1), "payed" to body.int("payed"), "location" to body.str("location"),
        "phoneNumber" to phone, "bookingStatus" to 0, "_minutes" to minutes, "_breakMinutes" to breakMinutes, "_paid" to false)
    if (body.int("paymentType", 1) != 0) {
        S.list("appointmentsV2").add(record)
        return noContent()
    }
    val provider = body.obj("paymentInfo")?.int("paymentProvider") ?: 4
    checkCardPayment(provider)
    // "price" is the price after the service's discount (the app shows the old price as price / (1 - discount%))
    val total = if (service.bool("isPrice")) service.dbl("price") * (1 + extra) else 0.0
    val due = if (body.int("payed") == 1 && service.dbl("deposit") > 0) {
        if (service.int("depositType") == 0) total * service.dbl("deposit") / 100.0 else service.dbl("deposit") * (1 + extra)
    } else total
    S.list("appointmentsV2").add(record)
    val payment = Payments.create("bookingV2", id, me.int("id"), due.coerceAtLeast(0.0), S.defaultCurrency(), provider)
    return ok(jo("redirectUrl" to Payments.redirectFor(payment), "paymentProvider" to provider))
}
