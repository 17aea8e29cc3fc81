/*
 * Turns each Bill record into one row of the item_bill layout. The row shows the creation time, a
 * coloured one-character badge and a Chinese label chosen from the numeric type code, and the
 * amount with a sign chosen by status. BaseQuickAdapter calls convert once per bound row and
 * reuses holders. Every field the row can show is therefore set or reset on each call, so no text
 * or colour carries over from the bill that last used the holder.
 */
package com.shop.caiyicai.mvp.ui.adapter

import android.widget.TextView

import com.allen.library.SuperButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.entity.Bill

import javax.inject.Inject

class BillAdapter @Inject constructor() : BaseQuickAdapter<Bill, BaseViewHolder>(R.layout.item_bill) {

    /**
     * This method runs in three steps: reset the state label, pick badge and label by type, then
     * format the amount. Its only inputs are the Bill fields createTime, type, status and funds.
     */
    override fun convert(helper: BaseViewHolder, item: Bill) {
        // createTime is shown exactly as stored, with no formatting applied here.
        helper.setText(R.id.tvTime, item.createTime)

        // The label and badge views are looked up once, because every branch of the when below
        // writes to both.
        val tvType = helper.getView<TextView>(R.id.tvType)
        val sbtnIcon = helper.getView<SuperButton>(R.id.sbtnIcon)
        // The state label is hidden before the switch because a reused holder may still show it
        // from an earlier withdrawal row. Only the branch for codes 3, 4 and 5 makes it visible
        // again.
        helper.setVisible(R.id.tvState,false)
        // Each branch sets a badge colour, a badge character and a label. Some codes share one
        // branch, and some separate branches repeat a label: 21 and 22, 23 and 31, 24 and 32.
        // Codes 11, 12, 13, 42, and any code above 44 or below 1, have no branch and fall to else.
        when (item.type) {
            1 -> {
                // setShapeSolidColor returns the same button, which lets setUseShape be chained
                // onto it. Every branch repeats this colour-then-setUseShape pair before setting
                // its character.
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_trade))
                        .setUseShape()
                sbtnIcon.setText("购")
                tvType.text = "普通商品购买"
            }
            2 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_commission))
                        .setUseShape()
                sbtnIcon.setText("收")
                tvType.text = "普通商品销售收入"
            }
            // The three withdrawal codes share one colour, one character and one label, and differ
            // only in the state text picked by the inner when. For example, type 4 shows "提现" with
            // the state "提现成功".
            3,4,5 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_withdraw))
                        .setUseShape()
                sbtnIcon.setText("提")
                tvType.text = "提现"

                helper.setVisible(R.id.tvState,true)
                // This inner when only ever sees 3, 4 or 5, so one of its branches always sets the
                // state text that was made visible just above.
                when(item.type){
                    3->
                        helper.setText(R.id.tvState,"提现审核中")
                    4->
                        helper.setText(R.id.tvState,"提现成功")
                    5->
                        helper.setText(R.id.tvState,"提现失败")
                }
            }
            // Code 6 has its own refund colour, bill_refund, which no other branch uses.
            6 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_refund))
                        .setUseShape()
                sbtnIcon.setText("退")
                tvType.text = "普通商品退款"
            }
            // Code 7 reuses the withdrawal colour and character. It is not one of the codes 3 to
            // 5, so its state label stays hidden.
            7 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_withdraw))
                        .setUseShape()
                sbtnIcon.setText("提")
                tvType.text = "提现审核手续费"
            }
            // Codes 8 and 9 differ only in the label text; both use bill_recharge and the same
            // character.
            8 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_recharge))
                        .setUseShape()
                sbtnIcon.setText("充")
                tvType.text = "支付宝充值"
            }
            9 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_recharge))
                        .setUseShape()
                sbtnIcon.setText("充")
                tvType.text = "微信充值"
            }
            // Codes 10 and 14 share bill_subsidy but have different characters and labels.
            10 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_subsidy))
                        .setUseShape()
                sbtnIcon.setText("邮")
                tvType.text = "邮费"
            }
            14-> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_subsidy))
                        .setUseShape()
                sbtnIcon.setText("签")
                tvType.text = "签到"
            }
            15-> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_trade))
                        .setUseShape()
                sbtnIcon.setText("购")
                tvType.text = "购物车订单"
            }
            16-> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_commission))
                        .setUseShape()
                sbtnIcon.setText("奖")
                tvType.text = "购物积分奖励"
            }
            // Codes 16, 17, 23, 24, 31 and 32 all use the commission colour with the character
            // "奖".
            17 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_commission))
                        .setUseShape()
                sbtnIcon.setText("奖")
                tvType.text = "购物彩钻奖励"
            }
            18 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_commission))
                        .setUseShape()
                sbtnIcon.setText("佣")
                tvType.text = "彩钻商品分润"
            }
            // Code 19 uses the same bill_unknown colour as the else branch, but its own character
            // and label.
            19 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_unknown))
                        .setUseShape()
                sbtnIcon.setText("货")
                tvType.text = "确认收货"
            }
            20 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_trade))
                        .setUseShape()
                sbtnIcon.setText("购")
                tvType.text = "商品购买"
            }
            21 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_trade))
                        .setUseShape()
                sbtnIcon.setText("购")
                tvType.text = "彩钻商品购买"
            }
            22 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_trade))
                        .setUseShape()
                sbtnIcon.setText("购")
                tvType.text = "彩钻商品购买"
            }
            23 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_commission))
                        .setUseShape()
                sbtnIcon.setText("奖")
                tvType.text = "分享佣金"
            }
            24 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_commission))
                        .setUseShape()
                sbtnIcon.setText("奖")
                tvType.text = "培育津贴"
            }
            // Six codes, in two separate runs, collapse into one market-allowance row with
            // identical colour, character and label.
            25,26,27,33,34,35 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_commission))
                        .setUseShape()
                sbtnIcon.setText("奖")
                tvType.text = "市场津贴"
            }
            28 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_commission))
                        .setUseShape()
                sbtnIcon.setText("佣")
                tvType.text = "普通商品省级奖励"
            }
            29 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_commission))
                        .setUseShape()
                sbtnIcon.setText("佣")
                tvType.text = "普通商品市级奖励"
            }
            30 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_commission))
                        .setUseShape()
                sbtnIcon.setText("佣")
                tvType.text = "普通商品区级奖励"
            }
            31 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_commission))
                        .setUseShape()
                sbtnIcon.setText("奖")
                tvType.text = "分享佣金"
            }
            32 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_commission))
                        .setUseShape()
                sbtnIcon.setText("奖")
                tvType.text = "培育津贴"
            }
            36 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_commission))
                        .setUseShape()
                sbtnIcon.setText("佣")
                tvType.text = "品牌商品省级奖励"
            }
            37 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_commission))
                        .setUseShape()
                sbtnIcon.setText("佣")
                tvType.text = "品牌商品市级奖励"
            }
            38 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_commission))
                        .setUseShape()
                sbtnIcon.setText("佣")
                tvType.text = "品牌商品区级奖励"
            }
            // Codes 39 and 40 use bill_income, while code 2, also a sales income, uses
            // bill_commission.
            39 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_income))
                        .setUseShape()
                sbtnIcon.setText("收")
                tvType.text = "品牌商品销售收入"
            }
            40 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_income))
                        .setUseShape()
                sbtnIcon.setText("收")
                tvType.text = "彩钻商品销售收入"
            }
            // Code 41, like code 19, takes the bill_unknown colour.
            41 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_unknown))
                        .setUseShape()
                sbtnIcon.setText("税")
                tvType.text = "暂扣税补还"
            }
            // Codes 43 and 44 use the trade colour but the character "买" instead of "购".
            43 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_trade))
                        .setUseShape()
                sbtnIcon.setText("买")
                tvType.text = "微信支付"
            }
            44 -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_trade))
                        .setUseShape()
                sbtnIcon.setText("买")
                tvType.text = "支付宝支付"
            }
            else -> {
                sbtnIcon.setShapeSolidColor(ArmsUtils.getColor(mContext, R.color.bill_unknown))
                        .setUseShape()
                sbtnIcon.setText("未")
                tvType.text = "未知消费"
            }
        }

        // Status 0 shows funds after a plus sign; any other status shows it after a minus sign.
        // For example, funds 12.5 displays "+12.5" when status is 0 and "-12.5" when status is 1.
        if (item.status == 0) {
            helper.setText(R.id.tvMoney, "+${item.funds}")
        } else {
            helper.setText(R.id.tvMoney, "-${item.funds}")
        }

    }

}
