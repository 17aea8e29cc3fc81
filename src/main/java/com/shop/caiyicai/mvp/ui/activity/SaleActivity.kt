/*
 * Product list screen that filters, sorts and searches goods through a single mutable query map,
 * mParams, which each action edits before calling getPageData on the presenter. The category
 * pop-up, the sales and price sort headers, and the keyword returned from the search screen all go
 * through that map. Choosing a category or running a search clears the map, while sorting only
 * overwrites the type and direction keys, so a sort combines with the current category or keyword.
 * goodsType "1" is put back after every clear. The price sort direction is held in tvPrice.tag.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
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
import kotlinx.android.synthetic.main.activity_sale.*

import javax.inject.Inject

/**
 * Description: 商品页
 */
@Route(path = "/app/main_sale")
class SaleActivity : BaseDefaultListActivity<BrandPresenter, GoodAdapter>(), BrandContract.View,
    View.OnClickListener {

    /**
     * Current query for the list, shared by every filter and sort path; each path that clears it
     * puts goodsType back before loading.
     */
    private val mParams = HashMap<String, String>()

    /**
     * Injected by DaggerBrandComponent; setupCategoryView supplies its list and listeners.
     */
    @Inject
    lateinit var mCategoryView: CategoryPopWindow
    @Inject
    lateinit var mItemDecoration: RecyclerView.ItemDecoration

    override fun initTitleView(): Int = 0

    override fun initContentView(): Int = R.layout.activity_sale

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBrandComponent.builder().appComponent(appComponent).brandModule(BrandModule(this))
            .build().inject(this)
    }

    /**
     * Adds the injected decoration each time this hook runs.
     */
    override fun configRecyclerView(recyclerView: RecyclerView) {
        super.configRecyclerView(recyclerView)
        recyclerView.addItemDecoration(mItemDecoration)
    }

    /**
     * Listeners are attached before the first load.
     */
    override fun onSetupListDataBefore() {
        super.onSetupListDataBefore()
        this.tvCategory.setOnClickListener(this)
        this.tvSales.setOnClickListener(this)
        this.relytPrice.setOnClickListener(this)
        this.imgSearch.setOnClickListener(this)

        // tvPrice.tag must start as an Int, because the price click handler casts it with as Int
        // and would throw on a null tag.
        this.tvPrice.tag = 0

        mParams["goodsType"] = "1"
    }

    /**
     * Loads with whatever mParams holds; at first this is only goodsType "1".
     */
    override fun setupListData() {
        mPresenter!!.getPageData(mParams)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any OK result that carries a non-empty keyword starts a
        // search.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val keyword = data.getStringExtra("keyword")
            if (!TextUtils.isEmpty(keyword)) {
                searchGood(keyword!!)
            }
        }
    }

    /**
     * Each call replaces the pop-up's data and its select listener.
     */
    override fun setupCategoryView(data: List<GoodType>) {
        mCategoryView.setNewData(data)
        mCategoryView.setOnSelectListener(object : CategoryPopWindow.OnSelectListener {
            override fun onSelected(type: GoodType) {
                // Picking a category resets the sort visuals and the price toggle, and the clear
                // below also drops type, direction and title, so the list reloads unsorted and
                // without the search keyword.
                resetSortView()
                tvPrice.tag = 0
                tvCategory.text = type.name
                tvCategory.setTextColor(
                    ArmsUtils.getColor(
                        this@SaleActivity,
                        R.color.color_4C4C4C
                    )
                )

                // The "all" entry leaves no cid filter; any other entry filters by its id.
                if (type.isAllLabel()) {
                    mParams.clear()
                } else {
                    mParams.clear()
                    mParams["cid"] = type.id.toString()
                }
                mParams["goodsType"] = "1"
                mPresenter!!.getPageData(mParams)
            }
        })

        // Restores the normal text colour when the pop-up closes, undoing the accent colour set
        // when it was opened.
        mCategoryView.setOnDismissListener { ->
            this@SaleActivity.tvCategory.setTextColor(
                ArmsUtils.getColor(
                    this@SaleActivity,
                    R.color.color_4C4C4C
                )
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCategory -> {
                mCategoryView.showAsDropDown(this.tvCategory)
                this.tvCategory.setTextColor(ArmsUtils.getColor(this, R.color.colorAccent))
            }
            R.id.tvSales -> {
                sortBySales()
            }
            R.id.relytPrice -> {
                // Toggles the sort on each tap: a tag of 0 sorts descending (direction "1", down
                // icon) and stores 1; the next tap sorts ascending and stores 0.
                val tag = this.tvPrice.tag as Int
                if (tag == 0) {
                    sortByPrice(true)
                    this.tvPrice.tag = 1
                } else {
                    sortByPrice(false)
                    this.tvPrice.tag = 0
                }
            }
            R.id.imgSearch -> {
                // Opens the search screen with request code 6; the keyword comes back through
                // onActivityResult.
                ARouter.getInstance().build("/app/main_search").navigation(this, 6)
            }
        }
    }

    /**
     * Replaces every filter with the keyword, so any category cid and sort keys are removed.
     */
    private fun searchGood(keyword: String) {
        resetSortView()
        mParams.clear()
        mParams["title"] = keyword
        mParams["goodsType"] = "1"
        mPresenter!!.getPageData(mParams)
    }

    /**
     * type "1" sorts by sales, always with direction "1"; cid or title already in the map stay in
     * place.
     */
    private fun sortBySales() {
        resetSortView()
        this.tvSales.setTextColor(ArmsUtils.getColor(this, R.color.colorAccent))
        mParams["type"] = "1"
        mParams["direction"] = "1"
        mPresenter!!.getPageData(mParams)
    }

    /**
     * type "0" sorts by price; isDesc maps to direction "1", otherwise "0", and picks the matching
     * arrow icon.
     */
    private fun sortByPrice(isDesc: Boolean) {
        resetSortView()
        this.tvPrice.setTextColor(ArmsUtils.getColor(this, R.color.colorAccent))
        this.tvPrice.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (isDesc) R.drawable.ic_sort_down else R.drawable.ic_sort_up, 0
        )
        mParams["type"] = "0"
        mParams["direction"] = if (isDesc) "1" else "0"
        mPresenter!!.getPageData(mParams)
    }

    /**
     * Resets only the colours and the price icon; it changes neither mParams nor tvPrice.tag.
     */
    private fun resetSortView() {
        this.tvSales.setTextColor(ArmsUtils.getColor(this, R.color.color_4C4C4C))
        this.tvPrice.setTextColor(ArmsUtils.getColor(this, R.color.color_4C4C4C))
        this.tvPrice.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_sort_normal, 0
        )
    }

}
