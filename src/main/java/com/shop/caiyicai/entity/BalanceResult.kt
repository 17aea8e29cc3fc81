/*
 * Serializable balance holder with one Int result that defaults to zero.
 */
package com.shop.caiyicai.entity

import java.io.Serializable

//餘額
class BalanceResult : Serializable{

    var result: Int = 0
        get() =  field

}
