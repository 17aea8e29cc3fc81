/*
 * Loads pages of orders for a list view and turns each order group into flat rows the list can
 * show. getPageData sets pageNo from the view's load type, and configPageMap writes the paging
 * keys into the caller's map. The subclass's providePageObservable then makes the request, and
 * setupObservable flattens the reply through flapOrderItem before handing it to
 * PageHandleSubscriber. pageNo is the state these steps share: it moves before the request and
 * steps back when a load-more fails.
 */
package com.shop.caiyicai.mvp.presenter.base

import com.google.gson.Gson
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.shop.caiyicai.entity.OrderGroup
import com.shop.caiyicai.entity.OrderItem
import com.shop.caiyicai.entity.SettleItem
import com.shop.caiyicai.entity.TdCart
import com.shop.caiyicai.entity.page.MyPage
import com.shop.caiyicai.entity.page.MyPageResult
import com.shop.caiyicai.framework.mvp.PageHandleSubscriber
import com.shop.caiyicai.framework.ui.ListOwner
import com.shop.caiyicai.framework.ui.LoadType
import com.shop.caiyicai.framework.utils.RxUtils
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject
import kotlin.jvm.JvmOverloads
import me.jessyan.rxerrorhandler.core.RxErrorHandler

abstract class BaseOrderPresenter<M : IModel, V : ListOwner>(model: M,
                                                                 rootView: V,
                                                                 protected var mErrorHandler: RxErrorHandler?

) : BasePresenter<M, V>(model, rootView) {

    /**
     * Injected after construction and read only in flapOrderItem; if a reply is flattened before
     * injection, the lateinit access throws.
     */
    @Inject
    protected lateinit var mGson: Gson

    var pageNo = 1
        protected set
    val pageSize: Int


    init {
        // providePageSize is not open, so every subclass gets 30 here; it runs during
        // construction, before any subclass init block.
        pageSize = providePageSize()
    }


    @JvmOverloads
    fun getPageData(params: MutableMap<String, String>) {
        when (mRootView.loadType) {
            // A load-more asks for the next page, and any other load type restarts at page 1.
            // pageNo is advanced before the request; a failed load-more takes it back.
            LoadType.LOADMORE -> ++pageNo
            else -> pageNo = 1
        }
        // Order matters: the map gets the paging keys first, the subclass builds its request from
        // that map, and only then is the stream set up and subscribed.
        setupObservable(providePageObservable(configPageMap(params)))
    }

    protected open fun configPageMap(params: MutableMap<String, String>): MutableMap<String, String> {
        // Writes into the caller's map and replaces any existing entries with these keys; for the
        // third page this gives pageIndex "3" and pageSize "30".
        params.put("pageIndex", pageNo.toString())
        params.put("pageSize", pageSize.toString())
        return params
    }


    protected open fun setupObservable(pageObservable: Observable<MyPageResult<OrderGroup>>) {
        // Nothing runs until subscribe at the end; the flatMap turns each group page into a row
        // page before RxUtils.applySchedulers and the page rollback see it.
        pageObservable
                .flatMap(object : Function<MyPageResult<OrderGroup>, Observable<MyPageResult<OrderItem>>> {
                    override fun apply(it: MyPageResult<OrderGroup>): Observable<MyPageResult<OrderItem>>? {
                        return flapOrderItem(it)
                    }
                })
                .compose(RxUtils.applySchedulers<MyPageResult<OrderItem>>(mRootView))
                // A failed load-more gives its page back, so the next one asks for the same page again.
                .doOnEach { if (mRootView.loadType == LoadType.LOADMORE && (it.isOnError || it.value?.isSuccess == false)) pageNo-- }
                .subscribe(PageHandleSubscriber<OrderItem>(mErrorHandler, mRootView))
    }

    // Flattens each order group into a header row (type 1), one row per goods (type 2) and a footer row (type 3)
    protected fun flapOrderItem(it: MyPageResult<OrderGroup>): Observable<MyPageResult<OrderItem>>? {
        val result = MyPageResult<OrderItem>()
        if (it.isSuccess) {
            val page: MyPage<OrderItem> = MyPage()
            // If data or pageData is null, the page is sent with no rows but still carries
            // pageNo and pageCount.
            it.data?.pageData?.let { data ->
                val list = ArrayList<OrderItem>()
                for (child: OrderGroup in data) {
                    // orderItem is reused for the head, each content row and the foot, but each is
                    // a new OrderItem, so rows already in the list stay unchanged.
                    var orderItem = OrderItem(OrderItem.HEAD)
                    orderItem.createTime = child.createTime
                    orderItem.status = child.status
                    list.add(orderItem)
                    val carts = ArrayList<TdCart>()
                    val settleItems = ArrayList<SettleItem>()
                    child.orderInfo?.let {
                        for (info in it) {
                            orderItem = OrderItem(OrderItem.CONTENT)
                            orderItem.img = info.img
                            orderItem.title = info.title
                            orderItem.price = info.price
                            orderItem.num = info.num
                            orderItem.attribute = info.attribute
                            // Content rows carry the group's id, not an id from the goods entry.
                            orderItem.oid = child.id
                            list.add(orderItem)
                            val cart = TdCart()
                            cart.attribute = info.attribute
                            cart.gid = info.gid
                            cart.num = info.num
                            carts.add(cart)

                            val settleItem = SettleItem()
                            // A goods entry with a null gid throws here, inside the flatMap, so
                            // the whole reply becomes a stream error instead of a page.
                            settleItem.goodId = info.gid?.toInt() ?: throw NullPointerException()
                            settleItem.attribute = info.attribute
                            settleItem.goodPic = info.img
                            settleItem.name = info.title
                            settleItem.num = info.num
                            settleItem.price = info.price
                            settleItems.add(settleItem)
                        }
                    }
                    // The foot follows the group's last content row, so a group with two goods
                    // gives four rows: head, two content, foot. A group with null orderInfo gives
                    // only head and foot, with empty carts and goodJson of an empty list.
                    orderItem = OrderItem(OrderItem.FOOT)
                    orderItem.totalPrice = child.payPrice
                    orderItem.status = child.status
                    orderItem.oid = child.id
                    orderItem.expresscompany = child.expresscompany
                    orderItem.expressid = child.expressid
                    orderItem.tdCarts = carts
                    // The foot keeps its goods both as TdCart objects and as a JSON array of
                    // SettleItem built with mGson.
                    orderItem.goodJson = mGson.toJson(settleItems)
                    list.add(orderItem)
                }
                page.pageData = list
            }

            // pageNo comes from the local counter, not the reply; pageCount falls back to 1 when
            // data or its pageCount is null.
            page.pageNo = pageNo
            page.pageCount = it.data?.pageCount ?:1
            result.data = page
        }
        result.msg = it.msg
        result.isSuccess = it.isSuccess
        return Observable.just(result)
    }

    protected abstract fun providePageObservable(params: MutableMap<String, String>): Observable<MyPageResult<OrderGroup>>

    protected fun providePageSize(): Int = 30
}
