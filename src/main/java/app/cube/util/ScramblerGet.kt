package app.cube.util

import app.beltadex.scramble.Scrambler

/** One scramble from [this] scrambler, as its notation gives it (generated until one passes its check). */
fun Scrambler.get(): String = notation()
