package app.beltadex.scramble

import app.color.Cell

/** The piece's type as the scramble checks read it: the flag bits of the surfaces it shows. */
fun Cell<*>.type(): Int = flags()
