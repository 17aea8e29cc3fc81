/*
 * Lets the user walk down a region tree in a chain of list dialogs and reports the picked names
 * joined by spaces. The first chooseLocation parses the region JSON asset on an IO thread and
 * stores the result in mRegions on the main thread; later calls reuse that copy. choose then
 * recurses one level per tap until it reaches a region with no children, and passes the
 * accumulated text to the listener.
 */
package com.shop.caiyicai.app.widget.picker

import android.content.Context
import android.support.v7.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.shop.caiyicai.framework.utils.ShowUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 省市区选择：依次选择省、市、区，把 “省 市 区” 交给监听者；地区数据来自 assets/region.json
 */
class CityPicker private constructor(builder: Builder)
{
    class Region(val name: String, val children: List<Region>?)

    /**
     * The builder's context, error handler and listener are all required; if any is missing, the
     * !! here throws a NullPointerException when build runs.
     */
    private val mContext: Context = builder.context!!
    private val mErrorHandler: RxErrorHandler = builder.errorHandler!!
    private val mOnSelectListener: (String) -> Unit = builder.onSelectListener!!
    private var mRegions: List<Region>? = null

    /**
     * 读取地区数据（首次），再从省开始选择
     */
    fun chooseLocation()
    {
        // A read or parse failure goes to the error handler instead of onNext, so mRegions stays
        // null and the next call reads the file again.
        mRegions?.let { choose(it, "") } ?: Observable.fromCallable { readRegions() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<List<Region>>(mErrorHandler)
            {
                override fun onNext(regions: List<Region>)
                {
                    mRegions = regions
                    choose(regions, "")
                }
            })
    }

    private fun readRegions(): List<Region> = mContext.assets.open("region.json").reader().use {
        Gson().fromJson(it, object : TypeToken<List<Region>>() {}.type)
    }

    private fun choose(regions: List<Region>, chosen: String)
    {
        // An empty level, such as an empty JSON array, shows a message instead of an empty dialog.
        if (regions.isEmpty())
        {
            ShowUtils.showMessage(mContext, "暂无地区数据")
            return
        }
        AlertDialog.Builder(mContext)
            .setItems(regions.map { it.name }.toTypedArray()) { _, which ->
                val region = regions[which]
                // Names accumulate one level at a time: picking A, then B, then C hands "A B C" to
                // the listener.
                val location = if (chosen.isEmpty()) region.name else "$chosen ${region.name}"
                val children = region.children
                // A region whose children are null or empty ends the walk at that level, so
                // shallower branches report fewer names.
                if (children.isNullOrEmpty()) mOnSelectListener(location) else choose(children, location)
            }
            .show()
    }

    class Builder
    {
        internal var context: Context? = null
        internal var errorHandler: RxErrorHandler? = null
        internal var onSelectListener: ((String) -> Unit)? = null

        fun Context(context: Context) = apply { this.context = context }

        fun ErrorHandler(errorHandler: RxErrorHandler) = apply { this.errorHandler = errorHandler }

        fun OnSelectListener(listener: (String) -> Unit) = apply { this.onSelectListener = listener }

        fun build() = CityPicker(this)
    }
}
