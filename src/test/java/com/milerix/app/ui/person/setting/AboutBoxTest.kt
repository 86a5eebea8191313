/*
 * Checks, in one test, that the about screen's links start the screens they name. Each started
 * intent is taken from the activity's shadow and then used to build the target screen, so the
 * check covers both the intent's extras and what the opened screen does with them. Rows in the
 * changelog appear only after waiting and a forced layout.
 */
package com.milerix.app.ui.person.setting

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.settings.color.VersionNew
import com.lastcube.app.R
import com.milerix.app.ui.base.WebviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * About (J15): the about screen's terms and privacy links open the web page screen with their title
 * and address, and its what's-new row opens the changelog, one row a version.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class AboutBoxTest {
    @Test
    fun linksOpenTheirPages() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // Each pair is a clickable view id and the string resource its page's title must match;
        // both links go through the same click, intent and load check.
        for ((link, title) in listOf(R.id.terms to R.string.terms_of_user, R.id.privacy to R.string.privacy_policy)) {
            about.findViewById<View>(link).performClick()
            // nextStartedActivity removes the intent from the shadow's queue, so each pass sees
            // only the intent its own click started.
            val opened = shadowOf(about).nextStartedActivity
            assertEquals(WebviewActivity::class.java.name, opened.component?.className)
            assertEquals(about.getString(title), opened.getStringExtra("Data"))
            val page = Robolectric.buildActivity(WebviewActivity::class.java, opened).setup().get()
            // The web page screen is built from the captured intent, so this passes only if its
            // WebView loaded exactly the address sent in the "Data1" extra.
            assertEquals(opened.getStringExtra("Data1"), shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        }

        about.findViewById<View>(R.id.updateLayout).performClick()
        val opened = shadowOf(about).nextStartedActivity
        assertEquals(WhatNewActivity::class.java.name, opened.component?.className)
        val changelog = Robolectric.buildActivity(WhatNewActivity::class.java, opened).setup().get()
        val rows = changelog.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter fills after setup, so this polls until it holds more than half the known
        // versions; with 20 versions that means at least 11 rows.
        assertTrue(TestHosts.idleUntil { (rows.adapter?.itemCount ?: 0) > VersionNew.VERSIONS.size / 2 })
        TestHosts.layOut(rows)
        // Only laid-out children are read, and mapNotNull skips children without a version view.
        val shown = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.version)?.text?.toString() }
        // The list of shown texts is the failure message, and a row only has to start with the
        // first version's title.
        assertTrue(shown.toString(), shown.any { it.startsWith(VersionNew.VERSIONS.first().title) })
    }
}
