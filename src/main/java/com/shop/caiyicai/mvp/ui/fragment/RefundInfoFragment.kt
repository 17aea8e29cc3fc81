/*
 * Shows a paged list of orders for one refund check type, built on BaseDefaultListFragment. The
 * type is an integer that newInstance stores in the arguments. configAdapter hands it to the
 * adapter and routes btnCheckEmp taps to the apply-refund screen. setupListData requests a page
 * through the presenter, and a "refreshOrder" event reloads the list when the page is visible.
 */
package com.shop.caiyicai.mvp.ui.fragment

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.BaseDefaultListFragment
import com.shop.caiyicai.di.component.DaggerRefundInfoComponent
import com.shop.caiyicai.di.module.RefundInfoModule
import com.shop.caiyicai.entity.OrderItem
import com.shop.caiyicai.mvp.contract.RefundInfoContract
import com.shop.caiyicai.mvp.presenter.RefundInfoPresenter
import com.shop.caiyicai.mvp.ui.adapter.RefundInfoAdapter
import org.simple.eventbus.Subscriber

class RefundInfoFragment : BaseDefaultListFragment<RefundInfoPresenter, RefundInfoAdapter>(),
    RefundInfoContract.View {

    /**
     * Query parameters handed to getPageData; LinkedHashMap keeps their insertion order.
     */
    private val mParams = LinkedHashMap<String, String>()


    override fun enableLazyLoad() = true

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerRefundInfoComponent
            .builder()
            .appComponent(appComponent)
            .refundInfoModule(RefundInfoModule(this))
            .build()
            .inject(this)
    }

    override fun configAdapter(quickAdapter: RefundInfoAdapter) {
        super.configAdapter(quickAdapter)
        // getInt yields 0 when the key is absent, but !! throws if the fragment has no arguments
        // at all, so build it with newInstance.
        quickAdapter.setCheckType(arguments?.getInt("checkType")!!)
        // Only taps on btnCheckEmp react; the order's oid is passed on as orderId.
        quickAdapter.setOnItemChildClickListener { _, view, position ->
            val item = quickAdapter.getItem(position) as OrderItem
            when (view.id) {
                R.id.btnCheckEmp -> {
                    ARouter.getInstance()
                        .build("/app/apply_refund")
                        .withString("orderId", item.oid)
                        .navigation()
                }
            }
        }
    }

    override fun setupListData() {
        mPresenter!!.getPageData(mParams)
    }


    /**
     * Unlike configAdapter, missing arguments fall back to 0 here instead of throwing.
     */
    override fun getCheckType() = arguments?.getInt("checkType")?:0

    //更新退款信息
    @Subscriber(tag = "refreshOrder")
    internal fun onUpdateOrder(tag: String){
        // Only the visible page reloads, so pages hidden in a pager skip the request.
        if (userVisibleHint) {
            setupListData()
        }
    }

    companion object {
        /**
         * The "checkType" key written here is the one that configAdapter and getCheckType read.
         */
        fun newInstance(checkType: Int): RefundInfoFragment {
            val bundle = Bundle()
            bundle.putInt("checkType", checkType)
            val fragment = RefundInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
