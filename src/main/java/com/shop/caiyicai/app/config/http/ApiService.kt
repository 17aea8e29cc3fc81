/*
 * Declares the shop's HTTP endpoints for Retrofit, each mapping one relative path to a method that
 * returns an RxJava Observable emitting the decoded body once it is subscribed. POST calls send
 * form fields, and the FieldMap variants take every key from the caller's map, so this interface
 * fixes no field names for them. GET calls send query parameters. Responses come wrapped in
 * HttpResult for single values, ListResult for lists, and PageResult or MyPageResult for pages, so
 * callers unwrap according to the declared type.
 */
package com.shop.caiyicai.app.config.http

import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.base.entity.ListResult
import com.shop.caiyicai.app.base.entity.PageResult
import com.shop.caiyicai.app.pay.alipay.AlipayResp
import com.shop.caiyicai.app.pay.wx.WxpayResp
import com.shop.caiyicai.entity.*
import com.shop.caiyicai.entity.page.MyPageResult
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.*

/**
 * 商城接口；没有登录令牌，需要用户的接口都带 uid
 */
interface ApiService
{
    @FormUrlEncoded
    @POST("user/sms/send")
    fun sendMsg(@Field("phone") phone: String): Observable<HttpResult<SmsCode>>

    // Queries user/isBind with the phone as its only parameter and yields a Boolean.
    @GET("user/isBind")
    fun isBindRecommendCode(@Query("phone") phone: String): Observable<HttpResult<Boolean>>

    @FormUrlEncoded
    @POST("user/login")
    fun loginByPassword(@Field("phone") phone: String, @Field("password") password: String): Observable<HttpResult<LoginInfo>>

    @FormUrlEncoded
    @POST("user/loginByCode")
    fun loginByCode(@Field("phone") phone: String, @Field("code") code: String): Observable<HttpResult<LoginInfo>>

    // Both registration calls differ only in path: each posts whatever keys the map holds and
    // yields the same LoginInfo type as the login calls, which UserManager.cacheLoginInfo accepts.
    @FormUrlEncoded
    @POST("user/register")
    fun register(@FieldMap params: Map<String, String>): Observable<HttpResult<LoginInfo>>

    @FormUrlEncoded
    @POST("user/registerByPassword")
    fun registerByPassword(@FieldMap params: Map<String, String>): Observable<HttpResult<LoginInfo>>

    @FormUrlEncoded
    @POST("user/password/modify")
    fun modifyPassword(@FieldMap params: Map<String, String>): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("user/payPassword/modify")
    fun modifyPayPassword(@FieldMap params: Map<String, String>): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("user/payPassword/check")
    fun checkPayPassword(@Field("uid") uid: String, @Field("payPwd") payPwd: String): Observable<HttpResult<String>>

    @GET("user/info")
    fun getUserInfo(@Query("uid") uid: String): Observable<HttpResult<UserInfo>>

    @FormUrlEncoded
    @POST("user/info/modify")
    fun modifyUserInfo(@FieldMap params: Map<String, String>): Observable<HttpResult<String>>

    // Multipart upload whose two parts are built by the caller, so the part names, the file body
    // and its media type all come from the caller rather than from this declaration.
    @Multipart
    @POST("user/avatar")
    fun uploadAvatar(@Part uid: MultipartBody.Part, @Part avatar: MultipartBody.Part): Observable<HttpResult<Avatar>>

    @GET("home/banners")
    fun getHomeBanners(): Observable<ListResult<Banner>>

    // Paging and filter keys are whatever the caller puts in the map; getDiamonds below uses the
    // same contract on a different path.
    @GET("goods/list")
    fun getGoods(@QueryMap params: Map<String, String>): Observable<PageResult<Good>>

    @GET("goods/diamonds")
    fun getDiamonds(@QueryMap params: Map<String, String>): Observable<PageResult<Good>>

    @GET("goods/types")
    fun getGoodTypes(): Observable<ListResult<GoodType>>

    @GET("goods/detail")
    fun getGoodDetail(@Query("gid") goodId: String): Observable<HttpResult<GoodDetail>>

    @GET("goods/attribute")
    fun getAttributeInfo(@QueryMap params: Map<String, String>): Observable<HttpResult<AttributeInfo>>

    // gids and nums are each sent as one string, so any list of goods or quantities must already
    // be joined by the caller; the freight comes back as a Double.
    @GET("goods/freight")
    fun getFreightByGids(@Query("gids") gids: String, @Query("nums") nums: String): Observable<HttpResult<Double>>

    @FormUrlEncoded
    @POST("cart/add")
    fun addToCart(@FieldMap params: Map<String, String>): Observable<HttpResult<Boolean>>

    @GET("cart/list")
    fun getCartItems(@Query("uid") uid: String): Observable<ListResult<CartItem>>

    @FormUrlEncoded
    @POST("cart/num")
    fun modifyNumByCart(@Field("cartId") cartId: String, @Field("num") num: String): Observable<HttpResult<Boolean>>

