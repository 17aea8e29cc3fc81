/*
 * Presenter for a settings screen that gates camera and album access behind runtime permissions,
 * lets PhotoHelper capture or pick a cropped image, and uploads the resulting path as the user's
 * avatar. Activity results with codes 2 to 4 are routed back to PhotoHelper, whose completion
 * callback then calls uploadAvatar. Avatar uploads and profile edits both pass the server reply
 * through flatUserInfo, so the view always receives one HttpResult<UserInfo> shape: a fresh
 * user-info fetch on success, or a locally built failed result otherwise. Logout clears stored
 * user data, posts a "logout" event and closes the view.
 */
package com.shop.caiyicai.mvp.presenter

import android.app.Application
import android.content.Intent
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.PermissionUtil
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.entity.UserInfo
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.contract.SettingContract
import com.shop.caiyicai.utils.PhotoHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.ObservableSource
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class SettingPresenter
@Inject constructor(model: SettingContract.Model, rootView: SettingContract.View) : BasePresenter<SettingContract.Model, SettingContract.View>(model, rootView) {

    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mRxPermissions: RxPermissions

    // Built once in init with cropping enabled; its onComplete callback passes the cropped file
    // path to uploadAvatar, chaining selection and upload through this helper.
    var mPhotoHelper: PhotoHelper

    init {
        mPhotoHelper = PhotoHelper.Builder().isClip(true).photoListener(object : PhotoHelper.OnPhotoResultListener {
            override fun onComplete(path: String) {
                Timber.w("$TAG path：$path")
                uploadAvatar(path)
            }

            override fun onError() {

            }

        }).build()
    }

    // The camera opens only in the permission success callback. A permanent denial shows a hint
    // string instead, and a plain denial does nothing.
    fun setupCamera() {
        val permission = object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                mPhotoHelper.setupCamera(mRootView.context)
            }

            override fun onRequestPermissionFailure(permissions: List<String>) {

            }

            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                mRootView.showMessage(mApplication.getString(R.string.hint_permission_camera))
            }
        }

        PermissionUtil.launchCamera(permission, mRxPermissions, mErrorHandler)
    }

    // Same flow as setupCamera, but it is gated on external-storage permission before the album
    // picker opens.
    fun setupAlibum() {
        val permission = object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                mPhotoHelper.setupAlibum(mRootView.context)
            }

            override fun onRequestPermissionFailure(permissions: List<String>) {

            }

            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                mRootView.showMessage(mApplication.getString(R.string.hint_permission_alibum))
            }
        }

        PermissionUtil.externalStorage(permission, mRxPermissions, mErrorHandler)
    }

    // Only request codes 2, 3 and 4 are forwarded to PhotoHelper; any other code is ignored here.
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // request codes handled by PhotoHelper
        when (requestCode) {
            2,
            3,
            4 -> mPhotoHelper.onActivityResult(mRootView.context, requestCode, resultCode, data)
        }
    }

    // On success the user is fetched again, so the view shows the server's current values rather
    // than the submitted fields. On failure flatUserInfo wraps the server message so that onNext
    // can display it.
    fun modifyUserInfo(params: HashMap<String, String>) {
        mModel.modifyUserInfo(params)
                .flatMap { t: HttpResult<*> ->
                    flatUserInfo(t.isSuccess, t.msg!!)
                }
                .compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResult<UserInfo>>(mErrorHandler){
                    override fun onNext(t: HttpResult<UserInfo>) {
                        if (t.isSuccess) {
                            // The refreshed user is optional; the success message is still shown
                            // when data is null.
                            t.data?.let { mRootView.setupUserInfo(it) }
                            // A fixed success text is shown whether or not refreshed data was
                            // present.
                            mRootView.showMessage("修改成功")
                        } else {
                            mRootView.showMessage(t.msg!!)
                        }
                    }

                })
    }

    // Called from PhotoHelper's completion callback with a local image path. It follows the same
    // refetch-on-success and wrap-on-failure path as modifyUserInfo.
    fun uploadAvatar(path: String) {
        mModel.uploadAvatar(path)
                .flatMap{
                    t: HttpResult<*> ->
                    flatUserInfo(t.isSuccess, t.msg!!)
                }
                .compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResult<UserInfo>>(mErrorHandler){
                    override fun onNext(t: HttpResult<UserInfo>) {
                        if (t.isSuccess) {
                            t.data?.let { mRootView.setupUserInfo(it) }
                            mRootView.showMessage("修改成功")
                        } else {
                            mRootView.showMessage(t.msg!!)
                        }
                    }

                })
    }

    // Stored user data is cleared before the event is posted, and the view is closed last.
    fun logout() {
        UserManager.clearUserData()
        EventBus.getDefault().post("logout", "logout")
        mRootView.killMyself()
    }

    // For example, success=true returns the getUserInfo stream, which replaces the first response.
    // With success=false and msg "x", it emits one HttpResult that has success false, msg "x" and
    // no data. The first response's data is dropped in both cases.
    private fun flatUserInfo(success: Boolean, msg: String): ObservableSource<out HttpResult<UserInfo>> {
        if (success) {
            return mModel.getUserInfo()
        } else {
            val result = HttpResult<UserInfo>()
            result.setSuccess(success)
            result.setMsg(msg)
            return Observable.just(result)
        }

    }
}
