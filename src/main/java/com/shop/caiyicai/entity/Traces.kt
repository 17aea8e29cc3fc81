/*
 * One logistics trace entry: accepted time and station, both as text.
 */
package com.shop.caiyicai.entity

import java.io.Serializable

class Traces : Serializable{  //物流轨迹
    var acceptTime: String ?= null
    var acceptStation: String ?= null
}
