/*
 * Lets the user pick an animation delay on a 41-step seek bar while a PuzzleFragment previews it.
 * The "Data" extra selects the setting: 1 is algorithmSpeed, 2 is ResetAlgorithmSpeed, and
 * anything else is TimerSpeedOption, read after AccountManager.ensureLoaded. restoreState turns
 * the stored delay into a bar position. Each move sends progressToDelay to the fragment and
 * relabels the multiplier. onDestroy writes the delay of the final position back to the same
 * setting.
 */
package com.milerix.app.ui.person.setting.algorithm

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import app.algorithm.setting.SpeedSetupTask
import app.algorithm.sync.AccountManager
import app.animation.TileStyle
import app.events.Setting
import app.util.PuzzleFragment
import com.milerix.app.ui.base.EmptyBaseActivity
import com.lastcube.app.R
import org.jetbrains.anko.startActivity

class AlgorithmSpeedActivity : EmptyBaseActivity() {
    private val speedExtra by lazy {
        intent.getIntExtra("Data", 1)
    }
    override val layoutId: Int = R.layout.activity_algorithm_speed
    lateinit var fragment: PuzzleFragment
    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        val speed = when (speedExtra) {
            1 -> Setting.algorithmSpeed.preference.valueOr(1000)
            2 -> Setting.ResetAlgorithmSpeed.preference.valueOr(500)
            else -> {
                AccountManager.ensureLoaded()
                Setting.TimerSpeedOption.preference.value()
            }
        }
        findViewById<AppCompatSeekBar>(R.id.seekBar).max = 40
        Setting.TileStyleOption.preference.storedValue()
        (Setting.TileStyleOption.preference.storedValue() ?: 2).let {
            TileStyle.values().getOrNull(it)
        }.let {
            PuzzleFragment.newInstance(it ?: TileStyle.ColorBack)
        }.let {
            fragment = it
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
        // Inverse of progressToDelay
        findViewById<AppCompatSeekBar>(R.id.seekBar).progress = when {
            speed > 1000 -> 30 - speed / 100
            speed < 500 -> 40 - (speed - 250) / 25
            speed >= 1000 -> 20
            else -> 30 - (speed - 500) / 50
        }
        // The listener is attached only after the progress is set, so the label is set by hand
        // here and the fragment gets no setMode for the starting position.
        updateSpeedLabel(findViewById<AppCompatSeekBar>(R.id.seekBar).progress)
        findViewById<AppCompatSeekBar>(R.id.seekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                fragment.setMode(progressToDelay(progress))
                updateSpeedLabel(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        Handler().postDelayed(SpeedSetupTask(this, speed), 250)

    }

    fun updateSpeedLabel(progress: Int) {
        // Each band of ten positions scales its own range: 0 shows 0.25x, 10 shows 0.50x, 20 shows
        // 1.00x, 30 shows 2.00x and 40 shows 4.00x.
        when (progress) {
            in 0..10 -> findViewById<TextView>(R.id.speed).text = formatSpeed(0.25F + 0.025F * progress) + "x"
            in 11..20 -> findViewById<TextView>(R.id.speed).text = formatSpeed(0.5F + 0.05F * (progress - 10)) + "x"
            in 21..30 -> findViewById<TextView>(R.id.speed).text = formatSpeed(1F + 0.1F * (progress - 20)) + "x"
            else -> findViewById<TextView>(R.id.speed).text = formatSpeed(2F + 0.2F * (progress - 30)) + "x"
        }
    }

    fun formatSpeed(speed: Float): String {
        return "%.2f".format(speed)
    }

    // Maps the seek bar position to the animation delay in milliseconds
    fun progressToDelay(progress: Int): Int {
        // The delay steps by 100 ms below 20, by 50 ms from 21 to 30 and by 25 ms from 31 to 40: 0
        // gives 3000, 25 gives 750 and 40 gives 250. Positions below 0 also use the last branch.
        return when (progress) {
            20 -> 1000
            in 21..30 -> (1000.0 - (progress - 20) * 0.05 * 1000.0).toInt()
            in 31..40 -> (500F - (progress - 30) * 0.025 * 1000).toInt()
            else -> ((20 - progress) * 0.1 * 1000.0 + 1000.0).toInt()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because of the rounding on restore, a stored 1050 is saved as 1000 even when the bar was
        // never moved.
        when (speedExtra) {
            1 -> Setting.algorithmSpeed.preference.update(progressToDelay(findViewById<AppCompatSeekBar>(R.id.seekBar).progress))
            2 -> Setting.ResetAlgorithmSpeed.preference.update(progressToDelay(findViewById<AppCompatSeekBar>(R.id.seekBar).progress))
            else -> {
                AccountManager.ensureLoaded()
                Setting.TimerSpeedOption.preference.update(progressToDelay(findViewById<AppCompatSeekBar>(R.id.seekBar).progress))
            }
        }
    }
    companion object {
        @JvmStatic
        fun start(context: Context, speed: Int) {
            context.startActivity<AlgorithmSpeedActivity>("Data" to speed)
        }
        const val DEFAULT_INT = 0
    }
}
