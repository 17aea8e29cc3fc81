/*
 * Hosts the cart screen as a single CartFragment placed in the frameLayout container. The route is
 * marked NEED_LOGIN, and nothing is injected, so setupActivityComponent is empty.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.arouter.RouterInterceptor
import com.shop.caiyicai.framework.ui.BaseActionActivity
import com.shop.caiyicai.mvp.ui.fragment.CartFragment

@Route(path = "/app/cart", extras = RouterInterceptor.NEED_LOGIN)
class CartActivity : BaseActionActivity<IPresenter>() {
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cart
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // A recreated activity gets its cart fragment back from the saved state.
        if (savedInstanceState == null) {
            // Adding the fragment on every creation would put a second CartFragment on top of the
            // restored one each time the activity is recreated.
            supportFragmentManager.beginTransaction()
                    .add(R.id.frameLayout, CartFragment.newInstance(true))
                    .commit()
        }
    }

}
