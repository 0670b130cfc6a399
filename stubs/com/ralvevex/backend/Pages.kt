// Stand-in for the app's server: the web pages the app opens in a WebView and the payments behind them.
// This server takes no payment. A card or PayPal payment gets a page here (payment/{id}) that ends unpaid: it never
// sends the browser to the ".../success" address WebPaymentFragment waits for, unless a test has called
// BackendServer.approvePayments(true). A Stripe payment gets a PaymentIntent-style client secret that only Stripe's
// servers could confirm, so the app's Stripe SDK call fails on its own. The social-login page can't sign anyone in:
// no provider is reachable from here, and the page says so.
package com.ralvevex.backend

import com.google.gson.JsonObject

/** Routes answered even when the subscription blocks the API: the web pages. */
internal val pageRoutes: MutableSet<Route> = HashSet()

/** The markers WebPaymentFragment looks for in the payment page's redirects. */
private const val PAYMENT_MARKER = "b61ed4f9-e4aa-4350-9c69-68316e4cc2b9"

internal object Payments {
    const val STRIPE = 6

    fun create(kind: String, refId: Int, userId: Int, amount: Double, currency: JsonObject, provider: Int): JsonObject {
        val payment = jo("id" to S.nextId("payments"), "kind" to kind, "refId" to refId, "_userId" to userId,
            "amount" to Math.round(amount * 100) / 100.0, "currency" to currency.str("code"), "symbol" to currency.str("symbolNative"),
            "provider" to provider, "status" to "pending", "_secret" to S.token().take(24), "createdOn" to System.currentTimeMillis())
        S.list("payments").add(payment)
        return payment
    }

    fun redirectFor(p: JsonObject): String =
        if (p.int("provider") == STRIPE) "pi_local${p.int("id")}_secret_${p.str("_secret")}"
        else BackendServer.url("payment/${p.int("id")}")

    fun markPaid(p: JsonObject) {
        p.addProperty("status", "paid")
        val list = when (p.str("kind")) { "purchase" -> "purchases"; "booking" -> "appointments"; "bookingV2" -> "appointmentsV2"; else -> return }
        S.find(list, p.int("refId"))?.let { record ->
            record.addProperty("_paid", true)
            // a paid order is taken in hand: PurchaseModel status NEW (0) -> IN_PROGRESS (1)
            if (list == "purchases" && record.int("status") == 0) record.addProperty("status", 1)
        }
    }
}

internal fun registerPageRoutes(r: Routes) {
    val before = r.all.size
    r.get("payment/{id}", Auth.NONE) { c -> paymentStep(c, submitted = false) }
    r.post("payment/{id}", Auth.NONE) { c -> paymentStep(c, submitted = true) }
    r.get("payment/$PAYMENT_MARKER/{outcome}", Auth.NONE) { c ->
        val p = S.find("payments", c.queryInt("paymentId") ?: -1)
        val outcome = c.path("outcome")
        html(page("Payment $outcome", if (p == null) "<p>Unknown payment.</p>" else
            "<p>Payment #${p.int("id")}: ${htmlEscape(p.str("status"))}, ${amountText(p)}.</p>"))
    }
    r.get("account/externalLogin", Auth.NONE) { c ->
        val name = c.query("provider") ?: "the provider"
        val provider = htmlEscape(name)
        html(page("Sign in with $name",
            "<p>This server can't reach $provider, so it can't sign anyone in with it. No account was created and no token " +
                "is returned.</p><p>Please go back and sign in with your e-mail and password.</p>"))
    }
    r.get("share/feed/{id}", Auth.NONE) { c ->
        val post = S.list("feedV2Posts").firstOrNull { it.int("id") == c.pathInt("id") } ?: S.find("feed", c.pathInt("id")) ?: notFound()
        val title = post.str("title") ?: post.obj("form")?.str("title") ?: ""
        val text = post.str("description") ?: post.obj("form")?.objs("blocks")?.mapNotNull { it.obj("data")?.str("text") }
            ?.joinToString(" ")?.replace(Regex("<[^>]*>"), "") ?: ""
        html(page(title, "<p>${htmlEscape(text)}</p><p>${htmlEscape(S.obj("appConfig").obj("appBrand")?.str("name"))}</p>"))
    }
    r.get("share/app", Auth.NONE) {
        val brand = S.obj("appConfig").obj("appBrand")
        val details = S.obj("appDetails")
        html(page(brand?.str("name") ?: "", "<p>${htmlEscape(details.str("description"))}</p>" +
            S.list("locations").joinToString("") { "<p>${htmlEscape(it.str("address"))}</p>" }))
    }
    r.get("share/product/{id}", Auth.NONE) { c ->
        val p = S.find("products", c.pathInt("id"))?.takeIf { !it.bool("isDeleted") } ?: notFound()
        html(page(p.str("name") ?: "", p.objs("descriptions").joinToString("") { "<p>${htmlEscape(it.str("text"))}</p>" }))
    }
    r.get("share/event/{id}", Auth.NONE) { c ->
        val e = S.find("eventsV2", c.pathInt("id")) ?: S.find("events", c.pathInt("id")) ?: notFound()
        html(page(e.str("name") ?: "", "<p>${htmlEscape(e.str("description"))}</p>"))
    }
    pageRoutes.addAll(r.all.subList(before, r.all.size))
}

private fun paymentStep(c: Call, submitted: Boolean): okhttp3.mockwebserver.MockResponse {
    val p = S.find("payments", c.pathInt("id")) ?: notFound()
    if (p.int("provider") == Payments.STRIPE) return html(page("Payment", "<p>This payment can only be made through Stripe.</p>"), 404)
    if (p.str("status") == "paid") return redirect(BackendServer.url("payment/$PAYMENT_MARKER/success?paymentId=${p.int("id")}"))
    if (S.approvePayments) {
        Payments.markPaid(p)
        return redirect(BackendServer.url("payment/$PAYMENT_MARKER/success?paymentId=${p.int("id")}"))
    }
    if (submitted) {
        p.addProperty("status", "declined")
        return redirect(BackendServer.url("payment/$PAYMENT_MARKER/fail?paymentId=${p.int("id")}"))
    }
    return html(page("Payment", "<p>Amount due: ${amountText(p)} (payment #${p.int("id")}).</p>" +
        "<p>This server takes no payment: no card is charged and the order stays unpaid.</p>" +
        "<form method=\"post\" action=\"${BackendServer.url("payment/${p.int("id")}")}\"><button type=\"submit\">Pay</button></form>" +
        "<p><a href=\"${BackendServer.url("payment/$PAYMENT_MARKER/cancel?paymentId=${p.int("id")}")}\">Cancel</a></p>"))
}

private fun amountText(p: JsonObject) = htmlEscape("${p.str("symbol") ?: ""}${"%.2f".format(p.dbl("amount"))} ${p.str("currency") ?: ""}".trim())

private fun page(title: String, body: String) =
    "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
        "<title>${htmlEscape(title)}</title></head><body><h1>${htmlEscape(title)}</h1>$body</body></html>"
