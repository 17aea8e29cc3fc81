/*
 * Shows a one-button message dialog. setContent and setOnConfirmListener must be called before the
 * view is created, because onViewCreated reads the text only once. Pressing confirm runs the
 * listener, then dismisses; with no listener set, the press does nothing and the dialog stays
 * open.
 */
package com.shop.caiyicai.mvp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.BaseDialogFragment

class SingleDialog : BaseDialogFragment() {

    private var mOnConfirmListener: View.OnClickListener? = null
    /**
     * Placeholder text shown when setContent is never called.
     */
    private var content = "content"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_single, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<TextView>(R.id.dlgContent).text = content
        this.view!!.findViewById<TextView>(R.id.dlgConfirm).setOnClickListener {
            // Dismissal happens only inside this block, so it depends on a listener being set.
            mOnConfirmListener?.let {
                it.onClick(this.view!!.findViewById<TextView>(R.id.dlgConfirm))
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Has no effect on a dialog whose view already exists, since the text is copied only in
     * onViewCreated.
     */
    fun setContent(content: String) {
        this.content = content
    }

    fun setOnConfirmListener(listener: View.OnClickListener) {
        mOnConfirmListener = listener
    }

    companion object {
        fun newInstance(): SingleDialog {
            return SingleDialog()
        }
    }

}
