/*
 * Hosts a CompetitionFragment inside the base container activity, titles the toolbar and shows an
 * add menu. Selecting a menu item builds a competition request in one pass: a fixed list of event
 * ids is mapped to scramble lists, some written out and some produced by scramble generators, then
 * ids and lists are zipped into a map and a seven-day window is taken from the current clock. The
 * request is sent through ApiProvider.apiService.createCompetition and its subscription is stored
 * in compositeDisposable. No state is kept between selections, so each selection sends a new
 * request built from scratch.
 */
package com.milerix.app.ui.competition

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.api.ApiProvider
import app.api.competition.CreateCompetitionModel
import app.core.httpScheduler
import app.core.getResString
import app.cube.core.list.view.model.ViewModelErrors
import app.beltadex.scramble.AxisPairScramble
import app.beltadex.scramble.BigCubeGenerator
import app.beltadex.scramble.PatternScramble
import app.beltadex.scramble.BeltadexScrambler
import app.beltadex.scramble.WideLayerGenerator
import app.beltadex.scramble.WideRule
import app.extension.loading
import app.competition.CompetitionFragment
import app.cube.util.get
import com.milerix.app.ui.base.BaseContainerActivity
import com.lastcube.app.R
import java.text.SimpleDateFormat
import java.util.Locale

class CompetitionListActivity : BaseContainerActivity() {

