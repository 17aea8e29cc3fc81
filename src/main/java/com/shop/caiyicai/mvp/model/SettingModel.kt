/*
 * Uploads an avatar, reads the profile and saves profile edits, all for one user. That user's id
 * is read from UserManager once, when the model is built, and every call reuses it. A model built
 * for one login therefore keeps that id for its whole life.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.Avatar
import com.shop.caiyicai.entity.UserInfo
import com.shop.caiyicai.mvp.contract.SettingContract
import io.reactivex.Observable
import java.io.File
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

@ActivityScope
class SettingModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SettingContract.Model {

    private val api: ApiService = repositoryManager.obtainRetrofitService(ApiService::class.java)
    /**
     * The !! throws a NullPointerException during construction when no login info is stored.
     * Injecting this model therefore needs a logged-in user.
     */
    private val uid = UserManager.getLoginInfo()?.id!!
    override fun uploadAvatar(path: String): Observable<HttpResult<Avatar>> {
        val file = File(path);
        // The file goes into the request body directly, labelled image/jpg, with no check on its
        // size or real type.
        val requestFile = RequestBody.create(MediaType.parse("image/jpg"), file)
        val id = MultipartBody.Part.createFormData("uid", uid)
        // The form carries two parts: "uid" holds the user id, and "avatar" holds the file under
        // its own file name.
        val body = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile)
        return api.uploadAvatar(id, body)
    }

    override fun getUserInfo(): Observable<HttpResult<UserInfo>> {
        return api.getUserInfo(uid)
    }

    override fun modifyUserInfo(params: HashMap<String, String>): Observable<HttpResult<String>> {
        // Writes into the caller's own map. The HashMap passed in is changed, and any "uid" the
        // caller put there is replaced.
        params["uid"] = uid
        return api.modifyUserInfo(params)
    }
}
