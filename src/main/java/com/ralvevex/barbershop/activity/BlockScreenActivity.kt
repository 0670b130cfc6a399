/*
 * Shows a fixed block screen. start() launches it from any Context with no extras, and onCreate
 * only inflates the layout, so the screen holds no state.
 */
package com.ralvevex.barbershop.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseActivity

class BlockScreenActivity : BaseActivity() {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, BlockScreenActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_block_screen)
    }
}
