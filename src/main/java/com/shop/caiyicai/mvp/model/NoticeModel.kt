/*
 * Loads one page of notices by passing the page number and page size to ApiService.getNotices.
 * Both values are strings and are not checked here. The result is a PageResult of Notice, not an
 * HttpResult.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.base.entity.PageResult
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.Notice
import com.shop.caiyicai.mvp.contract.NoticeContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class NoticeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NoticeContract.Model {
    private val api: ApiService = repositoryManager.obtainRetrofitService(ApiService::class.java)
    override fun getNotices(pageNo: String, pageSize: String): Observable<PageResult<Notice>> {
        return api.getNotices(pageNo, pageSize)
    }
}
