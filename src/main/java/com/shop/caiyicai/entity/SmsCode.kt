package com.shop.caiyicai.entity

import java.io.Serializable

/**
 * Answer to sendMsg; the code itself only reaches the phone.
 */
class SmsCode : Serializable
