/*
 * Mutable holder for one product record, covering price, coupon, activity, media, seller and link
 * data. Every field is nullable and starts as null, so an absent value stays null.
 */
package com.shop.caiyicai.entity.shz

class ShzGoodInfo {
    var gid: String? = null
    var cate: String? = null
    var site: String? = null
    var title: String? = null
    /**
     * Prices, ratios and coupon amounts are kept as strings, and nothing here parses them to
     * numbers.
     */
    var price: String? = null
    var ratio: String? = null
    var prime: String? = null
    var thumb: String? = null
    var sub_title: String? = null
    var intro_foot: String? = null
    var long_pic: String? = null
    var activity:String?=null
    var is_brand:String?=null
    var brand_name:String?=null
    var freight: String? = null
    var ratio_type: String? = null
    var video:String?=null
    var video_id:String?=null
    var seller_id:String?=null
    var url:String?=null
    /**
     * Typed Any, so it can hold a value of any shape, not only text.
     */
    var plan_high:Any?=null
    var final_sales:String?=null
    var coupon:String?=null
    var coupon_money:String?=null
    var coupon_url:String?=null
    var coupon_total:String?=null
    var coupon_latest:String?=null
    var timeline:String?=null
    var stoptime:String?=null
    var activity_stime:String?=null
    var activity_etime:String?=null
    var coupon_expire:String?=null
    var coupon_condition:String?=null
    var coupon_start_time:String?=null
    var id:String?=null
    var activity_id:String?=null
    var new_url:String?=null
}
