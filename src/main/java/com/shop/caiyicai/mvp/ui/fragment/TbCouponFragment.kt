/*
 * Lists coupon items for one category id, passed as "cid" in the arguments. onSetupListDataBefore
 * reads the id into mCid, and setupListData sends it to the presenter's getShzItems, so the setup
 * step must run before any load.
 */
package com.shop.caiyicai.mvp.ui.fragment

import android.os.Bundle
import com.jess.arms.di.component.AppComponent
import com.shop.caiyicai.app.base.BaseDefaultListFragment
import com.shop.caiyicai.di.component.DaggerTbCouponComponent
import com.shop.caiyicai.di.module.TbCouponModule
import com.shop.caiyicai.mvp.contract.TbCouponContract
import com.shop.caiyicai.mvp.presenter.TbCouponPresenter
import com.shop.caiyicai.mvp.ui.adapter.TbCouponAdapter

class TbCouponFragment : BaseDefaultListFragment<TbCouponPresenter, TbCouponAdapter>(),
    TbCouponContract.View {

    /**
     * lateinit: reading it before onSetupListDataBefore throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCid: String

    override fun enableLazyLoad() = true

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTbCouponComponent
            .builder()
            .appComponent(appComponent)
            .tbCouponModule(TbCouponModule(this))
            .build()
            .inject(this)
    }

    override fun configAdapter(quickAdapter: TbCouponAdapter?) {
        super.configAdapter(quickAdapter)
    }

    override fun onSetupListDataBefore() {
        super.onSetupListDataBefore()
        // Throws if the arguments are missing or hold no "cid", since getString then yields null.
        mCid = arguments?.getString("cid")!!
    }

    override fun setupListData() {
        (mPresenter!!).getShzItems(mCid)
    }


    companion object {
        /**
         * The id stored under "cid" here is read back in onSetupListDataBefore.
         */
        fun newInstance(cid: String): TbCouponFragment {
            val fragment = TbCouponFragment()
            val bundle = Bundle()
            bundle.putString("cid", cid)
            fragment.arguments = bundle
            return fragment
        }
    }
}
