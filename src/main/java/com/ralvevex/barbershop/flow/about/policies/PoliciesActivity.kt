/*
 * Shows one PDF document on its own screen. start() packs a file name and a title into an Intent,
 * and onCreate() reads them back and hands them to a PdfViewFragment, which handles the download
 * and display.
 */
package com.ralvevex.barbershop.flow.about.policies

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseActivity
import com.ralvevex.barbershop.fragment.PdfViewFragment

class PoliciesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policies_screen)

        // Missing extras fall back to an empty string, so the fragment always receives non-null
        // arguments.
        val pdfFileName = intent.getStringExtra(PDF_FILE_NAME_EXTRA) ?: ""
        val title = intent.getStringExtra(TITLE_EXTRA) ?: ""
        // There is no savedInstanceState check, so every recreation replaces any restored fragment
        // with a new one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, PdfViewFragment.newInstance(pdfFileName, title), PdfViewFragment.TAG)
            .commitAllowingStateLoss()
    }

    companion object {

        private const val PDF_FILE_NAME_EXTRA = "PDF_FILE_NAME_EXTRA"
        private const val TITLE_EXTRA = "TITLE_EXTRA"

        fun start(context: Context, pdfFileName: String, title: String) {
            val intent = Intent(context, PoliciesActivity::class.java)
            intent.putExtra(PDF_FILE_NAME_EXTRA, pdfFileName)
            intent.putExtra(TITLE_EXTRA, title)
            context.startActivity(intent)
        }
    }
}
