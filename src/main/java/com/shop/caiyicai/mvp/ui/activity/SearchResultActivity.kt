/*
 * A search result list screen whose initial keyword comes from ARouter. That keyword seeds both
 * the query parameters and the editable search box. Each tap on the search button with a non-blank
 * keyword replaces the title parameter and asks the presenter for page data again. Dagger wires
 * the presenter before ARouter injects the keyword, and onSetupListDataBefore reads keyword, so it
 * needs that injection done first.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.BaseDefaultListActivity
import com.shop.caiyicai.di.component.DaggerSearchResultComponent
import com.shop.caiyicai.di.module.SearchResultModule
import com.shop.caiyicai.mvp.contract.SearchResultContract
import com.shop.caiyicai.mvp.presenter.SearchResultPresenter
import com.shop.caiyicai.mvp.ui.adapter.GoodAdapter
import kotlinx.android.synthetic.main.activity_search_result.*

@Route(path = "/app/main_search_result")
class SearchResultActivity
    : BaseDefaultListActivity<SearchResultPresenter, GoodAdapter>(), SearchResultContract.View {

    @Autowired
    lateinit var keyword: String

    // Parameters handed to the presenter on every load; the "title" entry always holds the latest
    // searched keyword.
    private val mParams = HashMap<String, String>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSearchResultComponent
            .builder()
            .appComponent(appComponent)
            .searchResultModule(SearchResultModule(this))
            .build()
            .inject(this)

        ARouter.getInstance().inject(this)
    }

    override fun initContentView(): Int {
        return R.layout.activity_search_result
    }

    override fun onSetupListDataBefore() {
        super.onSetupListDataBefore()

        mParams["title"] = keyword
        edtSearch.setText(keyword)
        // Puts the cursor after the last character, e.g. index 5 for a five-letter keyword.
        edtSearch.setSelection(keyword.length)

        tvSearch.setOnClickListener {
            // This local shadows the injected keyword, so a new search updates only mParams, not
            // the keyword property.
            val keyword = edtSearch.text.toString().trim()
            val isEmpty = TextUtils.isEmpty(keyword)
            if (isEmpty) {
                showMessage("搜索关键词不能为空")
            } else {
                mParams["title"] = keyword
                setupListData()
            }
        }
    }

    override fun setupListData() {
        mPresenter!!.getPageData(mParams)
    }

    // no separate title view
    override fun initTitleView(): Int {
        return 0
    }

}
