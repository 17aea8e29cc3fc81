/*
 * Carries only the balance available for withdrawal.
 */
package com.shop.caiyicai.entity

import java.io.Serializable

class Withdraw : Serializable {
    var availableMoney: Double = 0.0
}
