/*
 * Shows a full-screen guide overlay for the price check mission button. A press on that button
 * goes to the parent fragment through the Listener interface declared by
 * DailyPriceCheckMissionDialogFragment. Tapping the overlay background dismisses it without a
 * callback. The mission button logs an analytics event, dismisses and calls
 * onPriceCheckButtonClick, and the back key is swallowed. Each dismissal stores false under the
 * first-time flag in the "AppStatus" preferences.
 */
package com.briromex.savemoney.views.mainpage.home

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.briromex.savemoney.R
import com.briromex.savemoney.databinding.ViewPriceCheckMissionButtonGuideBinding
import com.briromex.savemoney.firebase.logevent.PriceCheckMissionAnalyticsHelper
import com.briromex.savemoney.handler.OnSingleClickListener

class PriceCheckButtonGuideDialogFragment : DialogFragment(), DialogInterface.OnKeyListener {

    private var listener: DailyPriceCheckMissionDialogFragment.Listener? = null
    private lateinit var binding: ViewPriceCheckMissionButtonGuideBinding

    companion object {

        @JvmStatic
        fun newInstance(): PriceCheckButtonGuideDialogFragment {
            return PriceCheckButtonGuideDialogFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog?.setOnKeyListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialogStyle)
        // Reuses the other dialog's Listener type, so one parent implementing it serves both
        // dialogs; requireParentFragment throws if there is no parent fragment.
        listener = requireParentFragment() as? DailyPriceCheckMissionDialogFragment.Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_price_check_mission_button_guide,
            container,
            false
        )
        // Taps on views that have their own click listener, such as the mission button, are
        // handled there and do not reach this dismiss-only handler.
        binding.root.setOnClickListener { dismiss() }
        binding.checkMissionButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                PriceCheckMissionAnalyticsHelper.getInstance().homeStartPriceCheckMissionButtonClicked()
                dismiss()
                listener?.onPriceCheckButtonClick()
            }
        })
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The flag is cleared on every dismissal, whether by a background tap or by the mission
        // button; with no attached context nothing is written.
        context?.getSharedPreferences(
            "AppStatus",
            Context.MODE_PRIVATE
        )?.edit()?.putBoolean(
                "is_first_time_to_show_check_mission_button_guide_view",
                false
            )?.apply()
    }

    /**
     * Only the back key is consumed; other keys return false and keep default handling, while
     * background taps can still close the dialog.
     */
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // 在這裡攔截返回鍵，讓 DialogFragment 只能透過它提供的功能被關閉
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
