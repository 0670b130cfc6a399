// Stand-in for the app's server: the shop (ShopApi) and the purchase and wish-list history of MyAccountApi.
// Categories, products with their dimensions and components, featured and filtered lists, search, coupons, wishes,
// purchases (priced here from the products, the delivery provider and the coupon; stock goes down) and their
// payment: cash needs none, a card payment gets a payment page of this server (see Pages.kt), which never takes
// money, and a Stripe payment a PaymentIntent-style secret that only Stripe could confirm.
package com.ralvevex.backend

import com.google.gson.JsonObject
import java.time.LocalDateTime

internal fun registerShopRoutes(r: Routes) {
    r.get("CategoryProduct/app", Auth.NONE) { ok(categories(null)) }
    r.get("CategoryProduct/app/{parentId}", Auth.NONE) { c ->
        val parent = c.path("parentId").toIntOrNull()?.takeIf { it > 0 }
        if (parent != null && S.find("shopCategories", parent) == null) bad("ERROR_CATEGORY_PRODUCT_ID_IS_INCORRECT")
        ok(categories(parent))
    }
    r.get("v2/Product/App/{id}", Auth.OPTIONAL) { c ->
        val p = S.find("products", c.pathInt("id")) ?: bad("ERROR_PRODUCT_ID_IS_INCORRECT")
        ok(productJson(p, c.user))
    }
    r.get("shop/product/featured", Auth.OPTIONAL) { c ->
        val category = c.queryInt("categoryId")
        val items = visibleProducts().filter { it.bool("_featured") }
            .filter { category == null || it.int("_categoryId") in categoryTree(category) }
            .filter { matches(it, c.query("search")) }
        ok(numberPage(items.map { productJson(it, c.user) }, c.queryInt("pageNumber"), c.queryInt("pageSize")))
    }
    r.patch("v2/product/app/byCategory/filter", Auth.OPTIONAL) { c ->
        val category = c.queryInt("categoryId") ?: bad("ERROR_CATEGORY_PRODUCT_ID_IS_INCORRECT")
        val filter = c.json().let { if (it.isJsonObject) it.asJsonObject else null }
        val items = visibleProducts().filter { it.int("_categoryId") in categoryTree(category) }.filter { passes(it, filter) }
        ok(productPage(items, c.queryInt("id"), PAGE, c.user))
    }
    r.get("shop/filter/option", Auth.NONE) { c ->
        val category = c.queryInt("categoryId") ?: bad("ERROR_CATEGORY_PRODUCT_ID_IS_INCORRECT")
        val products = visibleProducts().filter { it.int("_categoryId") in categoryTree(category) }
        val currency = S.defaultCurrency().int("id")
        val prices = products.flatMap { p -> listOf(priceOf(p.objs("prices"), currency)) + p.objs("dimensions").map { priceOf(it.objs("prices"), currency) } }
            .filter { it > 0 }
        val options = products.flatMap { it.objs("dimensions") }.flatMap { it.objs("options") }
            .distinctBy { it.str("name") + "\u0000" + it.str("value") }
        ok(jo("minPrice" to (prices.minOrNull() ?: 0.0), "maxPrice" to (prices.maxOrNull() ?: 0.0), "options" to options))
    }
    r.get("v2/Product/App/ByCategory", Auth.OPTIONAL) { c ->
        val category = c.queryInt("categoryId")
        val items = visibleProducts().filter { category == null || it.int("_categoryId") in categoryTree(category) }
        ok(productPage(items, c.queryInt("id"), PAGE, c.user))
    }
    r.get("v2/product/app/search", Auth.OPTIONAL) { c ->
        val items = visibleProducts().filter { matches(it, c.query("search")) }
        ok(productPage(items, c.queryInt("id")?.takeIf { it > 0 }, c.queryInt("count"), c.user))
    }

    // ---- wishes ----
    r.post("Wish", Auth.REQUIRED) { c ->
        val productId = c.jsonObject().int("productId")
        if (S.find("products", productId) == null) bad("ERROR_PRODUCT_ID_IS_INCORRECT")
        val wishes = S.list("wishes")
        if (wishes.none { it.int("_userId") == c.myId && it.int("productId") == productId }) {
            wishes.add(jo("wishId" to S.nextId("wishes", "wishId"), "productId" to productId, "_userId" to c.myId))
        }
        okEmpty()
    }
    r.delete("Wish/{id}", Auth.REQUIRED) { c ->
        val productId = c.pathInt("id")
        if (!S.list("wishes").removeAll { it.int("_userId") == c.myId && (it.int("productId") == productId) }) bad("ERROR_PRODUCT_ID_IS_INCORRECT")
        okEmpty()
    }
    r.get("Wish/Paginated", Auth.REQUIRED) { c ->
        val mine = S.list("wishes").filter { it.int("_userId") == c.myId }.sortedByDescending { it.int("wishId") }
        // each wish with its product (name, files, its prices in the user's currency: the row shows the lowest with that currency's code)
        val currencyId = (S.currency(c.user?.obj("settings")?.int("currencyId") ?: 0) ?: S.defaultCurrency()).int("id")
        val rows = mine.map { w -> (S.find("products", w.int("productId"))?.let { productJson(it, c.user) } ?: JsonObject()).also { w.public().entrySet().forEach { (k, v) -> it.add(k, v) } }
            .also { it.add("prices", ja(it.objs("prices").filter { p -> p.int("currencyId") == currencyId })) } }
        ok(cursorPage(rows, c.queryInt("wishId"), PAGE) { it.int("wishId") })
    }
    r.get("Wish", Auth.REQUIRED) { c ->
        ok(S.list("wishes").filter { it.int("_userId") == c.myId }.sortedByDescending { it.int("wishId") }
            .mapNotNull { w -> S.find("products", w.int("productId"))?.let { productJson(it, c.user) } })
    }

    // ---- coupons ----
    r.post("Coupon/shop", Auth.OPTIONAL) { c ->
        val coupon = usableCoupon(c.query("couponCode"), c.user, listOf(0, 1, 2))
        val ids = c.jsonArray().mapNotNull { if (it.isJsonNull) null else it.asInt }
        ok(couponJson(coupon, ids.filter { couponApplies(coupon, it) }))
    }

    // ---- purchases ----
    r.post("v2/Purchase/Create", Auth.OPTIONAL) { c -> ok(createPurchase(c)) }
    r.delete("Purchase", Auth.REQUIRED) { c ->
        val p = S.find("purchases", c.queryInt("purchaseId") ?: -1)?.takeIf { it.int("_userId") == c.myId } ?: bad("ERROR_PURCHASE_ID_IS_INCORRECT")
        if (p.int("status") != 0) bad("ERROR_PURCHASE_ID_IS_INCORRECT", "only a new purchase can be deleted")
        restock(p)
        S.list("purchases").remove(p)
        okEmpty()
    }
    r.get("Purchase/MyPurchases", Auth.REQUIRED) { c ->
        val mine = S.list("purchases").filter { it.int("_userId") == c.myId }.sortedByDescending { it.int("id") }
        ok(cursorPage(mine.map { it.public() }, c.queryInt("purchaseId"), PAGE) { it.int("id") })
    }
    r.get("Purchase/{purchaseId}", Auth.REQUIRED) { c ->
        val p = S.find("purchases", c.pathInt("purchaseId"))?.takeIf { it.int("_userId") == c.myId } ?: bad("ERROR_PURCHASE_ID_IS_INCORRECT")
        ok(p.public())
    }
}

