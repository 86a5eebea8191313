package app.beltadex.scramble

// Accepts a scramble with at least two of each wide move, none of them making up
// half of all wide moves or more, and 40 to 80 wide moves in all.
class ExtendedWideRule : ScrambleGenerator(
    100,
    listOf(listOf("U", "D", "Uw", "Dw", "3Uw", "3Dw"), listOf("F", "B", "Fw", "Bw", "3Fw", "3Bw"), listOf("R", "L", "Rw", "Lw", "3Rw", "3Lw"))
) {
    override fun isSolvable(scramble: String): Boolean {

        var numUw = 0
        var numFw = 0
        var numRw = 0
        var numDw = 0
        var numBw = 0
        var numLw = 0

        for (move in scramble.split(" ")) {
            // Each move counts toward at most one face, tested in the order U, F, R, D, B, L.
            // "3Uw" contains "Uw" and counts like it. Moves without "w", such as "U" or "R'",
            // count toward none.
            if (move.contains("Uw")) numUw++ else if (move.contains("Fw")) numFw++ else if (move.contains(
                    "Rw"
                )
            ) numRw++ else if (move.contains("Dw")) numDw++ else if (move.contains("Bw")) numBw++ else if (move.contains(
                    "Lw"
                )
            ) numLw++
        }
        val sum = numUw + numFw + numRw + numDw + numBw + numLw
        // sum / 2 is integer division. With sum 41 each count must stay below 20, so a face with
        // 20 of 41 already fails.
        return numUw >= 2 && numUw < sum / 2 && numFw >= 2 && numFw < sum / 2 && numRw >= 2 && numRw < sum / 2 &&
                numDw >= 2 && numDw < sum / 2 && numBw >= 2 && numBw < sum / 2 && numLw >= 2 && numLw < sum / 2
                && sum in 40..80
    }
}
