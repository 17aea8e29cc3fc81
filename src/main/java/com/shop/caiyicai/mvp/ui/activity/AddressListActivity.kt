/*
 * Shows the user's addresses and sends changes to other screens or to the presenter. Data loads
 * only through setupListData, which calls getAddress, because pull-to-refresh and load-more are
 * turned off. Row buttons set the default address, delete after a confirmation dialog, or open the
 * edit screen with that row's Address; the bottom button opens the edit screen empty. Both
 * launches expect a result, and any RESULT_OK that comes back refetches the whole list.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.BaseDefaultListActivity
import com.shop.caiyicai.app.config.arouter.RouterInterceptor
import com.shop.caiyicai.di.component.DaggerAddressComponent
import com.shop.caiyicai.di.module.AddressModule
import com.shop.caiyicai.framework.utils.ShowUtils
import com.shop.caiyicai.mvp.contract.AddressContract
import com.shop.caiyicai.mvp.presenter.AddressPresenter
import com.shop.caiyicai.mvp.ui.adapter.AddressAdapter
import kotlinx.android.synthetic.main.activity_address_list.*

@Route(path = "/app/address_list" , extras = RouterInterceptor.NEED_LOGIN)
class AddressListActivity : BaseDefaultListActivity<AddressPresenter, AddressAdapter>(), AddressContract.View {
    override fun notifyRemove(pos: Int) {
        // notifyItemRemoved only updates the view, so the item must already be gone from the
        // adapter's data or later positions fall out of step.
        mAdapter.notifyItemRemoved(pos)
    }
    override fun initContentView(): Int {
        return  R.layout.activity_address_list
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddressComponent
                .builder()
                .appComponent(appComponent)
                .addressModule(AddressModule(this))
                .build()
                .inject(this)
    }

    // With both off, the list changes only through setupListData and notifyRemove.
    override fun enableRefresh(): Boolean = false
    override fun enableLoadMore(): Boolean = false

    override fun configAdapter(quickAdapter: AddressAdapter) {
        super.configAdapter(quickAdapter)
        quickAdapter.onItemChildClickListener = object: BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, BaseViewHolder>, view: View, position: Int) {
                when(view.id){
                    R.id.checkBox -> {
                        // Rows with no item or no addressId are skipped without feedback.
                        quickAdapter.getItem(position)?.also {
                            it.addressId?.also {
                                mPresenter!!.setDefaultAddress(it)
                            }
                        }
                    }
                    R.id.tvDel -> {
                        // position is captured at click time and used only once the dialog is
                        // confirmed; it is also passed as pos so the removed row matches the
                        // deleted address.
                        ShowUtils.buildSingleDlg(this@AddressListActivity, this@AddressListActivity.getString(R.string.dialog_delete_address), object: MaterialDialog.SingleButtonCallback{
                            override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                                quickAdapter.getItem(position)?.also {
                                    it.addressId?.also {
                                        mPresenter!!.delAddress(it, pos = position)
                                    }
                                }
                            }
                        }).show()
                    }
                    R.id.tvEdit -> {
                        // Passes the row's Address under the "address" key that the edit screen's
                        // injector reads; request code 101 marks an edit and 100 marks an add.
                        quickAdapter.getItem(position)?.also {
                            ARouter.getInstance()
                                    .build("/app/address_edit")
                                    .withParcelable("address",it)
                                    .navigation(this@AddressListActivity,101)
                        }
                    }
                }
            }
        }
    }

    override fun onSetupListDataBefore() {
        super.onSetupListDataBefore()
        // The listener is set before the list data is loaded.
        sbtnCommit.setOnClickListener {
            ARouter.getInstance()
                    .build("/app/address_edit")
                    .navigation(this@AddressListActivity,100)
        }
    }
    override fun setupListData() {
        mPresenter!!.getAddress()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so an OK result from either an add or an edit reloads
        // the list.
        if (resultCode == Activity.RESULT_OK) {
            setupListData()
        }
    }
}