private const val PAGE = 10

private fun visibleProducts() = S.list("products").filter { !it.bool("isDeleted") }

private fun matches(p: JsonObject, search: String?): Boolean = search.isNullOrBlank() ||
    listOfNotNull(p.str("name"), p.str("categoryName"), p.str("barcode")).any { it.contains(search.trim(), true) }

/** A category and all categories below it. */
internal fun categoryTree(id: Int): Set<Int> {
    val result = linkedSetOf(id)
    var grew = true
    while (grew) {
        grew = S.list("shopCategories").filter { it.intOrNull("_parentId") in result && it.int("id") !in result }
            .map { result.add(it.int("id")) }.isNotEmpty()
    }
    return result
}

private fun categories(parent: Int?) = S.list("shopCategories").filter { it.intOrNull("_parentId") == parent }.map { cat ->
    val id = cat.int("id")
    cat.public().also {
        it.addProperty("isAnySubCategory", S.list("shopCategories").any { s -> s.intOrNull("_parentId") == id })
        it.addProperty("productCount", visibleProducts().count { p -> p.int("_categoryId") in categoryTree(id) })
    }
}

internal fun priceOf(prices: List<JsonObject>, currencyId: Int): Double =
    (prices.firstOrNull { it.int("currencyId") == currencyId } ?: prices.firstOrNull())?.dbl("value") ?: 0.0

