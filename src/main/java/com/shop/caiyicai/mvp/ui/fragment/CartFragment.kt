/*
 * Shows the shopping cart as one lazily loaded, unpaged list with a select-all check box, a total
 * price and two modes. Normal mode shows the price area and commit button; edit mode shows the
 * delete button instead. The current mode lives in the tag of tvRight: editStatus and resetStates
 * switch it, and showTotalPrice writes the price only in normal mode. Item check boxes, the
 * select-all box and quantity changes feed into the adapter and presenter, and the toolbar and
 * bottom buttons are ignored while the presenter is loading.
 */
package com.shop.caiyicai.mvp.ui.fragment

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.allen.library.SuperButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jess.arms.di.component.AppComponent
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.BaseDefaultListFragment
import com.shop.caiyicai.di.component.DaggerCartComponent
import com.shop.caiyicai.di.module.CartModule
import com.shop.caiyicai.framework.utils.ShowUtils
import com.shop.caiyicai.mvp.contract.CartContract
import com.shop.caiyicai.mvp.presenter.CartPresenter
import com.shop.caiyicai.mvp.ui.adapter.CartAdapter
import javax.inject.Inject

class CartFragment : BaseDefaultListFragment<CartPresenter, CartAdapter>(), CartContract.View, View.OnClickListener {
    /**
     * These are the values stored in the tvRight tag; comparisons use boxed Int equality, so the
     * tag must hold one of them before any click or price update.
     */
    private val state_Edit = 1
    private var state_Normal = 0

    @Inject
    lateinit var mGson: Gson

    companion object {
        fun newInstance(): CartFragment {
            return CartFragment()
        }

        /**
         * When isBack is true the toolbar gets a back arrow; the no-argument newInstance leaves
         * arguments null, so no arrow appears.
         */
        fun newInstance(isBack: Boolean): CartFragment {
            val bundle = Bundle()
            bundle.putBoolean("isBack", isBack)
            val fragment = CartFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCartComponent.builder()
                .appComponent(appComponent)
                .cartModule(CartModule(this))
                .build()
                .inject(this)
    }

    override fun configAdapter(quickAdapter: CartAdapter?) {
        super.configAdapter(quickAdapter)

        quickAdapter?.apply {
            // Ticking one item stores the choice on that item and redraws the list. It then sets
            // the select-all box from isCheckedAll() and refreshes the total.
            onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                val cartBean = getItem(position)

                when (view.id) {
                    R.id.cbChoosed -> {
                        cartBean!!.isChoosed = (view as CheckBox).isChecked()
                        notifyDataSetChanged()
                        val tbHead = requireView().findViewById<CheckBox>(R.id.checkBox)
                        tbHead.isChecked = isCheckedAll()

                        showTotalPrice()
                    }
                }
            }

            // Quantity changes from a row go to the presenter with the row position and the new
            // count.
            mOnModifyListener = object : CartAdapter.OnModifyListener {
                override fun onChangeCount(position: Int, goodNum: Int) {
                    mPresenter!!.modifyNumByCart(position, goodNum)
                }
            }
        }
    }

    override fun onSetupListDataBefore() {
        super.onSetupListDataBefore()

        val args = arguments
        if (args != null) {
            if (args.getBoolean("isBack")) {
                requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationIcon(R.drawable.public_ic_arrow_back)
                requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { activity!!.onBackPressed() }
            }
        }

        // the tag of tvRight holds the current edit state
        val tr = requireView().findViewById<TextView>(R.id.tvRight)
        tr.tag = state_Normal

        requireView().findViewById<TextView>(R.id.tvRight).setOnClickListener(this)
        requireView().findViewById<CheckBox>(R.id.checkBox).setOnClickListener(this)
        requireView().findViewById<SuperButton>(R.id.sbtnDel).setOnClickListener(this)
        requireView().findViewById<SuperButton>(R.id.sbtnCommit).setOnClickListener(this)
    }

    override fun setupListData() {
        mPresenter!!.getCartItems()
    }


    override fun onClick(v: View) {
        // Returns when the presenter is null or still loading; a click is handled only when
        // isLoading is exactly false.
        if (mPresenter?.isLoading != false) {
            return
        }

        when (v.id) {
            R.id.tvRight -> {
                editStatus(requireView().findViewById<TextView>(R.id.tvRight))
            }
            R.id.checkBox -> {
                requireView().findViewById<CheckBox>(R.id.checkBox).isChecked = requireView().findViewById<CheckBox>(R.id.checkBox).isChecked
                // Passes the current state of the select-all box to the adapter's doChecked, then
                // recomputes the total.
                mAdapter.doChecked(requireView().findViewById<CheckBox>(R.id.checkBox).isChecked)
                showTotalPrice()
            }
            // Deletion happens only after the user confirms the dialog, whose callback calls
            // delCartItems.
            R.id.sbtnDel -> ShowUtils.buildSingleDlg(context,
                    "删除商品？",
                    MaterialDialog.SingleButtonCallback { dialog, which -> mPresenter!!.delCartItems() }).show()

            R.id.sbtnCommit -> mPresenter!!.settleCartItems()
        }
    }


    override fun enableLazyLoad(): Boolean {
        return true
    }


    /**
     * Paging is off, so the list is filled only by getCartItems in setupListData.
     */
    override fun enableLoadMore(): Boolean {
        return false
    }

    override fun initTitleView(): Int {
        return R.layout.toolbar_cart
    }

    override fun initContentView(): Int {
        return R.layout.cart_fragment_cart
    }

    override fun showTotalPrice() {
        // In edit mode the price text is left alone; for example, ticking items while the tag is
        // state_Edit does not change tvPrice.
        if (requireView().findViewById<TextView>(R.id.tvRight).tag == state_Normal) {
            requireView().findViewById<TextView>(R.id.tvPrice).text = mAdapter.computePrice().toString()
        }
    }


    override fun doChecked(isChecked: Boolean) {
        requireView().findViewById<CheckBox>(R.id.checkBox).isChecked = isChecked
    }

    /**
     * Forces normal mode by restoring the tag, the label, the price area and the hidden delete
     * button, without touching item selection.
     */
    override fun resetStates() {
        val tr = requireView().findViewById<TextView>(R.id.tvRight)
        tr.tag = state_Normal
        requireView().findViewById<TextView>(R.id.tvRight).text = "编辑"

        requireView().findViewById<RelativeLayout>(R.id.relytNormal).visibility = View.VISIBLE
        requireView().findViewById<SuperButton>(R.id.sbtnDel).visibility = View.GONE
    }

    /**
     * Flips the mode according to the tag; a tag with any other value leaves the mode unchanged.
     * In every case all selections are cleared and the total is recomputed, so a selection never
     * carries across a mode switch.
     */
    private fun editStatus(view: TextView) {
        val tag = view.tag
        if (tag == state_Normal) {
            view.tag = state_Edit
            view.text = "完成"

            requireView().findViewById<RelativeLayout>(R.id.relytNormal).visibility = View.GONE
            requireView().findViewById<SuperButton>(R.id.sbtnDel).visibility = View.VISIBLE
        } else if (tag == state_Edit) {
            view.tag = state_Normal
            view.text = "编辑"

            requireView().findViewById<RelativeLayout>(R.id.relytNormal).visibility = View.VISIBLE
            requireView().findViewById<SuperButton>(R.id.sbtnDel).visibility = View.GONE
        }

        requireView().findViewById<CheckBox>(R.id.checkBox).isChecked = false
        mAdapter.doChecked(false)
        showTotalPrice()
    }

}
