/*
 * solves defaults to -1, which DayDataDelegate treats as not yet counted.
 */
package app.journal.view

import app.mvi.Model

class DayState(val date: Int, val seconds: Int, var solves: Int = -1) : Model
