/*
 * Hosts two after-sales pages in a swipeable tab strip, built from RefundInfoFragment with indexes
 * 0 and 1 and matched to the titles list by position. Nothing is injected or read from the route,
 * so setupActivityComponent is empty. The route extras require login.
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
import com.shop.caiyicai.framework.ui.BaseActionActivity
import com.shop.caiyicai.mvp.ui.fragment.RefundInfoFragment
import kotlinx.android.synthetic.main.activity_refund_info.*

@Route(path = "/app/refund_info",extras = RouterInterceptor.NEED_LOGIN)
class RefundInfoActivity : BaseActionActivity<IPresenter>() {

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // The index passed to newInstance equals the page position, so page 0 is 申请售后 and page 1
        // is 售后记录.
        var listFramgent = listOf(
                RefundInfoFragment.newInstance(0),
                RefundInfoFragment.newInstance(1))

        val titles = listOf("申请售后","售后记录")

        // With only two pages, ViewPager's default offscreen limit of one already keeps both
        // alive.
        viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager){
            override fun getItem(position: Int): Fragment {
                return listFramgent[position]
            }

            override fun getCount(): Int {
                return listFramgent.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        tabLayout.setViewPager(viewPager)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_refund_info
}
