package com.milerix.app.ui.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.TestHosts
import app.core.post
import app.cube.model.MustUpgradeApp
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lastcube.app.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start command (README): ByteApplication from the manifest with the stand-ins up, MainActivity on
 * the timer tab, each of its five tabs and the server's upgrade demand; leaves a picture of the screen
 * in target/start.png. The start opens the ObjectBox store, whose native library is served for x86_64
 * only, so this runs on its own (`mvn -B test -Dtest=StartTest`) and not in the default test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
            TestHosts.socket
        }
    }

    private fun start(): MainActivity =
            Robolectric.buildActivity(MainActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }

    @Test
    fun startsOnTheTimerTabAndOpensEachTab() {
        val activity = start()
        assertTrue(activity.homeFragment.isVisible)
        val root = activity.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target/start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
        val tabs = listOf(R.id.competition to { activity.factory }, R.id.feed to { activity.communityFactory },
                R.id.algorithm to { activity.timerFactory }, R.id.me to { activity.sessionFactory },
                R.id.timer to { activity.homeFragment })
        for ((id, fragment) in tabs) {
            navigation.selectedItemId = id
            ShadowLooper.idleMainLooper()
            assertTrue(fragment().isVisible)
        }
    }

    @Test
    fun mustUpgradeShowsItsDialogAndClosesTheApp() {
        val activity = start()
        MustUpgradeApp("update").post()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        assertTrue(activity.isFinishing)
    }
}
