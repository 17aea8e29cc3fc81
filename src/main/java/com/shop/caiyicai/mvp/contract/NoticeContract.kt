/*
 * Fetches a page of notices, taking page number and page size as Strings, for a View that adds
 * nothing to ListOwner.
 */
package com.shop.caiyicai.mvp.contract

import com.jess.arms.mvp.IModel
import com.shop.caiyicai.app.base.entity.PageResult
import com.shop.caiyicai.entity.Notice
import com.shop.caiyicai.framework.ui.ListOwner

import io.reactivex.Observable

/**
 * 资讯公告
 */
interface NoticeContract {
    interface Model : IModel {
        fun getNotices(pageNo: String, pageSize: String): Observable<PageResult<Notice>>
    }

    interface View : ListOwner {

    }
}
