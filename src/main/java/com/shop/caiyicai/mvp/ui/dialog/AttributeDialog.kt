/*
 * Shows a bottom-anchored dialog where the user picks an attribute combination and a quantity for
 * one good, then hands the result to the host activity. newInstance stores the GoodDetail in the
 * arguments, and onCreate injects dependencies and reads it back. onViewCreated wires the
 * listeners, seeds the shared mOutputData and mParams, and asks the presenter for attribute info.
 * The presenter answers through setupAttributeInfo, which fills in picture, price and stock.
 * Commit checks the chosen quantity against that stock before calling OnOutputListener.
 */
package com.shop.caiyicai.mvp.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.allen.library.SuperButton
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.BaseDialogFragment
import com.shop.caiyicai.app.config.image.CommonImageConfigImpl
import com.shop.caiyicai.app.widget.NumberAddSubView
import com.shop.caiyicai.di.component.DaggerAttributeComponent
import com.shop.caiyicai.di.module.AttributeModule
import com.shop.caiyicai.entity.AttributeInfo
import com.shop.caiyicai.entity.AttributeOutput
import com.shop.caiyicai.entity.GoodDetail
import com.shop.caiyicai.mvp.contract.AttributeContract
import com.shop.caiyicai.mvp.presenter.AttributePresenter
import com.shop.caiyicai.mvp.ui.adapter.AttributeAdapter
import com.shop.caiyicai.utils.ConverUtils
import com.shop.caiyicai.utils.blankj.SpanUtils

import javax.inject.Inject

import timber.log.Timber

class AttributeDialog : BaseDialogFragment(), AttributeContract.View {

    @Inject
    lateinit var mAdapter: AttributeAdapter

    @Inject
    lateinit var mPresenter: AttributePresenter
    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Request parameters sent on every presenter lookup, keyed gid, num and attribute; each
     * selection overwrites attribute, so the map always holds the latest choice.
     */
    private val mParams = HashMap<String, String>()
    /**
     * Result object built up in stages: from mData when the view is created, from each server
     * response in setupAttributeInfo, and with num at commit.
     */
    private val mOutputData = AttributeOutput()
    /**
     * Set only when the host context implements OnOutputListener; when it is null, the commit
     * button does nothing.
     */
    private var mOutputListener: OnOutputListener? = null

