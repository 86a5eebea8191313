/*
 * Shows a what's-new list with one row per VersionNew.VERSIONS entry, each wrapped in
 * WhatsNewModel and bound by WhatsNewItemBinder.
 */
package com.milerix.app.ui.person.setting

import com.milerix.app.ui.base.BaseNormalListActivity
import com.lastcube.app.R
import shared.list.Model
import shared.list.adapter.ItemDelegate
import shared.list.adapter.ItemHolder
import app.settings.color.VersionNew
import app.settings.color.WhatsNewItemBinder
import app.settings.color.WhatsNewModel
import app.core.getResString

class WhatNewActivity : BaseNormalListActivity() {

  override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> {
    return WhatsNewItemBinder()
  }

  /**
   * Sets the toolbar title as a side effect, so the title is applied each time the items are
   * built.
   */
  override fun createItems(): List<ItemHolder<out Model>> {
    setToolbarTitle(getResString(R.string.what_new))
    return VersionNew.VERSIONS.map {
      WhatsNewModel(it)
    }
  }
}
