/*
 * Fills the about screen with themed text colors, the app name over its version, a fixed update
 * notice and the what's-new text. It also wires click handlers for the terms, privacy and update
 * rows.
 */
package com.milerix.app.ui.person.setting

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.milerix.app.ui.base.EmptyBaseActivity
import com.lastcube.app.R
import app.permission.appVersion
import app.settings.PrivacyPolicyClickListener
import app.settings.TermsOfUseClickListener
import app.settings.WhatNewClickListener
import app.permission.theme
import app.core.getResString

class AboutActivity : EmptyBaseActivity() {
  override val layoutId: Int = R.layout.activity_about

  override fun restoreState(bundle: Bundle?) {
    super.restoreState(bundle)
    // Colors come from the current theme: the name and the update notice use the primary color,
    // the two links the secondary.
    theme {
      findViewById<TextView>(com.taobao.agoo.R.id.info).setTextColor(primaryTextColor)
      findViewById<TextView>(R.id.terms).setTextColor(secondaryTextColor)
      findViewById<TextView>(R.id.privacy).setTextColor(secondaryTextColor)
      findViewById<TextView>(R.id.wechat).setTextColor(primaryTextColor)
    }

    // The line break puts the version under the app name.
    findViewById<TextView>(com.taobao.agoo.R.id.info).text = "${getResString(R.string.app_name)}\n" +
        appVersion
    findViewById<TextView>(R.id.terms).setOnClickListener(TermsOfUseClickListener(this))
    findViewById<TextView>(R.id.privacy).setOnClickListener(PrivacyPolicyClickListener(this))
    findViewById<TextView>(R.id.wechat).text = "由于没有上架各大应用商店，可以关注Sample App公众号获取最新版本信息"
    findViewById<TextView>(R.id.content).text = getResString(R.string.what_new)
    // The whole update row, not only its text, runs WhatNewClickListener.
    findViewById<View>(R.id.updateLayout).setOnClickListener(WhatNewClickListener(this))
  }
}