private fun discounted(o: JsonObject, price: Double): Double =
    if (o.bool("isDiscount")) price - price / 100 * o.dbl("discount") else price

internal fun productJson(p: JsonObject, viewer: JsonObject?): JsonObject = p.public().also { j ->
    j.addProperty("isWished", viewer != null && S.list("wishes").any { it.int("_userId") == viewer.int("id") && it.int("productId") == p.int("id") })
    j.addProperty("categoryName", S.find("shopCategories", p.int("_categoryId"))?.str("name") ?: p.str("categoryName") ?: "")
    if (!j.hasValue("imageUrl")) j.addProperty("imageUrl", p.objs("files").firstOrNull()?.str("imageName")?.let { BackendServer.url("uploads/images/$it") })
    j.objs("files").forEach { f -> if (!f.hasValue("mediaSize")) f.add("mediaSize", mediaSize(f.str("imageName"))) }
}

private fun productPage(items: List<JsonObject>, afterId: Int?, count: Int?, viewer: JsonObject?): JsonObject {
    val page = cursorPage(items, afterId, count ?: PAGE) { it.int("id") }
    page.add("data", ja(page.arr("data").map { productJson(it.asJsonObject, viewer) }))
    return page
}

private fun passes(p: JsonObject, filter: JsonObject?): Boolean {
    if (filter == null) return true
    val currency = S.defaultCurrency().int("id")
    val min = filter.dbl("minPrice", 0.0)
    val max = filter.dbl("maxPrice", Double.MAX_VALUE).let { if (it <= 0.0) Double.MAX_VALUE else it }
    val dims = p.objs("dimensions")
    val prices = if (dims.isEmpty()) listOf(discounted(p, priceOf(p.objs("prices"), currency))) else dims.map { discounted(it, priceOf(it.objs("prices"), currency)) }
    if (prices.none { it in min..max }) return false
    val wanted = filter.objs("options")
    if (wanted.isEmpty()) return true
    // every option name asked for must be offered with one of the asked values
    return wanted.groupBy { it.str("name") }.all { (name, values) ->
        dims.flatMap { it.objs("options") }.any { o -> o.str("name") == name && values.any { v -> v.str("value") == o.str("value") } }
    }
}

// ---- coupons (shared with booking) ----

internal fun usableCoupon(code: String?, user: JsonObject?, targets: List<Int>): JsonObject {
    val coupon = S.list("coupons").firstOrNull { it.str("code").equals(code?.trim(), true) } ?: bad("ERROR_COUPON_CODE_IS_INVALID")
    if (!coupon.bool("_active", true)) bad("ERROR_COUPON_IS_NOT_ACTIVE_OR_EXPIRED")
    BackendState.parseLdt(coupon.get("_expires"))?.let { if (it.isBefore(LocalDateTime.now())) bad("ERROR_COUPON_IS_EXPIRED") }
    if (coupon.int("target") !in targets) bad("ERROR_COUPON_HAS_ANOTHER_DESTINATION")
    if (coupon.bool("_singleUse") && user != null && coupon.ints("_usedBy").contains(user.int("id"))) bad("ERROR_COUPON_HAS_BEEN_USED")
    return coupon
}

/** Whether the coupon covers a product (targets 0-2) or a booking service (targets 3-5). */
internal fun couponApplies(coupon: JsonObject, id: Int): Boolean = when (coupon.int("target")) {
    0, 3 -> id in coupon.ints("_targetIds")
    1 -> coupon.ints("_targetIds").any { S.find("products", id)?.int("_categoryId") in categoryTree(it) }
    4 -> coupon.ints("_targetIds").any { cat -> S.find("bookingServices", id)?.int("_categoryId") == cat }
    else -> true
}

internal fun couponJson(coupon: JsonObject, applicantIds: List<Int>) = jo("applicantIds" to applicantIds,
    "discounts" to coupon.arr("discounts"), "percentDiscountAmount" to coupon.intOrNull("percentDiscountAmount"),
    "type" to coupon.int("type"))

/** Money off [price] for one item the coupon applies to. */
internal fun couponDiscount(coupon: JsonObject, price: Double, currencyId: Int): Double {
    if (coupon.int("type") != 1) return 0.0
    coupon.intOrNull("percentDiscountAmount")?.takeIf { it > 0 }?.let { return price * it / 100.0 }
    return coupon.objs("discounts").firstOrNull { it.int("currencyId") == currencyId }?.dbl("value")?.coerceAtMost(price) ?: 0.0
}

