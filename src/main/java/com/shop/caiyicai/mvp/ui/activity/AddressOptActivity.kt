/*
 * A list screen that loads addresses through AddressPresenter and lets the user pick one,
 * returning it to the caller as the "address" extra with RESULT_OK. Dagger injects the presenter,
 * then ARouter fills addressId, which configAdapter passes to the adapter when it is non-empty.
 * The edit icon and the commit button open the address edit route with request codes 101 and 100.
 * Any OK result from those screens reloads the list through setupListData.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.allen.library.SuperButton
import com.jess.arms.di.component.AppComponent
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.BaseDefaultListActivity
import com.shop.caiyicai.di.component.DaggerAddressComponent
import com.shop.caiyicai.di.module.AddressModule
import com.shop.caiyicai.mvp.contract.AddressContract
import com.shop.caiyicai.mvp.presenter.AddressPresenter
import com.shop.caiyicai.mvp.ui.adapter.AddressOptAdapter

import kotlin.jvm.JvmField

import org.jetbrains.anko.find

/**
 * 地址选择
 */
@Route(path = "/app/address_opt")
class AddressOptActivity : BaseDefaultListActivity<AddressPresenter, AddressOptAdapter>(),
  AddressContract.View {
  override fun initContentView() = R.layout.activity_address_list

  override fun enableRefresh() = false

  override fun enableLoadMore() = false

  override fun setupActivityComponent(appComponent: AppComponent) {
    DaggerAddressComponent
      .builder()
      .appComponent(appComponent)
      .addressModule(AddressModule(this))
      .build()
      .inject(this)

    // Copies the launching intent's "addressId" extra into addressId.
    ARouter.getInstance()
      .inject(this)
  }

  @JvmField
  @Autowired
  var addressId: String? = null
  override fun notifyRemove(pos: Int) {
  }

  override fun configAdapter(quickAdapter: AddressOptAdapter) {
    super.configAdapter(quickAdapter)
    // TextUtils.isEmpty is true for null, so the !! on the next line cannot throw.
    if (!TextUtils.isEmpty(addressId)) {
      quickAdapter.setAddressId(addressId!!)
    }
    // A row tap returns that address and closes the screen; if getItem yields null, nothing
    // happens.
    quickAdapter.setOnItemClickListener { _, _, i ->
      val address = quickAdapter.getItem(i)
      address?.let {
        val data = Intent()
        data.putExtra("address", it)
        setResult(Activity.RESULT_OK, data)
        killMyself()
      }
    }
    // Only the imgEdit child is handled; clicks on other child views are ignored.
    quickAdapter.setOnItemChildClickListener { adapter, view, i ->
      when (view.id) {
        R.id.imgEdit -> {
          val address = quickAdapter.getItem(i)
          address?.let {
            // Request code 101 marks an edit and 100 marks an add, though onActivityResult treats
            // both the same way.
            ARouter
              .getInstance()
              .build("/app/address_edit")
              .withParcelable("address", it)
              .navigation(this, 101)
          }
        }
      }
    }
  }

  override fun onSetupListDataBefore() {
    super.onSetupListDataBefore()
    find<SuperButton>(R.id.sbtnCommit).setOnClickListener {
      ARouter
        .getInstance()
        .build("/app/address_edit").navigation(this@AddressOptActivity, 100)
    }
  }

  override fun setupListData() {
    mPresenter!!.getAddress()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Any RESULT_OK reloads the addresses, whatever the requestCode; a cancelled return leaves the
    // list as it is.
    if (resultCode == Activity.RESULT_OK) {
      setupListData()
    }
  }
}
