/*
 * Shows a paged goods list that the user can narrow by category or by a keyword from the search
 * screen, and sort by sales or by price. Every filter and sort change edits the shared mParams map
 * and then asks the presenter for page data with it, so whatever keys remain in the map shape the
 * next request. The price sort direction is kept in the tvPrice view's tag as 0 or 1. The category
 * pop-up is filled when the presenter calls setupCategoryView.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.BaseDefaultListActivity
import com.shop.caiyicai.di.component.DaggerBrandComponent
import com.shop.caiyicai.di.module.BrandModule
import com.shop.caiyicai.entity.GoodType
import com.shop.caiyicai.mvp.contract.BrandContract
import com.shop.caiyicai.mvp.presenter.BrandPresenter
import com.shop.caiyicai.mvp.ui.adapter.GoodAdapter
import com.shop.caiyicai.mvp.ui.widget.CategoryPopWindow
import com.alibaba.android.arouter.facade.annotation.Route
import javax.inject.Inject

/**
 * describe:品牌汇
 */
@Route(path = "/app/main_brand")
class BrandActivity : BaseDefaultListActivity<BrandPresenter, GoodAdapter>(),
        BrandContract.View, View.OnClickListener {
    /**
     * Query sent with every page request. It may hold cid, title, type and direction, and
     * goodsType is put back as "0" after every clear.
     */
    private val mParams = hashMapOf<String, String>()

    @Inject
    lateinit var mCategoryView: CategoryPopWindow
    @Inject
    lateinit var mItemDecoration: RecyclerView.ItemDecoration

    override fun initTitleView(): Int {
        return 0
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBrandComponent
                .builder()
                .appComponent(appComponent)
                .brandModule(BrandModule(this))
                .build()
                .inject(this)
    }

    override fun configRecyclerView(recyclerView: RecyclerView) {
        super.configRecyclerView(recyclerView)
        recyclerView.addItemDecoration(mItemDecoration)
    }

    override fun initContentView(): Int {
        return R.layout.main_activity_brand
    }

    /**
     * Setting the price tag to 0 here matters because the price click casts the tag to Int, and
     * with no tag that cast would throw.
     */
    override fun onSetupListDataBefore() {
        super.onSetupListDataBefore()

        findViewById<TextView>(R.id.tvCategory).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSales).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.relytPrice).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgSearch).setOnClickListener(this)

        val priceView = findViewById<TextView>(R.id.tvPrice)
        priceView.tag = 0

        mParams["goodsType"] = "0"
    }

    override fun setupListData() {
        mPresenter!!.getPageData(mParams)

    }

    /**
     * Only resultCode is checked, so any OK result carrying a non-empty keyword starts a search.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val keyword = data.getStringExtra("keyword")
                if (!TextUtils.isEmpty(keyword)) {
                    searchGood(keyword!!)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgSearch -> {
                // Opens the search screen with request code 6. Its keyword comes back through
                // onActivityResult.
                ARouter.getInstance()
                        .build("/app/main_search")
                        .navigation(this, 6)
            }
            R.id.relytPrice -> {
                val priceView = findViewById<TextView>(R.id.tvPrice)
                // Tag 0 means the next tap sorts descending. The first tap sends direction "1"
                // with the down icon and sets tag 1, and the second tap sends "0" with the up icon
                // and sets tag 0.
                if (priceView.tag as Int == 0) {
                    sortByPrice(true)
                    findViewById<TextView>(R.id.tvPrice).tag = 1
                } else {
                    sortByPrice(false)
                    findViewById<TextView>(R.id.tvPrice).tag = 0
                }
            }
            R.id.tvSales -> {
                sortBySales()
            }
            R.id.tvCategory -> {
                // The label stays highlighted while the pop-up is open. The dismiss listener set
                // in setupCategoryView turns it grey again.
                mCategoryView.showAsDropDown(findViewById(R.id.tvCategory))
                findViewById<TextView>(R.id.tvCategory).setTextColor(ArmsUtils.getColor(this, R.color.colorAccent))
            }
        }
    }

    override fun setupCategoryView(data: List<GoodType>) {
        mCategoryView.setNewData(data)
        mCategoryView.setOnSelectListener(object : CategoryPopWindow.OnSelectListener {
            override fun onSelected(type: GoodType) {

                resetSortView()
                findViewById<TextView>(R.id.tvPrice).tag = 0
                findViewById<TextView>(R.id.tvCategory).text = type.name
                findViewById<TextView>(R.id.tvCategory).setTextColor(ArmsUtils.getColor(this@BrandActivity, R.color.color_4C4C4C))

                // Clearing drops any search title and sort keys, so a category choice starts a
                // fresh unsorted query. An all-label type leaves cid out.
                if (type.isAllLabel()) {
                    mParams.clear()
                } else {
                    mParams.clear()
                    mParams["cid"] = type.id.toString()
                }
                mParams["goodsType"] = "0"
                mPresenter!!.getPageData(mParams)


            }
        })
        mCategoryView.setOnDismissListener { findViewById<TextView>(R.id.tvCategory).setTextColor(ArmsUtils.getColor(this, R.color.color_4C4C4C)) }
    }

    private fun searchGood(keyword: String) {
        resetSortView()
        findViewById<TextView>(R.id.tvPrice).tag = 0
        // A search likewise replaces the category and any sort with just the title.
        mParams.clear()
        mParams["title"] = keyword
        mParams["goodsType"] = "0"
        mPresenter!!.getPageData(mParams)
    }

    private fun sortBySales() {
        resetSortView()
        findViewById<TextView>(R.id.tvSales).setTextColor(ArmsUtils.getColor(this, R.color.colorAccent))

        // Sort keys are added on top of the current map, so an active category or title filter is
        // kept. Sales sorting always sends direction "1".
        mParams["type"] = "1"
        mParams["direction"] = "1"
        mPresenter!!.getPageData(mParams)
    }

    private fun sortByPrice(isDesc: Boolean) {
        resetSortView()
        findViewById<TextView>(R.id.tvPrice).setTextColor(ArmsUtils.getColor(this, R.color.colorAccent))
        findViewById<TextView>(R.id.tvPrice)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isDesc) R.drawable.ic_sort_down else R.drawable.ic_sort_up, 0)

        // Type "0" selects price sorting. Direction "1" is descending and "0" is ascending.
        mParams["type"] = "0"
        mParams["direction"] = if (isDesc) "1" else "0"
        mPresenter!!.getPageData(mParams)
    }

    /**
     * Only the colors and the price icon are reset; the price tag is left alone. Callers that
     * start a new query set the tag back to 0 themselves.
     */
    private fun resetSortView() {
        findViewById<TextView>(R.id.tvSales).setTextColor(ArmsUtils.getColor(this, R.color.color_4C4C4C))
        findViewById<TextView>(R.id.tvPrice).setTextColor(ArmsUtils.getColor(this, R.color.color_4C4C4C))
        findViewById<TextView>(R.id.tvPrice)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
    }


}