    /**
     * Assigned only when arguments exist, so the dialog must be created through newInstance before
     * onViewCreated reads it.
     */
    private lateinit var mData: GoodDetail

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is OnOutputListener) {
            mOutputListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish here, before onViewCreated uses mAdapter, mPresenter,
        // mLayoutManager and mImageLoader.
        DaggerAttributeComponent
                .builder()
                .appComponent(ArmsUtils.obtainAppComponentFromContext(context))
                .attributeModule(AttributeModule(this))
                .build()
                .inject(this)

        setStyle(STYLE_NO_TITLE, R.style.Bottom_Dialog)
        if (arguments != null) {
            mData = arguments!!.getParcelable<GoodDetail>("data") as GoodDetail
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.main_dialog_attribute, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ArmsUtils.configRecyclerView(this.view!!.findViewById(R.id.recyclerView), mLayoutManager)
        this.view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // Every selection updates both the output and the request, then queries again, so price
        // and stock follow the chosen combination.
        mAdapter.mAttributeListener = object : AttributeAdapter.OnAttributeListener {
            override fun onAttributeSelected(attribute: String) {
                Timber.i(TAG + "  onAttributeSelected")
                mOutputData.attribute = attribute
                mParams["attribute"] = attribute
                mPresenter.getAttributeInfo(mParams)
            }

        }
        this.view!!.findViewById<ImageView>(R.id.imgClose)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        dismissAllowingStateLoss()
                    }

                })
        this.view!!.findViewById<SuperButton>(R.id.sbtnCommit)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (mOutputListener != null) {
                            // The limit is the stock stored by the last setupAttributeInfo call.
                            // With value 3 and stock 2, a message is shown and the dialog stays
                            // open. With value 2, num becomes 2, the listener gets the result and
                            // the dialog closes.
                            if (this@AttributeDialog.view!!.findViewById<NumberAddSubView>(R.id.numberview).value > mOutputData.stock) {
                                showMessage("库存不足")
                            } else {
                                mOutputData.num = this@AttributeDialog.view!!.findViewById<NumberAddSubView>(R.id.numberview).value
                                // The fragment tag is passed so the host can tell which dialog
                                // answered, and the dialog must have been shown with a non-null
                                // tag.
                                mOutputListener!!.onOutPut(tag!!, mOutputData)
                                dismissAllowingStateLoss()
                            }
                        }
                    }

                })

        // Seeds the output before any response arrives; goodPic is replaced later by the server
        // picture.
        mOutputData.goodId = mData.gid
        mOutputData.name = mData.title
        mOutputData.num = 1
        mOutputData.goodPic = mData.mainPic

        mParams["gid"] = "${mData.gid}"
        // The quantity sent is the initial 1, taken at setup; later changes in the number view are
        // not put into mParams.
        mParams["num"] = "${mOutputData.num}"

        // For goods with attributes, generateAttribute supplies a default selection, so the first
        // lookup already includes an attribute.
        if (mData.haveAttribute()) {
            mAdapter.setNewData(mData.attributes)
            mOutputData.attribute = mAdapter.generateAttribute()
            mParams["attribute"] = "${mOutputData.attribute}"
        }
        // First lookup; its result comes back through setupAttributeInfo.
        mPresenter.getAttributeInfo(mParams)

    }

    @SuppressLint("NewApi")
    override fun configDialog() {
        // Removing the decor padding and using MATCH_PARENT width lets the sheet span the full
        // screen width at the bottom.
        val window = dialog.window!!
        window.decorView.setPadding(0, 0, 0, 0)
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    override fun showLoading() {
        super<BaseDialogFragment>.showLoading()
        view!!.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        super<BaseDialogFragment>.hideLoading()
        view!!.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    override fun setupAttributeInfo(data: AttributeInfo) {
        mOutputData.goodPic = data.mainpic

        val loaderBuilder = CommonImageConfigImpl.Builder()
        loaderBuilder.setImageView(view!!.findViewById(R.id.imgPic))
        loaderBuilder.setUrl(ConverUtils.converImgUrl(data.mainpic))
        mImageLoader.loadImage(context, loaderBuilder.build())

        mOutputData.price = data.discountprice
        val price = SpanUtils()
                .append("¥")
                .setFontSize(12, true)
                .append("${data.discountprice}")
                .setBold()
                .create()
        view!!.findViewById<TextView>(R.id.tvPrice)
                .text = price

        // This stock value is the limit the commit button checks against.
        mOutputData.stock = data.stock
        val stock = SpanUtils().append("库存：")
                .append("${data.stock}")
                .setForegroundColor(ArmsUtils.getColor(context, R.color.color_A1A1A1))
                .create()
        view!!.findViewById<TextView>(R.id.tvStock)
                .text = stock

        // If the good has attributes but no selection exists yet, the let block is skipped and
        // tvAttribute keeps its current visibility and text.
        if (mData.haveAttribute()) {
            mOutputData.attribute?.let {
                val attribute = SpanUtils().append("已选：")
                        .append("${mOutputData.attribute}")
                        .setForegroundColor(ArmsUtils.getColor(context, R.color.color_A1A1A1))
                        .create()
                view!!.findViewById<TextView>(R.id.tvAttribute).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tvAttribute)
                        .text = attribute
            }
        } else {
            view!!.findViewById<TextView>(R.id.tvAttribute).visibility = View.INVISIBLE
        }
    }

    companion object {
        /**
         * The only path that sets the "data" argument, which onCreate requires.
         */
        fun newInstance(data: GoodDetail): AttributeDialog {
            val dialog = AttributeDialog()
            val args = Bundle()
            args.putParcelable("data", data)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Implemented by the host activity and picked up in onAttach; tag is the fragment tag used
     * when showing the dialog.
     */
    interface OnOutputListener {
        fun onOutPut(tag: String, outputData: AttributeOutput)
    }
}
