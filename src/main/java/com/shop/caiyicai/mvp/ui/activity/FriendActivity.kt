/*
 * Shows a friends screen: a ViewPager whose only page is a FriendFragment created with argument 0.
 * The route carries RouterInterceptor's NEED_LOGIN flag in its extras, and the activity injects no
 * components and has no presenter of its own.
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
import com.shop.caiyicai.mvp.ui.fragment.FriendFragment

import kotlinx.android.synthetic.main.activity_friend.*

@Route(path = "/app/friend", extras = RouterInterceptor.NEED_LOGIN)
class FriendActivity : BaseActionActivity<IPresenter>() {

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The list is built once per initData call and the adapter returns these same instances by
        // position.
        val fragments = listOf(
                FriendFragment.newInstance(0)
        )

        viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

        }
    }

    // Left empty because this screen has no Dagger component or injected fields.
    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_friend
}
