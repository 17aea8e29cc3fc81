/*
 * Shows the user's three wallet accounts (余额, 彩钻, 积分) as pager tabs, each page a BillFragment
 * created with the type "0", "1" or "2". The header (title, amount and withdraw button) follows
 * the selected page through setupState, which reads mFundInfo from getFundInfo. Until that request
 * succeeds, the amount text is left unset. The withdraw button is shown only on the first page,
 * and a click on it opens the withdraw route.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.app.config.arouter.RouterInterceptor
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.FundInfo
import com.shop.caiyicai.framework.ui.BaseActionActivity
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.ui.fragment.BillFragment
import com.shop.caiyicai.utils.CommonUtils
import kotlinx.android.synthetic.main.activity_wallet.*
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 钱包账单
 */
@Route(path = "/app/wallet", extras = RouterInterceptor.NEED_LOGIN)
class WalletActivity : BaseActionActivity<IPresenter>(){

    private lateinit var mApiService : ApiService
    private lateinit var mErrorHandler : RxErrorHandler
    /**
     * Stays null until the fund request succeeds; setupState checks it before every read.
     */
    private var mFundInfo : FundInfo? = null
    /**
     * The order of these titles matches the fragment type codes and the setupState cases 0, 1 and
     * 2.
     */
    val mTitles: List<String> = listOf("余额","彩钻","积分")

    override fun setupActivityComponent(appComponent: AppComponent) {
        mErrorHandler = appComponent.rxErrorHandler()
        mApiService = appComponent.repositoryManager().obtainRetrofitService(ApiService::class.java)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_wallet
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The three fragments are created once and held here, and the adapter returns these same
        // instances.
        val fragments  = listOf(BillFragment.newInstance("0"),
                BillFragment.newInstance("1"),
                BillFragment.newInstance("2"))
        // With three pages, a limit of 2 keeps every page alive whichever one is shown.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager){
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
            override fun getCount(): Int {
                return fragments.size
            }
            override fun getPageTitle(position: Int): CharSequence? {
                return mTitles[position]
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {
                // Only page selection matters; it refreshes the header for the new page.
                setupState(position)
            }

        })

        tabLayout.setViewPager(viewPager)
        sbtnCommit.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The tag is cast to Int, so it must be set before any click; it is set to 0 just
                // below, which lets the click navigate to the withdraw route.
                if (sbtnCommit.tag as Int == 0) {
                    CommonUtils.navigation("/app/withdraw")
                }
            }

        })
        sbtnCommit.tag = 0
        getFundInfo()
    }

    /**
     * The button is hidden first and shown again only in case 0, so pages 1 and 2 never show the
     * withdraw button.
     */
    private fun setupState(position:Int){
        tvTitle.text = mTitles[position]
        sbtnCommit.visibility = View.GONE
        when(position){
            0 -> {
                sbtnCommit.visibility = View.VISIBLE
                sbtnCommit.text = "提现"
                // For example, with funds loaded, position 0 shows availableMoney, position 1
                // shows diamonds and position 2 shows point.
                if (mFundInfo != null)
                    tvPrice.text = mFundInfo!!.availableMoney.toString()
            }
            1 -> {
                if (mFundInfo != null)
                    tvPrice.text = mFundInfo!!.diamonds.toString()
            }
            2 -> {
                if (mFundInfo != null)
                    tvPrice.text = mFundInfo!!.point.toString()
            }
        }
    }

    private fun getFundInfo(){
        val loginInfo = UserManager.getLoginInfo()
        // The route requires login, so login info is expected here; the !! throws if it is
        // missing.
        val id : String = loginInfo?.id !!
        mApiService.getFundInfo(id)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(object : ErrorHandleSubscriber<HttpResult<FundInfo>>(mErrorHandler){
                    override fun onNext(t: HttpResult<FundInfo>) {
                      if (t.isSuccess){
                          mFundInfo = t.data
                          // Selecting tab 0 without animation, then calling setupState(0)
                          // directly, fills the header from the fresh data even if the selection
                          // raises no page change.
                          tabLayout.setCurrentTab(0,false)
                          setupState(0)
                      }
                    }
                })
    }
}