internal fun markCouponUsed(coupon: JsonObject?, userId: Int) {
    if (coupon == null) return
    val used = coupon.arr("_usedBy")
    if (!coupon.has("_usedBy")) coupon.add("_usedBy", used)
    used.add(userId)
}

// ---- purchase ----

private fun createPurchase(c: Call): JsonObject {
    val body = c.jsonObject()
    val settings = S.obj("appConfig").obj("settings") ?: JsonObject()
    val delivery = body.obj("delivery")
    val info = delivery?.obj("deliveryInfo")
    val user = c.user ?: if (body.bool("createAsNewClient") && info?.str("email") != null) guestClient(info) else throw ApiError(401, "ERROR_USER_IS_UNAUTHORIZED")
    val phone = info?.str("phoneNumber")?.takeIf { it.isNotBlank() } ?: user.str("phoneNumber")
    if (phone.isNullOrBlank()) bad("ERROR_PHONE_NUMBER_FOR_PURCHASE_IS_REQUIRED")
    if (!settings.bool("isShopAvailable", true)) bad("ERROR_TIME_FOR_PURCHASE_IS_INCORRECT")
    val currency = S.currency(user.obj("settings")?.int("currencyId") ?: 0) ?: S.defaultCurrency()
    val currencyId = currency.int("id")
    val coupon = body.str("couponCode")?.takeIf { it.isNotBlank() }?.let { usableCoupon(it, user, listOf(0, 1, 2)) }

    val lines = body.objs("orderProducts")
    if (lines.isEmpty()) bad("ERROR_PRODUCT_QUANTITY_IS_INCORRECT")
    var total = 0.0
    var discount = 0.0
    val bought = ArrayList<JsonObject>()
    val stockChanges = ArrayList<Pair<JsonObject, Int>>()
    for (line in lines) {
        val product = S.find("products", line.int("productId"))?.takeIf { !it.bool("isDeleted") } ?: bad("ERROR_PRODUCT_ID_IS_INCORRECT")
        val amount = line.int("amount")
        val dimension = line.intOrNull("dimensionId")?.let { d -> product.objs("dimensions").firstOrNull { it.int("id") == d } ?: bad("ERROR_SUB_PRODUCT_ID_IS_INCORRECT") }
        val stockHolder = dimension ?: product
        if (amount <= 0 || amount > stockHolder.int("quantity")) bad("ERROR_PRODUCT_QUANTITY_IS_INCORRECT")
        stockChanges.add(stockHolder to amount)
        val unit = if (dimension != null) priceOf(dimension.objs("prices"), currencyId) else priceOf(product.objs("prices"), currencyId)
        val unitDiscounted = discounted(dimension ?: product, unit)
        val componentLines = line.objs("components").map { cl ->
            val comp = product.objs("components").firstOrNull { it.int("productId") == cl.int("componentId") } ?: bad("ERROR_SUB_PRODUCT_ID_IS_INCORRECT")
            val paid = (cl.int("amount") - cl.int("numberOfFree")).coerceAtLeast(0)
            val compPrice = comp.objs("prices").firstOrNull { it.int("currencyId") == currencyId }?.takeIf { !it.bool("isFree") }?.dbl("value") ?: 0.0
            total += compPrice * paid * amount
            jo("productComponents" to emptyList<Any>(), "price" to compPrice, "priceWithDiscount" to compPrice,
                "amount" to cl.int("amount"), "name" to comp.str("productName"), "files" to comp.arr("files"), "currency" to currency,
                "imageName" to comp.objs("files").firstOrNull()?.str("imageName"))
        }
        val lineOff = coupon?.takeIf { couponApplies(it, product.int("id")) }?.let { couponDiscount(it, unitDiscounted, currencyId) } ?: 0.0
        total += unitDiscounted * amount
        discount += lineOff * amount
        bought.add(jo("productComponents" to componentLines, "price" to money(unit), "priceWithDiscount" to money(unitDiscounted - lineOff),
            "amount" to amount, "name" to product.str("name"), "files" to product.arr("files"), "currency" to currency,
            "imageName" to product.objs("files").firstOrNull()?.str("imageName"), "_productId" to product.int("id"),
            "_dimensionId" to dimension?.int("id")))
    }

    var shipment = 0.0
    val deliveryType = delivery?.int("type", -1) ?: -1
    if (deliveryType == 0) {
        if (!settings.bool("isDeliveryPaymentAvailable", true)) bad("ERROR_SHIPMENT_PROVIDER_MIN_ORDER_PRICE_IS_BIGGER_THAN_PRODUCT_PRICE", "delivery is off")
        val provider = S.obj("appConfig").objs("shipmentProviders").firstOrNull { it.int("id") == delivery?.int("shipmentProviderId") }
            ?: bad("AN_INTERNAL_SERVER_ERROR", "unknown shipment provider")
        val rate = provider.objs("shipmentPrices").firstOrNull { it.int("currencyId") == currencyId }
        if (rate != null) {
            if (provider.bool("isMinimumPriceEnabled") && total < rate.dbl("minimumPriceForThisShipping")) bad("ERROR_SHIPMENT_PROVIDER_MIN_ORDER_PRICE_IS_BIGGER_THAN_PRODUCT_PRICE")
            val free = rate.dbl("minimumPriceForFreeShipping")
            shipment = if (free > 0 && total >= free) 0.0 else rate.dbl("value")
        }
        if (coupon?.int("type") == 0) shipment = 0.0
    } else if (deliveryType == 1 && !settings.bool("isPickFromStoreAvailable", true)) {
        bad("AN_INTERNAL_SERVER_ERROR", "pick-up is off")
    }

    val paymentType = body.int("paymentType", 1)
    val providerType = body.int("paymentProvider", 4)
    if (paymentType == 0) checkCardPayment(providerType)
    else if (!settings.bool("isCashPaymentAvailable", true)) bad("OWNER_HASN'T_ANY_CREDENTIALS_FOR_CREDIT_CART_PAYMENT", "cash payment is off")

    stockChanges.forEach { (holder, amount) -> holder.addProperty("quantity", holder.int("quantity") - amount) }
    markCouponUsed(coupon, user.int("id"))
    val id = S.nextId("purchases")
    val amountDue = (total - discount + shipment).coerceAtLeast(0.0)
    val purchase = jo("id" to id, "price" to money(total), "discount" to money(discount), "shipmentPrice" to money(shipment), "products" to bought.map { it.public() },
        "currency" to currency, "status" to 0, "orderedDate" to BackendState.ldt(LocalDateTime.now()), "deliveredTime" to 0,
        "_userId" to user.int("id"), "_paymentType" to paymentType, "_paymentProvider" to providerType, "_paid" to false,
        "_delivery" to delivery, "_comment" to body.str("comment"), "_coupon" to coupon?.str("code"), "_cardToken" to body.str("cardToken"),
        "_lines" to bought)
    S.list("purchases").add(purchase)
    if (paymentType != 0) return jo("redirectUrl" to null, "parameters" to null, "paymentProvider" to 4)
    val payment = Payments.create("purchase", id, user.int("id"), amountDue, currency, providerType)
    return jo("redirectUrl" to Payments.redirectFor(payment), "parameters" to null, "paymentProvider" to providerType)
}

