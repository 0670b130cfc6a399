/*
 * Has no fields or members, so an instance carries only its type.
 */
package com.ralvevex.barbershop.model.shop

class GoToCartEvent
