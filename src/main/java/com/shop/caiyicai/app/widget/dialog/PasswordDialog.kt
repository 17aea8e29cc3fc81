/*
 * Shows a payment password prompt whose text is supplied before display. The host Activity
 * receives the digits through the OnPasswordListener it implements. The listener is picked up from
 * the context on attach, the input view reports the full password, and the dialog forwards it and
 * then closes.
 */
package com.shop.caiyicai.app.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.BaseDialogFragment
import com.shop.caiyicai.app.widget.PaypwdInputView

/**
 * 支付密码弹窗：显示支付金额，输满六位密码后交给宿主 Activity 的 OnPasswordListener 并关闭
 */
class PasswordDialog : BaseDialogFragment()
{
    private var mContent: CharSequence? = null
    private var mListener: PaypwdInputView.OnPasswordListener? = null

    override fun onAttach(context: Context?)
    {
        super.onAttach(context)
        // A host that does not implement the interface leaves mListener null, so the password is
        // dropped but the dialog still closes.
        mListener = context as? PaypwdInputView.OnPasswordListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // mContent is read only here, so setContent has to run before the view is created for the
        // text to appear.
        view.findViewById<TextView>(R.id.tvContent).text = mContent
        view.findViewById<PaypwdInputView>(R.id.pwdInputView).setOnPasswordListener(object : PaypwdInputView.OnPasswordListener
        {
            override fun onPwdInput(pwd: String)
            {
                mListener?.onPwdInput(pwd)
                // Dismissing with allowed state loss lets the dialog close even if the host has
                // already saved its state.
                dismissAllowingStateLoss()
            }
        })
    }

    fun setContent(content: CharSequence)
    {
        mContent = content
    }

    companion object
    {
        fun newInstance() = PasswordDialog()
    }
}
