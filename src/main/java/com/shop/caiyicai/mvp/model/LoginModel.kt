/*
 * Gives the login screen its network calls. Each method passes its arguments unchanged to the
 * ApiService call of the same name and returns that call's Observable. Results come back wrapped
 * in HttpResult, typed per call. Phone numbers, codes, passwords and parameter maps are not
 * checked here. The class holds no state apart from the service proxy.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.LoginInfo
import com.shop.caiyicai.entity.SmsCode
import com.shop.caiyicai.mvp.contract.LoginContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class LoginModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LoginContract.Model {

    /**
     * Public, unlike the private api fields of the sibling models. It is obtained once, when the
     * model is built, and every method here uses it.
     */
    val api: ApiService = repositoryManager.obtainRetrofitService(ApiService::class.java)
    override fun modifyLoginPassword(params: Map<String, String>): Observable<HttpResult<String>> {
        return api.modifyPassword(params)
    }

    override fun modifyPayPassword(params: Map<String, String>): Observable<HttpResult<String>> {
        return api.modifyPayPassword(params)
    }

    override fun loginByPassword(phone: String, password: String): Observable<HttpResult<LoginInfo>> {
        return api.loginByPassword(phone, password)
    }

    override fun loginByCode(phone: String, code: String): Observable<HttpResult<LoginInfo>> {
        return api.loginByCode(phone, code)
    }

    override fun registerByPassword(params: Map<String, String>): Observable<HttpResult<LoginInfo>> {
        return api.registerByPassword(params)
    }


    override fun register(params: Map<String, String>): Observable<HttpResult<LoginInfo>> {
        return api.register(params)
    }


    override fun sendMsg(phone: String): Observable<HttpResult<SmsCode>> {
        return api.sendMsg(phone)
    }

    override fun isBindRecommendCode(phone: String): Observable<HttpResult<Boolean>> {
        return api.isBindRecommendCode(phone)
    }

}
