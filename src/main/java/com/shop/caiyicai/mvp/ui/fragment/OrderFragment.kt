/*
 * Shows a paged list of orders, optionally filtered by a status passed in the fragment arguments,
 * and turns taps on rows and row buttons into navigation routes or presenter calls. The same two
 * buttons, btnPay and btnCancle, do different things depending on each item's status (2, 3 or 4).
 * The status filter is copied into mParams before the list loads, and that one map is reused for
 * every page request, including reloads triggered by the "refreshOrder" and "paySuccess" event-bus
 * tags.
 */
package com.shop.caiyicai.mvp.ui.fragment

import android.os.Bundle

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.BaseDefaultListFragment
import com.shop.caiyicai.di.component.DaggerOrderComponent
import com.shop.caiyicai.di.module.OrderModule
import com.shop.caiyicai.entity.OrderItem
import com.shop.caiyicai.framework.utils.ShowUtils
import com.shop.caiyicai.mvp.contract.OrderContract
import com.shop.caiyicai.mvp.presenter.OrderPresenter
import com.shop.caiyicai.mvp.ui.adapter.OrderAdapter

import org.simple.eventbus.Subscriber

class OrderFragment : BaseDefaultListFragment<OrderPresenter, OrderAdapter>(), OrderContract.View
{

    // Shared query parameters for page requests. They are filled once in onSetupListDataBefore and
    // then read by setupListData, getParams and onUpdateOrder.
    private val mParams: MutableMap<String, String> = LinkedHashMap()

    override fun setupFragmentComponent(appComponent: AppComponent)
    {
        // Injects mPresenter with this fragment as the view. This must run before any mPresenter!!
        // call below, or those calls throw.
        DaggerOrderComponent.builder().appComponent(appComponent)
                .orderModule(OrderModule(this))
                .build().inject(this)

    }

    override fun configAdapter(quickAdapter: OrderAdapter)
    {
        super.configAdapter(quickAdapter)
        // item!! throws if getItem returns null for the tapped position.
        quickAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            val item = quickAdapter.getItem(position)
            // Only content rows open the detail page; other row types ignore taps.
            if (item!!.itemType == OrderItem.CONTENT) {
                ARouter.getInstance().build("/app/order_detail")
                        .withString("oid", item.oid)
                        .navigation()
            }
        }
        // The item's status picks the action for each button. With 2, btnPay confirms receipt and
        // btnCancle opens logistics. With 3, they buy again or delete the order. With 4, they pay
        // or cancel. Any other status makes both buttons do nothing.
        quickAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val item = quickAdapter.getItem(position)!!
            when (view.id)
            {
                R.id.btnPay ->
                {
                    when (item.status)
                    {
                        2 -> //确认收货
                        {

                            // receiptGoods runs only from the dialog's confirm callback.
                            // item.oid!! is evaluated at that moment and throws if oid is null.
                            ShowUtils.buildSingleDlg(context, getString(R.string.dialog_confirm),
                                    MaterialDialog.SingleButtonCallback { materialDialog, dialogAction -> mPresenter!!.receiptGoods(item.oid!!) })
                                    .show()
                        }
                        3 -> //再次购买
                        {
                            mPresenter!!.addToCart(item)


                        }
                        4 -> {
                            // "waitPay" here is the same scene string that onPaySuccess checks, so
                            // a payment started from this list reloads it afterwards.
                            ARouter.getInstance().build("/app/settle")
                                    .withString("goodJson", item.goodJson)
                                    .withString("settleScene","waitPay")
                                    .withString("itemId",item.oid)
                                    .navigation()
                        }
                    }
                }
                R.id.btnCancle ->
                {
                    when (item.status)
                    {
                        2 -> //查看物流
                        {
                            // Logistics details take the courier number, company and order id
                            // together in a bundle under "orderItem".
                            val bundle = Bundle()
                            bundle.putString("expressid", item.expressid)
                            bundle.putString("expresscompany", item.expresscompany)
                            bundle.putString("oid", item.oid)
                            ARouter.getInstance().build("/app/logistics_detail")
                                    .withBundle("orderItem", bundle)
                                    .navigation()

                        }
                        3 -> //删除订单
                        {

                            ShowUtils.buildSingleDlg(context, getString(R.string.dialog_del),
                                    MaterialDialog.SingleButtonCallback { materialDialog, dialogAction -> mPresenter!!.deleteOrder(item.oid!!) })
                                    .show()
                        }
                        4 -> //取消订单
                        {

                            ShowUtils.buildSingleDlg(context, getString(R.string.dialog_order_cancel),
                                    MaterialDialog.SingleButtonCallback { materialDialog, dialogAction -> mPresenter!!.cancelOrder(item.oid!!) })
                                    .show()
                        }
                    }
                }
            }
        }
    }

    override fun onSetupListDataBefore()
    {
        super.onSetupListDataBefore()
        // Only a non-null "status" argument adds a filter. A fragment from the no-argument
        // newInstance sends requests without a status key.
        arguments?.apply {
            getString("status")?.let {
                mParams.put("status", it)
            }
        }
    }

    override fun setupListData()
    {
        mPresenter!!.getPageData(mParams)
    }

    override fun getParams(): MutableMap<String, String>
    {
        return mParams
    }

    override fun notifyRemove(positon: Int)
    {
        // Removes the row locally at the given adapter position; no reload is requested.
        mAdapter.remove(positon)
    }

    companion object
    {
        const val STATE_TD_SEND = "1"//待发货

        const val STATE_SEND = "2" //已发货


        const val STATE_TD_PAYMENT = "4"//待付款

        // The status goes into the arguments bundle rather than a field, so onSetupListDataBefore
        // can read it back when the list is set up.
        fun newInstance(status: String): OrderFragment
        {
            val fragment = OrderFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(): OrderFragment
        {
            return OrderFragment()
        }
    }

    @Subscriber(tag = "refreshOrder")
    fun onUpdateOrder(tag: String)
    {
        // Fetches with the current mParams only while the fragment is marked visible to the user.
        // Otherwise it calls setLoadData(false) instead of requesting data.
        if (userVisibleHint)
        {
            mPresenter!!.getPageData(mParams)
        } else
        {
            setLoadData(false)
        }
    }

    @Subscriber(tag = "paySuccess")
    fun onPaySuccess(settleScene: String)
    {
        // Only payments made in the "waitPay" scene trigger a reload. The string passed on to
        // onUpdateOrder is not read there.
        if (settleScene == "waitPay")
        {
            onUpdateOrder("updateData")
        }
    }

    override fun enableLazyLoad(): Boolean
    {
        // Turns on lazy loading for this list in BaseDefaultListFragment.
        return true
    }


}
