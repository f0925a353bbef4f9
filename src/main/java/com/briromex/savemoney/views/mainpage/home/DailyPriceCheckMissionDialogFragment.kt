/*
 * Shows a full-screen dialog with no title bar that offers the daily price check mission and
 * reports the user's choice to the parent fragment. Both buttons log an analytics event, ask for
 * dismissal and then call the matching Listener method. The back key is swallowed, so the dialog
 * closes only through the buttons or from code. Every dismissal runs onDismiss, which saves the
 * midnight before which the dialog should not return to the "AppStatus" preferences, in epoch
 * milliseconds. That midnight is one day ahead, or fourteen days ahead when the delay checkbox is
 * ticked.
 */
package com.briromex.savemoney.views.mainpage.home

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.briromex.savemoney.R
import com.briromex.savemoney.databinding.ViewDailyPriceCheckMissionBinding
import com.briromex.savemoney.firebase.logevent.PriceCheckMissionAnalyticsHelper
import com.briromex.savemoney.handler.OnSingleClickListener
import java.util.Calendar
import java.util.TimeZone

class DailyPriceCheckMissionDialogFragment : DialogFragment(), DialogInterface.OnKeyListener {

    /**
     * Stays null when the parent fragment does not implement Listener, so the button handlers then
     * log and dismiss but notify no one.
     */
    private var listener: Listener? = null
    /**
     * Set in onCreateView; setNextShowTime reads the delay checkbox through it when the dialog
     * closes.
     */
    private lateinit var binding: ViewDailyPriceCheckMissionBinding

    companion object {

        @JvmStatic
        fun newInstance(): DailyPriceCheckMissionDialogFragment {
            return DailyPriceCheckMissionDialogFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only after the dialog has been created, so the full-screen size
        // is applied here rather than in onCreate.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog?.setOnKeyListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.MyDialogStyle)
        // requireParentFragment throws IllegalStateException unless this fragment was added
        // through a parent fragment's child fragment manager.
        listener = requireParentFragment() as? Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_daily_price_check_mission,
            container,
            false
        )
        // requestFeature must run before the window content is set, so the title bar is removed
        // here, before the returned view is installed.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding.closeButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                PriceCheckMissionAnalyticsHelper.getInstance().closeDailyPriceCheckDialogButtonClicked()
                dismiss()
                listener?.onCloseButtonClick()
            }
        })
        binding.confirmButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                PriceCheckMissionAnalyticsHelper.getInstance().dialogStartPriceCheckMissionButtonClicked()
                dismiss()
                listener?.onPriceCheckButtonClick()
            }
        })
        return binding.root
    }

    /**
     * Truncates to midnight in the default time zone. At 23:30 with the box unchecked, it yields
     * 00:00:00.000 of the next day, 30 minutes later. With the box checked, it yields the midnight
     * that starts the day fourteen days after today.
     */
    private fun setNextShowTime() {
        val calendar = Calendar.getInstance(TimeZone.getDefault()).clone() as Calendar
        calendar.run {
            if (binding.showDelayButton.isChecked) {
                add(Calendar.DAY_OF_MONTH, 14)
                PriceCheckMissionAnalyticsHelper.getInstance().showDialogAfterFourteenDaysChecked()
            } else {
                add(Calendar.DAY_OF_MONTH, 1)
            }
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // If the fragment is already detached, context is null and nothing is saved.
        val sharedPreferences = context?.getSharedPreferences(
            "AppStatus",
            Context.MODE_PRIVATE
        )
        sharedPreferences?.edit()
            ?.putLong(
                "next_show_daily_price_check_mission_dialog_time",
                calendar.timeInMillis
            )?.apply()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs however the dialog closes, so the next show time is written whether a button or
        // code dismissed it.
        setNextShowTime()
    }

    /**
     * Returning true consumes the back key; any other key returns false and gets the dialog's
     * default handling.
     */
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // 在這裡攔截返回鍵，讓 DialogFragment 只能透過它提供的功能被關閉
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    interface Listener {
        fun onPriceCheckButtonClick()

        fun onCloseButtonClick()
    }
}
