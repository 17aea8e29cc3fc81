/*
 * Loads a good's attributes from a parameter map into an AttributeInfo result, which the View then
 * receives.
 */
package com.shop.caiyicai.mvp.contract

import android.content.Context

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.entity.AttributeInfo

import io.reactivex.Observable

interface AttributeContract {
    interface Model : IModel {
        //获取商品属性
        fun getAttributeInfo(params: Map<String, String>): Observable<HttpResult<AttributeInfo>>
    }

    interface View : IView {
        /**
         * The Context is nullable here, so callers must handle its absence.
         */
        fun getContext(): Context?
        fun setupAttributeInfo(data: AttributeInfo)
    }
}
