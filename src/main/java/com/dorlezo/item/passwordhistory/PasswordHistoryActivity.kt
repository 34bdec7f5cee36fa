package com.dorlezo.item.passwordhistory

import android.os.Bundle
import com.dorlezo.util.clipboard.ClipboardCopyImpl
import javax.inject.Inject

/** Shows the password history of the login whose "uid" its intent carries (the editor's direction). */
class PasswordHistoryActivity : Hilt_PasswordHistoryActivity() {

    @Inject
    lateinit var clipboardCopy: ClipboardCopyImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, PasswordHistoryFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
