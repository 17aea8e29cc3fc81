/*
 * Lets the user fill in a new address or change an existing one, then sends it to the presenter.
 * setupActivityComponent first runs the Dagger injection and then the ARouter injection, which
 * copies the launching intent's extras into the fields, and initData depends on both having run.
 * When address is non-null, the form is prefilled and isEdit sends the commit to editAddress
 * instead of addAddress. The location text is set only through the CityPicker callback. Once
 * notifySuccess reports success, the screen returns RESULT_OK and closes, and the list screen
 * reloads on that result.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.lifecycle.Lifecycleable
import com.jess.arms.utils.DeviceUtils
import com.jess.arms.utils.RxLifecycleUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.app.widget.picker.CityPicker
import com.shop.caiyicai.di.component.DaggerAddressEditComponent
import com.shop.caiyicai.di.module.AddressEditModule
import com.shop.caiyicai.entity.Address
import com.shop.caiyicai.framework.ui.BaseActionActivity
import com.shop.caiyicai.mvp.contract.AddressEditContract
import com.shop.caiyicai.mvp.presenter.AddressEditPresenter
import kotlinx.android.synthetic.main.address_activity_edit.*
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.JvmField

@Route(path = "/app/address_edit")
class AddressEditActivity : BaseActionActivity<AddressEditPresenter>(), AddressEditContract.View {
    /**
     * Dagger supplies this handler, and initData passes it to the CityPicker builder.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    /**
     * Built in initData before the tvLocation click stream subscribes, so every picker tap finds
     * it set.
     */
    lateinit var mCityPicker: CityPicker
    /**
     * Read once when the activity is created; it is null when there is no login info, and the
     * commit handler asserts it non-null.
     */
    private val uid = UserManager.loginInfo?.id
    /**
     * The ARouter syringe fills this from the "address" parcelable extra; null means a new address
     * is being created.
     */
    @Autowired
    @JvmField
    var address: Address?= null
    /**
     * Set to true only when address is present in initData; it chooses between the edit and add
     * requests at commit.
     */
    private var isEdit = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddressEditComponent
                .builder()
                .appComponent(appComponent)
                .addressEditModule(AddressEditModule(this))
                .build()
                .inject(this)
        // Runs the Autowired injector, which sets address from the intent.
        ARouter.getInstance().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.address_activity_edit //设置界面布局
    }

    override fun notifySuccess() {
        // The list screen's onActivityResult reloads its data only on RESULT_OK.
        setResult(Activity.RESULT_OK)
        killMyself()
    }

    @SuppressLint("CheckResult")
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The selection listener writes the picked text into tvLocation, which is later sent as
        // "area".
        mCityPicker = CityPicker.Builder()
                .Context(this)
                .ErrorHandler(mErrorHandler)
                .OnSelectListener { tvLocation.text = it }.build()
        address?.also {
            isEdit = true
            edtName.setText(it.name)
            // Moves the cursor to the end of the prefilled name.
            edtName.setSelection(it.name!!.length)
            edtPhone.setText(it.phone)
            tvLocation.text = it.area
            edtArea.setText(it.detail)
            switchButton.isChecked = it.isDefaultAddress()
        }
        // throttleFirst drops any further taps within 2 seconds of the first one, and the
        // lifecycle binding ends the subscription together with the activity.
        RxView.clicks(tvLocation)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(RxLifecycleUtils.bindToLifecycle(this as Lifecycleable<*>))
                .subscribe {
                    // Hides the keyboard before the picker opens.
                    DeviceUtils.hideSoftKeyboard(this, tvLocation)
                    mCityPicker.chooseLocation()
                }
        RxView.clicks(sbtnCommit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .filter {
                    // Checks the four trimmed fields in order; the first empty one shows a message
                    // and returning false drops the click, so a field holding only spaces counts
                    // as empty.
                    listOf(edtName.text.toString().trim()
                            , edtPhone.text.toString().trim()
                            , tvLocation.text.toString().trim()
                            , edtArea.text.toString().trim()).forEach {
                        if (TextUtils.isEmpty(it)) {
                            showMessage("请将信息填写完整")
                            return@filter false
                        }
                    }
                    return@filter true
                }
                .filter {
                    // Checks only the length: a 10-character entry is rejected, while any
                    // 11-character string passes this filter.
                    return@filter if (edtPhone.text.toString().trim().length != 11) {
                        showMessage("请填写正确的手机号码")
                        false
                    } else {
                        true
                    }
                }
                .compose(RxLifecycleUtils.bindToLifecycle(this as Lifecycleable<*>))
                .subscribe {
                    // Every value is a trimmed string taken from the form; "uid" comes from the
                    // login info.
                    val map = hashMapOf(
                            "uid" to uid!!,
                            "name" to edtName.text.toString().trim(),
                            "phone" to edtPhone.text.toString().trim(),
                            "area" to tvLocation.text.toString().trim(),
                            "detail" to edtArea.text.toString().trim()

                    )
                    // The default switch is sent as "1" when checked and "0" when not.
                    if (switchButton.isChecked) {
                        map["defaultAddress"] = "1"
                    } else {
                        map["defaultAddress"] = "0"
                    }
                    if (isEdit) {
                        // Editing adds addressId so the presenter targets the existing record,
                        // while a new address has no id.
                        map.put("addressId", address!!.addressId!!)
                        mPresenter!!.editAddress(map)
                    } else {
                        mPresenter!!.addAddress(map)
                    }
                }
    }
}