/** A card payment needs the card switch on and the provider among the app's payment providers. */
internal fun checkCardPayment(providerType: Int) {
    val settings = S.obj("appConfig").obj("settings") ?: JsonObject()
    if (!settings.bool("isCreditCardPaymentAvailable") || settings.objs("paymentProviders").none { it.int("provider") == providerType })
        bad("OWNER_HASN'T_ANY_CREDENTIALS_FOR_CREDIT_CART_PAYMENT")
}

private fun restock(purchase: JsonObject) {
    purchase.objs("_lines").forEach { line ->
        val product = S.find("products", line.int("_productId")) ?: return@forEach
        val holder = line.intOrNull("_dimensionId")?.let { d -> product.objs("dimensions").firstOrNull { it.int("id") == d } } ?: product
        holder.addProperty("quantity", holder.int("quantity") + line.int("amount"))
    }
}

/** A purchase "as a new client": the buyer is found or created by the delivery e-mail, without a password. */
private fun guestClient(info: JsonObject): JsonObject = S.userByEmail(info.str("email")) ?: jo(
    "id" to S.nextId("users"), "email" to info.str("email"), "password" to null, "firstName" to info.str("firstName"),
    "lastName" to info.str("lastName"), "phoneNumber" to info.str("phoneNumber"), "gender" to 0,
    "settings" to S.obj("defaultDeviceSettings").deepCopy()).also { S.users().add(it) }
