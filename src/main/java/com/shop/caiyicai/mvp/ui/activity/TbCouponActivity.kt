/*
 * Loads the product categories from ThirdService and puts a synthetic "全部" (all) category with id
 * "0" at the front. It then builds a tab pager with one TbCouponFragment per category.
 * setupActivityComponent must run before initData, because getShzCateInfo uses the lateinit
 * service and error handler it fills. Request errors go to the shared RxErrorHandler, while a
 * response with success set to false switches the screen to its error state.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.arouter.RouterInterceptor
import com.shop.caiyicai.app.config.http.ThirdService
import com.shop.caiyicai.entity.shz.ShzCateInfo
import com.shop.caiyicai.entity.shz.ShzListResult
import com.shop.caiyicai.framework.ui.BaseLoadActivity
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.ui.fragment.TbCouponFragment
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_tb_coupon.*
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 淘宝优惠商品列表
 */
@Route(path = "/app/tb_coupon", extras = RouterInterceptor.NEED_LOGIN)
class TbCouponActivity : BaseLoadActivity<IPresenter>(){

    /**
     * Both fields are assigned in setupActivityComponent. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mErrorHandler : RxErrorHandler
    private lateinit var mThirdService : ThirdService

    override fun setupActivityComponent(appComponent: AppComponent) {
        mErrorHandler = appComponent.rxErrorHandler()
        mThirdService = appComponent.repositoryManager().obtainRetrofitService(ThirdService::class.java)
    }

    override fun initContentView(): Int {
        return R.layout.activity_tb_coupon
    }

    override fun initTitleView(): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getShzCateInfo()
    }

    private fun getShzCateInfo(){
        // The flatMap rewrites only successful responses. A successful response must carry a
        // non-null result for the copy below.
        val observable = mThirdService.getShz_Categorys()
                .flatMap { t ->
                    if (t.success){
                        val  list = ArrayList<ShzCateInfo>()
                        list.addAll(t.result!!)
                        val info = ShzCateInfo()
                        info.id = "0"
                        info.cate = "全部"
                        // Index 0 makes "全部" the first tab. For example, a server list [A, B]
                        // becomes [全部(id "0"), A, B], giving three tabs.
                        list.add(0,info)
                        t.result = list
                    }
                    // Unsuccessful responses pass through unchanged, so onNext can show the error
                    // state.
                    Observable.just(t)
                }
                .compose(RxUtils.applySchedulers(this))
        observable.subscribe(object : ErrorHandleSubscriber<ShzListResult<ShzCateInfo>>(mErrorHandler){
                    override fun onNext(t: ShzListResult<ShzCateInfo>) {
                        if (t.success){
                            showSuccess()
                            val cateList = t.result
                            if (cateList != null) {
                                // Two pages on each side of the current one are kept alive to
                                // avoid reloading neighbouring category lists.
                                viewpager.offscreenPageLimit = 2
                                viewpager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
                                    override fun getCount(): Int {
                                        return cateList.size
                                    }

                                    override fun getItem(position: Int): Fragment {
                                        // Each fragment gets its category id as a string; the "全部"
                                        // tab gets "0".
                                        return TbCouponFragment.newInstance(cateList[position].id.toString())
                                    }

                                    override fun getPageTitle(position: Int): CharSequence? {
                                        return cateList[position].cate
                                    }
                                }
                                // The tab titles come from getPageTitle, so tab order matches
                                // cateList.
                                tablayout.setViewPager(viewpager)
                            }
                        }else{
                            showError("获取商品分类数据失败")
                        }

                    }
                })
    }
}