    /**
     * Supplies the fragment the container shows; a new CompetitionFragment is created on every
     * call.
     */
    override fun createFragment(): Fragment = CompetitionFragment()

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        // Runs after the base restore step and does not read savedInstanceState, so the title is
        // set whether the bundle is null or not.
        setToolbarTitle(getResString(R.string.competition))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflates R.menu.add into the menu before deferring to super, whose return value is
        // passed back unchanged.
        menuInflater.inflate(R.menu.add, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Does not check which item was chosen: any selection builds the events, scrambles, dates and
     * presence flags, starts the create request, registers its subscription, and then returns
     * whatever super returns for the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Twelve event ids; their order fixes the order of the scramble lists and of the entries
        // zipped into the map below, and membership in this list decides every presence flag in
        // the request.
        val events = listOf("cube2", "cube3", "cube4", "cube5", "cube6", "cube7",
            "oh3", "beltadex", "megaminx", "skewb", "sq1", "clock"
        )
        // Produces one scramble list per id, in the same order as events, so index i of scrambles
        // belongs to events[i]; an id with no branch throws ViewModelErrors instead of producing a
        // list.
        val scrambles = events.map { id ->
            when (id) {
                "cube2" -> {
                    // Five fixed 2x2 scrambles, so every request carries the same cube2 set.
                    listOf(
                        "R' U' F' U2 F' R U2 R U'",
                        "F U R2 F' U' F2 U' R U2",
                        "U' R' F U2 R U' F U' R'",
                        "U2 R' F U R' F' U F' R",
                        "R' U F' U2 F' U' R2 F2 R'"
                    )
                }
                "cube3" -> {
                    listOf(
                        "D B R' B2 F2 R2 U2 F2 L' F2 R F2 R2 D' L D B' D' U' F",
                        "U' B2 L F2 R2 B2 D2 R' F2 D2 R2 F2 U2 D' B2 F D2 L' F2 U",
                        "R' U F L2 U2 L' B2 R' B2 U2 R B2 U2 L2 B' R' U' F2 L2 B' D'",
                        "L2 F2 D R' F2 U B' R' F L2 F B2 R2 L2 F' U2 B2 D2 L2 D2",
                        "U R2 F L2 U2 F L2 F R2 D2 U2 B' R' U B2 R D U L U2"
                    )
                }
                "cube4" -> {
                    listOf(
                        "R2 D2 U R2 D F2 D' B2 F2 U' L2 F' L' D2 F R' F2 U L F' Uw2 Rw2 F2 L Fw2 R' D' L D2 L2 U' B2 R' B D2 Fw' U B' U Uw Fw Rw B' Rw Fw2 U",
                        "D U2 F2 R2 F2 R2 F2 D2 L' D2 R2 F2 R' U' F U R2 F2 D' R F' Fw2 U' L' D2 L' Uw2 Rw2 D' R2 D2 Fw' Rw2 B U R' U Uw R2 Uw2 Fw F L' B",
                        "B2 R' D2 U2 L' B2 L2 D2 L R' F2 U2 F' R D' B' L2 D' L2 F' L Uw2 R B2 D' U' Fw2 D R' Fw2 U R' Uw2 Fw L2 Fw' U Fw' L2 Rw Fw' Rw' Uw' L B Uw'",
                        "B' D B2 U B2 L2 D' L2 D R2 U2 B2 F R' B' D B' L' F' R F' Uw2 Fw2 Uw2 B2 U Fw2 B' Uw2 U' L2 B' F2 L' B' Rw' Uw2 F Fw Uw' D2 B' L' U Rw' D'",
                        "B L2 D' F2 U B2 R2 U B2 D L2 R2 U B L' U R2 F' R' F' L' Uw2 B' Uw2 D F U Rw2 R2 B2 U B' R2 Rw' B' Uw2 F2 R2 D Uw Rw U Fw F B' L2"
                    )
                }
                "cube5" -> {
                    listOf(
                        "F2 D' F L2 Uw2 U Lw B' Dw' Rw2 U2 Uw B Lw Bw2 Lw2 D' U' R' F2 B' D L D F' L Uw L' F Uw' R D' Fw Bw Rw Dw' Rw Bw2 B Dw2 F Fw Uw2 U' F' U' D' F U2 L' U' L2 Rw2 U2 B' L' B' Dw2 Uw' Bw'",
                        "Bw2 Fw R2 Fw2 Dw B' Rw2 Uw2 Lw2 Dw2 B2 U Uw2 Rw2 U2 Uw2 D' B Rw2 D R2 Uw2 F2 Rw2 D2 Lw Dw' R2 Uw' L' F Lw L2 U Uw' B' D2 Bw U' Lw2 Dw D2 U' Uw' R2 Lw' Fw' Bw2 R2 F Fw' D2 Fw' D' Uw2 Lw Bw R F Dw",
                        "Bw U' R' Fw2 B2 R B' Bw' Fw2 D B2 U' F2 Fw' R D2 U2 Fw' Rw' L' U' Uw2 L2 Dw2 L2 U2 B2 Uw' Dw R2 Uw2 U' Bw' U R Bw F2 B' Lw R' Rw' F Fw' D2 B' L' Rw2 Uw' Bw2 B' U2 L Uw2 Dw L2 B R' Fw' U Uw'",
                        "Rw2 L B2 Lw L' B F Fw2 Lw' Rw2 L' Dw Uw2 R D' Fw' Rw Dw F B' R Fw' B Uw2 Lw' Fw2 Bw' L Fw2 Rw' F' Fw' Uw' U B Lw R Dw Uw2 Rw2 F2 U2 R Dw' Bw' L Lw' D Uw R' B2 Bw' F L' Dw' B' F2 Rw2 Bw2 Fw",
                        "U2 Bw' D2 Rw2 Lw2 F Bw2 U' Uw' L2 Fw Rw' F' Uw Lw2 U Uw' D2 Bw2 Lw' B' U Uw' Bw2 Lw L Bw2 Fw' Dw Lw2 Bw' Rw Dw2 F' Bw2 D' Fw D Rw2 Lw D L Rw2 Dw Lw' L Uw' L2 Fw' U Bw2 Lw2 Bw2 Dw L2 Bw' Uw Bw2 Rw L'"
                    )
                }
                "cube6" -> {
                    // Three scrambles, each from a fresh WideRule via the imported get extension;
                    // the spread turns the mapped array back into the list's vararg elements.
                    listOf(
                        *(0 until 3).map { WideRule().get() }.toTypedArray()
                    )
                }
                "cube7" -> {
                    // Uses the same WideRule generator as cube6, three scrambles per request.
                    listOf(
                        *(0 until 3).map { WideRule().get() }.toTypedArray()
                    )
                }
                "fm3" -> {
                    // A single AxisPairScramble result wrapped in a list, since the range 0 until
                    // 1 runs once.
                    listOf(*(0 until 1).map { AxisPairScramble().get() }.toTypedArray())
                }
                "oh3" -> {
                    listOf(
                        "R2 D2 B2 L' U2 R F2 L F2 R' F2 B D' U2 B D2 F' R2 D2 F2",
                        "D2 F' U' F2 D L2 D' B2 D F2 R2 U F2 L R D L F D2 F2",
                        "R B2 U2 B2 R B2 L2 R' F2 R' U' R F D2 B D2 L2 U2 L",
                        "D2 R2 B2 F2 D' L2 D' B2 R U L D2 U2 B D B2 D'",
                        "U2 F L' D2 R2 B2 R2 B2 D' R2 D B2 D' B' L' R' F U2 F D'"
                    )
                }
                "sq1" -> {
                    // Each Square-1 scramble is one string of slash-separated bracketed pairs
                    // rather than a list of moves.
                    listOf(
                        "(0,5) / (-2,1) / (-1,-1) / (-3,0) / (1,-2) / (0,-1) / (3,0) / (-4,0) / (3,0) / (0,-2) / (0,-4) / (1,0) / (0,-2)",
                        "(-2,0) / (-3,3) / (-4,5) / (-2,-2) / (-3,0) / (0,-4) / (3,0) / (2,0) / (-5,-3) / (4,0) / (1,0) / (6,-2)",
                        "(-5,-3) / (2,5) / (1,-2) / (-4,-1) / (0,-3) / (4,-3) / (6,-3) / (1,0) / (5,0) / (4,-2) / (2,0)",
                        "(1,0) / (2,-4) / (1,4) / (-3,0) / (-1,0) / (3,0) / (0,-4) / (1,0) / (0,-4) / (2,-5) / (4,-4)",
                        "(0,5) / (1,-5) / (0,-3) / (-3,-3) / (-3,0) / (-1,-3) / (3,0) / (0,-3) / (-1,-5) / (4,-3) / (-4,0) / (1,0) / (0,-5)"
                    )
                }
                "clock" -> {
                    // Five scrambles, each from a new BeltadexScrambler, so this list differs
                    // between requests unlike the fixed ones.
                    listOf(
                        *(0 until 5).map { BeltadexScrambler().get() }.toTypedArray()
                    )
                }
                "megaminx" -> {
                    // Five scrambles, each a single string of seven lines joined by newline
                    // characters through plus concatenation, so one list entry holds a whole
                    // multi-line scramble.
                    listOf(
                        "R-- D-- R++ D++ R-- D-- R++ D++ R++ D++ U\n" +
                                "R-- D-- R++ D++ R-- D++ R++ D-- R++ D-- U'\n" +
                                "R++ D++ R-- D-- R++ D-- R++ D-- R++ D-- U'\n" +
                                "R-- D-- R++ D++ R-- D++ R++ D-- R-- D++ U\n" +
                                "R++ D-- R++ D-- R-- D-- R++ D++ R++ D++ U\n" +
                                "R-- D++ R-- D++ R++ D++ R-- D-- R-- D++ U\n" +
                                "R++ D++ R++ D-- R++ D++ R-- D-- R++ D++ U",

                        "R++ D++ R++ D++ R-- D-- R++ D++ R-- D-- U'\n" +
                                "R++ D-- R-- D-- R++ D-- R++ D-- R++ D-- U'\n" +
                                "R++ D-- R++ D++ R-- D-- R-- D++ R-- D-- U'\n" +
                                "R-- D++ R-- D++ R++ D++ R-- D-- R-- D++ U\n" +
                                "R++ D-- R++ D-- R++ D-- R-- D++ R-- D-- U'\n" +
                                "R-- D++ R++ D++ R++ D-- R-- D++ R++ D++ U\n" +
                                "R++ D++ R-- D-- R-- D++ R++ D-- R-- D-- U'",

                        "R-- D-- R++ D++ R-- D-- R-- D-- R++ D++ U\n" +
                                "R++ D++ R++ D++ R++ D-- R++ D-- R++ D-- U'\n" +
                                "R-- D++ R++ D-- R-- D-- R-- D-- R++ D++ U\n" +
                                "R++ D-- R++ D-- R-- D-- R++ D++ R-- D-- U'\n" +
                                "R-- D-- R-- D-- R++ D-- R++ D-- R-- D-- U'\n" +
                                "R++ D-- R++ D++ R++ D-- R-- D++ R-- D-- U'\n" +
                                "R-- D++ R-- D++ R++ D++ R++ D-- R-- D-- U'",

                        "R++ D-- R-- D-- R-- D-- R-- D-- R-- D-- U'\n" +
                                "R++ D++ R-- D-- R++ D++ R++ D++ R-- D++ U\n" +
                                "R-- D-- R-- D++ R-- D-- R++ D++ R++ D-- U'\n" +
                                "R++ D-- R-- D-- R++ D++ R-- D++ R++ D++ U\n" +
                                "R-- D++ R-- D-- R++ D++ R-- D++ R++ D-- U'\n" +
                                "R++ D++ R-- D-- R++ D-- R-- D++ R-- D-- U'\n" +
                                "R-- D-- R++ D-- R++ D++ R++ D-- R-- D-- U'",

                        "R++ D++ R++ D++ R++ D++ R-- D++ R++ D++ U\n" +
                                "R-- D++ R++ D++ R-- D++ R++ D++ R++ D-- U'\n" +
                                "R-- D++ R-- D++ R-- D-- R-- D-- R-- D-- U'\n" +
                                "R-- D++ R-- D-- R++ D-- R-- D-- R-- D++ U\n" +
                                "R-- D++ R++ D++ R-- D-- R++ D++ R++ D-- U'\n" +
                                "R-- D++ R-- D++ R-- D-- R-- D-- R++ D++ U\n" +
                                "R-- D++ R-- D-- R-- D++ R++ D++ R-- D-- U'"
                    )
                }
                "beltadex" -> {
                    // Five fixed scrambles mixing upper-case and lower-case move letters, kept
                    // exactly as written.
                    listOf(
                        "B L B U R' B' L B' l' r' b",
                        "R' L' U R' U' B' L' B L' l' r b",
                        "R' L' B R B R L' R B r u",
                        "R' U' R' U' B' R' B' U l' r b",
                        "L' U R' L' U B R' U l' r' b u"
                    )
                }
                "skewb" -> {
                    // Five fixed skewb scrambles of eight or nine moves each.
                    listOf(
                        "L' R' B' U' B U' L B U'",
                        "U' R B L' R B' U B",
                        "U' B U' B' L U' L' B' R'",
                        "B R' L U' B R' U' B'",
                        "U' R' B' U' L R' L R B"
                    )
                }
                "bf3" -> {
                    // Three fixed scrambles, each ending with wide moves after the face turns.
                    listOf(
                        "F' B2 L2 F2 U2 L U2 L' F2 R2 U2 R2 B L2 F' R' D B' L' B' Rw Uw2",
                        "L2 F2 L2 U' B2 D B2 U2 L2 D' B2 U' L B2 F U R2 U2 B' F' Fw Uw'",
                        "B R L2 B2 R2 D2 R2 D B2 U' L2 D B2 L F2 L2 U2 B D U' F Rw2 Uw2"
                    )
                }
                "bf4" -> {
                    // Three scrambles from a new WideLayerGenerator each.
                    listOf(
                        *(0 until 3).map { WideLayerGenerator().get() }.toTypedArray()
                    )
                }
                "bf5" -> {
                    // Three scrambles from a new BigCubeGenerator each.
                    listOf(
                        *(0 until 3).map { BigCubeGenerator().get() }.toTypedArray()
                    )
                }
                "mbf3" -> {
                    // Five PatternScramble results wrapped in a list.
                    listOf(*(0 until 5).map { PatternScramble().get() }.toTypedArray())
                }
                else -> throw ViewModelErrors
            }
        }
        // Formats today as MM.dd with Locale.US so the digits and separator do not depend on the
        // device locale.
        val currentStartTime = SimpleDateFormat("MM.dd", Locale.US).format(System.currentTimeMillis())
        // 1000 * 60 * 60 * 24 * 7 is 604,800,000 ms, seven days; with the start string this yields
        // a week label shaped MM.dd-MM.dd, which can cross a month or year boundary.
        val currentEndTime = SimpleDateFormat("MM.dd", Locale.US).format(System.currentTimeMillis() + 1000L * 60L * 60L * 24L * 7L)
        // zip pairs events with scrambles by index; both have twelve entries and the ids are
        // distinct, so the map has one entry per event with no key overwritten.
        val map = events.zip(scrambles).toMap()
        // Read after the date strings and separately from the endTime clock read below, so
        // startTime and endTime can differ from exactly seven days by the few milliseconds between
        // reads.
        val currentTime = System.currentTimeMillis()
        // 0 marks an event that is part of the competition, -1 one that is not
        val create = ApiProvider.apiService.createCompetition(
            CreateCompetitionModel(
                year = 2,
                week = "$currentStartTime-$currentEndTime",
                version = 1,
                startTime = currentTime,
                endTime = System.currentTimeMillis() + 1000L * 60L * 60L * 24L * 7L,
                cube2 = if (events.contains("cube2")) 0 else -1,
                cube3 = if (events.contains("cube3")) 0 else -1,
                cube4 = if (events.contains("cube4")) 0 else -1,
                cube5 = if (events.contains("cube5")) 0 else -1,
                cube6 = if (events.contains("cube6")) 0 else -1,
                cube7 = if (events.contains("cube7")) 0 else -1,
                bf3 = if (events.contains("bf3")) 0 else -1,
                fm3 = if (events.contains("fm3")) 0 else -1,
                oh3 = if (events.contains("oh3")) 0 else -1,
                clock = if (events.contains("clock")) 0 else -1,
                megaminx = if (events.contains("megaminx")) 0 else -1,
                beltadex = if (events.contains("beltadex")) 0 else -1,
                skewb = if (events.contains("skewb")) 0 else -1,
                sq1 = if (events.contains("sq1")) 0 else -1,
                bf4 = if (events.contains("bf4")) 0 else -1,
                bf5 = if (events.contains("bf5")) 0 else -1,
                mbf3 = if (events.contains("mbf3")) 0 else -1,
                events = events,
                scramble = map,
            )
        ).httpScheduler().loading().subscribe({}, {})
        // Stores the subscription in compositeDisposable from the base activity; the request runs
        // through the httpScheduler and loading extensions with empty success and error lambdas,
        // so no result reaches this screen.
        compositeDisposable.add(create)
        // The item is still handed to super after the request starts, so base-class handling also
        // runs for the same selection.
        return super.onOptionsItemSelected(item)
    }
}
