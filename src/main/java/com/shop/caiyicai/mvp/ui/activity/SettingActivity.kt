/*
 * Settings screen for a logged-in user that shows the nickname, phone number and circular avatar,
 * and lets the user edit the nickname, choose a new avatar from camera or gallery, open the
 * address list or pay-password screens, and log out. Dagger wires the activity to SettingPresenter
 * through SettingModule, which is bound to this view. User actions go to the presenter, which
 * answers through the SettingContract.View members. Camera and gallery results come back through
 * onActivityResult.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.ImageLoader
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.app.config.arouter.RouterInterceptor
import com.shop.caiyicai.app.config.image.CommonImageConfigImpl
import com.shop.caiyicai.di.component.DaggerSettingComponent
import com.shop.caiyicai.di.module.SettingModule
import com.shop.caiyicai.entity.UserInfo
import com.shop.caiyicai.framework.ui.BaseActionActivity
import com.shop.caiyicai.framework.utils.ShowUtils
import com.shop.caiyicai.mvp.contract.SettingContract
import com.shop.caiyicai.mvp.presenter.SettingPresenter
import com.shop.caiyicai.utils.CommonUtils
import kotlinx.android.synthetic.main.activity_setting.*

import javax.inject.Inject

@Route(path = "/app/setting", extras = RouterInterceptor.NEED_LOGIN)
class SettingActivity : BaseActionActivity<SettingPresenter>(), SettingContract.View {
    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component from the app-wide AppComponent and injects this activity, which
        // fills mImageLoader for setupUserInfo.
        DaggerSettingComponent.builder().appComponent(appComponent)
                .settingModule(SettingModule(this)).build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Fills the views straight away from cached user info; if none is cached, the fields stay
        // as laid out until the presenter calls setupUserInfo.
        UserManager.getUserInfo()?.let { setupUserInfo(it) }

        llytNick.setOnClickListener {
            val text = tvNick.text.toString()
            MaterialDialog.Builder(this)
                    .title("昵称")
                    .titleColorRes(R.color.color_4C4C4C)
                    // text input, person name variation, capitalised words
                    .inputType(8289)
                    .positiveText("确定")
                    .input(text.trim(), text.trim(), false) { _, seq ->
                        mPresenter!!.modifyUserInfo(HashMap<String, String>(3).apply {
                            put("key", "nickname")
                            put("value", seq.toString())
                        })
                    }
                    .show()
        }

        relytAvatar.setOnClickListener {
            MaterialDialog.Builder(this)
                    .title("用户头像")
                    .titleColorRes(R.color.color_4C4C4C)
                    .items("拍照上传", "图库选择")
                    .itemsCallback { _, _, position, _ ->
                        if (position == 0) mPresenter!!.setupCamera()
                        else mPresenter!!.setupAlibum()
                    }
                    .build()
                    .show()
        }

        stvAddress.setOnClickListener {
            CommonUtils.navigation("/app/address_list")
        }

        stvPayPassword.setOnClickListener {
            CommonUtils.navigation("/app/modify_pay_pwd")
        }

        sbtnLogout.setOnClickListener {
            ShowUtils.buildSingleDlg(this, "确定登出？", MaterialDialog.SingleButtonCallback { _, _ -> run { mPresenter!!.logout() } }).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that carry no Intent are not passed to the presenter.
        data?.let {
            mPresenter!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Gives the presenter a Context through the contract without it holding the activity type.
     */
    override val context: Context
        get() = this
    override fun setupUserInfo(userInfo: UserInfo) {
        tvNick.text = userInfo.nickname
        tvPhone.text = UserManager.getLoginInfo()?.phone!!
        mImageLoader.loadImage(this, CommonImageConfigImpl.Builder()
                .setImageView(imgAvatar)
                .setUrl(userInfo.avatar)
                .setCircle(true)
                .build())
    }

    /**
     * Returns the layout resource id for the base class to inflate.
     */
    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_setting
}
