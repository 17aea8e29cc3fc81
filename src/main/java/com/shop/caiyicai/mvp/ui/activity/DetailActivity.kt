/*
 * Shows one product's detail page, opened by route with a goodId extra that ARouter copies into
 * goodId during setupActivityComponent. initData wires the views and asks the presenter for the
 * product; setupGoodDetail, the contract's View callback, then fills the banner, price, freight
 * and web description. Scrolling fades the toolbar from transparent to white over the banner. The
 * cart and buy buttons open an AttributeDialog tagged "cart" or "commit", and onOutPut uses the
 * same tag strings to send the chosen options to the presenter.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.ColorUtils
import android.support.v4.widget.NestedScrollView
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.barlibrary.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.shop.caiyicai.R
import com.shop.caiyicai.di.component.DaggerDetailComponent
import com.shop.caiyicai.di.module.DetailModule
import com.shop.caiyicai.entity.AttributeOutput
import com.shop.caiyicai.entity.Banner
import com.shop.caiyicai.entity.GoodDetail
import com.shop.caiyicai.framework.ui.BaseLoadActivity
import com.shop.caiyicai.framework.ui.banner.BannerLoader
import com.shop.caiyicai.framework.ui.banner.bga.BGABannerConfig
import com.shop.caiyicai.mvp.contract.DetailContract
import com.shop.caiyicai.mvp.presenter.DetailPresenter
import com.shop.caiyicai.mvp.ui.dialog.AttributeDialog
import com.shop.caiyicai.utils.CommonUtils
import com.shop.caiyicai.utils.SpanTransformer

import kotlinx.android.synthetic.main.main_activity_detail.*

import javax.inject.Inject

@Route(path = "/app/main_detail")
class DetailActivity : BaseLoadActivity<DetailPresenter>(), DetailContract.View,
        View.OnClickListener, AttributeDialog.OnOutputListener{

    @Autowired
    @JvmField
    var goodId: String? = null

    @Inject
    lateinit var mBannerLoader: BannerLoader

    /**
     * Dagger injects mBannerLoader first, then ARouter copies the "goodId" extra into goodId,
     * leaving it null when the extra is absent.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDetailComponent.builder()
                .appComponent(appComponent)
                .detailModule(DetailModule(this))
                .build()
                .inject(this)
        ARouter.getInstance().inject(this)
    }

    override fun configImmersionBar() {
        mImmersionBar
                .titleBar(public_toolbar, true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init()
    }

    /**
     * setupView runs before any data arrives, so the listeners and the transparent toolbar are in
     * place whether or not a load starts.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        setupView()
        // Both a missing and an empty goodId show the empty state without any request.
        if (!TextUtils.isEmpty(goodId)) {
            mPresenter!!.getGoodDetail(goodId!!)
        }else {
            showEmpty()
        }
    }

    override fun onClick(v: View?) {
        v?.apply {
            when(id){
                R.id.llytHome -> {
                    CommonUtils.navigation("/app/main")
                }
                R.id.sbtnAddCart -> {
                    // getData() can be null, for example before the detail has loaded, and then
                    // the tap does nothing.
                    mPresenter!!.getData()?.let {
                        AttributeDialog.newInstance(it).show(supportFragmentManager, "cart")

                    }
                }
                // Both buy buttons share the "commit" tag, so they end in the same settle flow.
                R.id.sbtnRateCommit, R.id.sbtnCommit -> {
                    mPresenter!!.getData()?.let {
                        AttributeDialog.newInstance(it).show(supportFragmentManager, "commit")

                    }
                }
            }
        }
    }

    /**
     * Tags other than "cart" and "commit" are ignored.
     */
    override fun onOutPut(tag: String, outputData: AttributeOutput) {
        when(tag) {
            "cart" -> {
                mPresenter!!.addToCart(outputData)

            }
            "commit" -> {
                mPresenter!!.settleGood(outputData)
            }
        }
    }

    override fun initContentView(): Int = R.layout.main_activity_detail

    override fun initTitleView(): Int = 0


    /**
     * colorHeight is how far the page can scroll before the toolbar reaches the bottom of the
     * banner; for example a 900px banner, 150px toolbar and 60px status bar give 690.
     */
    private fun setupView() {
        val baseLayoutParams = bgaBanner.layoutParams
        val layoutParams = public_toolbar.layoutParams
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        val colorHeight: Int = baseLayoutParams.height - layoutParams.height - statusBarHeight

        // Blending with a fraction of 0 gives colour 0, a fully transparent toolbar at the start.
        public_toolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(this,R.color.white), 0f))
        public_scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY <= colorHeight) {
                // Continuing the example, scrollY 345 over colorHeight 690 gives 0.5, a
                // half-transparent white toolbar.
                val scale: Float = scrollY.toFloat() / colorHeight
                // 按滚动比例在透明色与白色之间混合，比例取值范围是0~1
                val color: Int = ColorUtils.blendARGB(0, ContextCompat.getColor(applicationContext, R.color.white), scale)
                public_toolbar.setBackgroundColor(color)
                // While over the banner the toolbar uses the white back arrow and hides the title;
                // past the threshold it switches to the dark arrow and shows the title.
                public_toolbar.setNavigationIcon(R.drawable.public_ic_arrow_back_white)
                public_toolbar_title.visibility = View.INVISIBLE
            } else {
                //因为滑动到距离大于头高度的时候scale的值是一个大于1的数，颜色有可能发生突变
                //所以搞成透明度为1的纯色
                val color: Int = ColorUtils.blendARGB(0, ContextCompat.getColor(applicationContext, R.color.white), 1f)
                public_toolbar.setBackgroundColor(color)
                public_toolbar.setNavigationIcon(R.drawable.public_ic_arrow_back)
                public_toolbar_title.visibility = View.VISIBLE
            }
        }

        llytHome.setOnClickListener(this)
        sbtnAddCart.setOnClickListener(this)
        sbtnCommit.setOnClickListener(this)
        sbtnRateCommit.setOnClickListener(this)
    }

    override fun setupGoodDetail(goodDetail: GoodDetail) {

        // banner holds comma-separated image addresses, and each piece becomes one Banner; a null
        // banner leaves the list empty.
        val list = mutableListOf<Banner>()
        goodDetail.banner?.apply {
            val split = split(",")
            split.forEach {
                list.add(Banner().apply { img = it })
            }
        }
        val config: BGABannerConfig = BGABannerConfig.newBuilder()
                .withContext(this)
                .withBannerView(bgaBanner)
                .withData(list)
                .build()
        mBannerLoader.start(config)
        tvTitle.text = goodDetail.title
        tvPrice.text = SpanTransformer.converDetailPrice(goodDetail.discountprice)
        // Type 0 shows the cart row, type 1 adds the points-and-diamonds line with the rate
        // button, and type 2 replaces the price with the diamond price. Any other type leaves the
        // visibilities as the layout set them.
        when(goodDetail.type) {
            0 -> {
                tvRateInfo.visibility = View.GONE
                llytCart.visibility = View.VISIBLE
                sbtnRateCommit.visibility = View.GONE
            }
            1 -> {
                tvRateInfo.visibility = View.VISIBLE
                tvRateInfo.text = SpanTransformer.converRateInfo(goodDetail.point, goodDetail.diamonds)
                llytCart.visibility = View.GONE
                sbtnRateCommit.visibility = View.VISIBLE
            }
            2 -> {
                tvRateInfo.visibility = View.GONE
                llytCart.visibility = View.GONE
                sbtnRateCommit.visibility = View.VISIBLE
                tvPrice.text = SpanTransformer.converDetailDiamondInfo(goodDetail.discountprice, goodDetail.diamonds)
            }
        }

        // Only an exact 0.0 counts as free shipping; otherwise firstPrice 10.0 and nextPrice 5.0
        // give "首件10.0元，此后每件依次加5.0元".
        if (goodDetail.firstPrice == 0.0) {
            tvFreight.text = "运费：包邮"
        }else {
            tvFreight.text = "首件${goodDetail.firstPrice}元，此后每件依次加${goodDetail.nextPrice}元"
        }
        // substring(1) drops the first character of imgUrl before it is appended to the fixed base
        // address, and a null imgUrl loads nothing.
        goodDetail.imgUrl?.apply {
            webView.loadUrl("http://api.mall.example/${substring(1)}")
        }
    }
}
