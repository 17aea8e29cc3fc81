/*
 * Shows a lazily loaded bill list for one bill type, with a fixed header whose title reads as the
 * user's bills. The type given to newInstance travels through the fragment arguments.
 * onSetupListDataBefore copies it into mParams, and setupListData sends mParams with the request.
 * That hook must therefore run before the list loads, or the request goes out without a billType.
 */
package com.shop.caiyicai.mvp.ui.fragment

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.BaseDefaultListFragment
import com.shop.caiyicai.di.component.DaggerBillComponent
import com.shop.caiyicai.di.module.BillModule
import com.shop.caiyicai.mvp.contract.BillContract
import com.shop.caiyicai.mvp.presenter.BillPresenter
import com.shop.caiyicai.mvp.ui.adapter.BillAdapter

class BillFragment : BaseDefaultListFragment<BillPresenter, BillAdapter>(), BillContract.View {
    /**
     * Request parameters for getBillInfo; the shown code puts only the billType entry here.
     */
    private val mParams = HashMap<String, String>()


    companion object {
        fun newInstance(billType: String): BillFragment {
            val fragment = BillFragment()
            val bundle = Bundle()
            bundle.putString("billType", billType)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerBillComponent.builder()
                .appComponent(appComponent)
                .billModule(BillModule(this))
                .build()
                .inject(this)
    }


    override fun configAdapter(quickAdapter: BillAdapter) {
        super.configAdapter(quickAdapter)
        // The header is sized in code to full width and 75dp (converted to pixels with dip2px),
        // which overrides the layout params of the inflated view.
        val head = ArmsUtils.inflate(context, R.layout.item_bill_head)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ArmsUtils.dip2px(context!!, 75f))
        head.layoutParams = params
        val tvHead = head.findViewById<TextView>(R.id.tvTitle)
        tvHead.text = "我的账单"
        quickAdapter.addHeaderView(head)
    }

    override fun onSetupListDataBefore() {
        super.onSetupListDataBefore()
        // Both !! operators throw: the first when the fragment was built without arguments, the
        // second when the bundle has no billType.
        val billType = arguments!!.getString("billType")
        mParams["billType"] = billType!!
    }

    override fun setupListData() {
        mPresenter!!.getBillInfo(mParams)
    }


    override fun enableLazyLoad(): Boolean {
        return true
    }
}
