/*
 * Runs its added validators in insertion order and stops at the first failure, so only that one
 * shows its error. With none added, it passes.
 */
package com.ralvevex.barbershop.util.validation

class ValidationHelper : BaseValidator {

    private val validators: MutableList<BaseValidator> = ArrayList()

    override fun isValid(): Boolean {
        for (curValidator in validators) {
            if (!curValidator.isValid()) {
                return false
            }
        }
        return true
    }

    fun add(validator: BaseValidator): ValidationHelper {
        validators.add(validator)
        return this
    }
}
