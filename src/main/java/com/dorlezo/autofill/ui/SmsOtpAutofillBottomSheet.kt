package com.dorlezo.autofill.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dorlezo.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The bottom sheet of the SMS code screens: it waits for the code, shows it or an error, and lets
 * the user type the code when none comes.
 */
class SmsOtpAutofillBottomSheet(@JvmField val activity: AutoFillResponseActivity) {

    @JvmField
    val dialog = BottomSheetDialog(activity)

    private val root: View = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_sms_otp, null)

    @JvmField
    val dialogTitle: TextView = root.requireViewById(R.id.sms_otp_title)

    @JvmField
    val dialogMessage: TextView = root.requireViewById(R.id.sms_otp_message)

    @JvmField
    val codeButton: Button = root.requireViewById(R.id.sms_otp_code)

    @JvmField
    val codeDescription: TextView = root.requireViewById(R.id.sms_otp_code_description)

    @JvmField
    val progressImage: ImageView = root.requireViewById(R.id.sms_otp_progress)

    @JvmField
    val otpInput: EditText = root.requireViewById(R.id.sms_otp_input)

    init {
        dialog.setContentView(root)
        // Cancel closes the sheet; fill answers with the code as typed in otpInput.
        root.requireViewById<Button>(R.id.sms_otp_cancel).setOnClickListener(SmsOtpClickListener(this, 0))
        root.requireViewById<Button>(R.id.sms_otp_fill).setOnClickListener(SmsOtpClickListener(this, 1))
        // Cancelling the sheet finishes its host: there is nothing left to fill.
        dialog.setOnCancelListener { activity.finish() }
    }

    fun show() {
        if (!dialog.isShowing) dialog.show()
    }

    fun showError(title: String, message: String) {
        dialogTitle.text = title
        dialogMessage.text = message
        dialogMessage.visibility = View.VISIBLE
        codeButton.visibility = View.GONE
        codeDescription.visibility = View.GONE
        progressImage.visibility = View.GONE
        show()
    }
}