    // cartIds is a single string, so deleting several items means joining their ids before the
    // call.
    @FormUrlEncoded
    @POST("cart/delete")
    fun delCarItems(@Field("cartIds") cartIds: String): Observable<HttpResult<Boolean>>

    @GET("address/list")
    fun getAddress(@Query("uid") uid: String): Observable<ListResult<Address>>

    @GET("address/default")
    fun getDefaultAddress(@Query("uid") uid: String): Observable<HttpResult<Address>>

    // Unlike getDefaultAddress, this call returns a whole list in ListResult rather than a single
    // address.
    @FormUrlEncoded
    @POST("address/default/set")
    fun setDefaultAddress(@Field("uid") uid: String, @Field("addressId") addressId: String): Observable<ListResult<Address>>

    @FormUrlEncoded
    @POST("address/delete")
    fun delAddress(@Field("uid") uid: String, @Field("addressId") addressId: String): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("address/add")
    fun addAddress(@FieldMap params: Map<String, String>): Observable<HttpResult<Boolean>>

    @FormUrlEncoded
    @POST("address/edit")
    fun editAddress(@FieldMap params: Map<String, String>): Observable<HttpResult<Boolean>>

    // payScene fills the path segment, so passing "x" posts to pay/x/balance; the three pay
    // methods share this pattern and differ only in the last segment and the result type.
    @FormUrlEncoded
    @POST("pay/{payScene}/balance")
    fun balancePayForGood(@Path("payScene") payScene: String, @FieldMap params: Map<String, String>): Observable<HttpResult<BalanceResult>>

    @FormUrlEncoded
    @POST("pay/{payScene}/alipay")
    fun aliPayForGood(@Path("payScene") payScene: String, @FieldMap params: Map<String, String>): Observable<HttpResult<AlipayResp>>

    @FormUrlEncoded
    @POST("pay/{payScene}/wxpay")
    fun wxPayForGood(@Path("payScene") payScene: String, @FieldMap params: Map<String, String>): Observable<HttpResult<WxpayResp>>

    // Orders use MyPageResult rather than PageResult, as do the refund and friend lists further
    // down.
    @GET("order/list")
    fun getOrders(@QueryMap params: Map<String, String>): Observable<MyPageResult<OrderGroup>>

    @GET("order/detail")
    fun getOrderDetail(@Query("orderId") orderId: String): Observable<HttpResult<OrderDetail>>

    @FormUrlEncoded
    @POST("order/cancel")
    fun cancelOrder(@Field("orderId") orderId: String): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("order/delete")
    fun deleteOrder(@Field("orderId") orderId: String): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("order/receipt")
    fun receiptGoods(@Field("orderId") orderId: String): Observable<HttpResult<String>>

    // The tracking number and the carrier go out as the query parameters no and company.
    @GET("order/logistics")
    fun getLogisticsInfo(@Query("no") no: String, @Query("company") company: String): Observable<HttpResult<Logistics>>

    // The value passed as orderItemId is sent under the form key orderId.
    @FormUrlEncoded
    @POST("refund/apply")
    fun applyRefund(@Field("orderId") orderItemId: String, @Field("msg") msg: String): Observable<HttpResult<String>>

    @GET("refund/refundable")
    fun getRefundableInfo(@QueryMap params: Map<String, String>): Observable<MyPageResult<OrderGroup>>

    @GET("refund/records")
    fun getRefundRecord(@QueryMap params: Map<String, String>): Observable<MyPageResult<OrderGroup>>

    @GET("wallet/fund")
    fun getFundInfo(@Query("uid") uid: String): Observable<HttpResult<FundInfo>>

    // Bills come back as one BillPage inside HttpResult instead of a page wrapper.
    @GET("wallet/bills")
    fun getBillInfo(@QueryMap params: Map<String, String>): Observable<HttpResult<BillPage>>

    @GET("wallet/cards")
    fun getCardInfo(@Query("uid") uid: String): Observable<ListResult<CardInfo>>

    @FormUrlEncoded
    @POST("wallet/cards/add")
    fun addBankCard(@FieldMap params: Map<String, String>): Observable<HttpResult<String>>

    // money is sent as a string, so the caller decides how the amount is formatted.
    @FormUrlEncoded
    @POST("wallet/withdraw")
    fun withdraw(@Field("uid") uid: String, @Field("money") money: String): Observable<HttpResult<Withdraw>>

    @GET("friend/first")
    fun getFirstFriend(@QueryMap params: Map<String, String>): Observable<MyPageResult<Friend>>

    @GET("friend/second")
    fun getgetSecondFriend(@QueryMap params: Map<String, String>): Observable<MyPageResult<Friend>>

    // Notices take explicit pageNo and pageSize strings instead of a query map.
    @GET("notice/list")
    fun getNotices(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): Observable<PageResult<Notice>>
}
