/*
 * Turns textual move notation into Algorithm objects for several puzzle families. create picks a
 * builder from the numeric type. Most builders first run parse to split a symbol into its letters,
 * optional layer numbers and a signed turn count, then map the letters onto one concrete class.
 * All functions sit in the companion object and keep no state, so they can be called in any order.
 * Unknown letters give null, and create also turns any thrown exception into null after printing
 * its stack trace.
 */
package app.puzzle.algorithm

import app.board.layout.DualGroupSet
import app.board.layout.FwShape
import app.board.layout.LShape
import app.board.layout.LowerLShape
import app.board.layout.LwShape
import app.board.layout.RShape
import app.board.layout.ReverseRowPattern
import app.board.layout.BShape
import app.board.layout.SideRowPattern
import app.board.layout.SimpleTypeB
import app.board.layout.ThreeGroupSet
import app.board.layout.TypeB
import app.board.layout.TypeL
import app.board.layout.TypeR
import app.board.layout.TypeU
import app.board.layout.UShape
import app.clock.pattern.Axis
import app.clock.pattern.AllAxes
import app.clock.pattern.AllAxesPositive
import app.clock.pattern.DownLeft
import app.clock.pattern.DownLeftTwo
import app.clock.pattern.DownRight
import app.clock.pattern.DownRightTwo
import app.clock.pattern.DownRule
import app.clock.pattern.DownRulePositive
import app.clock.pattern.LeftRule
import app.clock.pattern.LeftRulePositive
import app.clock.pattern.Quadrant
import app.clock.pattern.RightRule
import app.clock.pattern.RightRulePositive
import app.clock.pattern.Upper
import app.clock.pattern.UpperRight
import app.clock.pattern.UpperRightRule
import app.clock.pattern.UpperRule
import app.clock.pattern.YAxisRule
import app.clock.pattern.YRule
import app.clock.pattern.YRulePositive
import app.core.algorithm.Algorithm
import app.geometry.shape.AxisB
import app.geometry.shape.AxisBF
import app.geometry.shape.AxisFront
import app.geometry.shape.AxisLeft
import app.geometry.shape.AxisLeftWide
import app.geometry.shape.AxisPlain
import app.geometry.shape.AxisRight
import app.geometry.shape.AxisRightWide
import app.geometry.shape.AxisX
import app.geometry.shape.AxisY
import app.geometry.shape.ShapeAlgorithm
import app.geometry.turn.SlashTurn
import app.geometry.turn.Turn2
import app.hex.model.AxisTurn
import app.hex.model.BackDeepTurn
import app.hex.model.BackTurn
import app.hex.model.BlockStripeTiling
import app.hex.model.CubeMove
import app.hex.model.DPattern
import app.hex.model.DeepBaseTurn
import app.hex.model.DeepTurn
import app.hex.model.DownStripeTiling
import app.hex.model.EPattern
import app.hex.model.EpsilonTurn
import app.hex.model.FrontSingleTurn
import app.hex.model.LeftSingleTurn
import app.hex.model.LeftStripeTiling
import app.hex.model.LowerMTurn
import app.hex.model.MiddleTurn
import app.hex.model.RightSingleTurn
import app.hex.model.RightStripeTiling
import app.hex.model.ShiftedTiling
import app.hex.model.SlicePattern
import app.hex.model.SliceTurn
import app.hex.model.UDeepTurn
import app.hex.model.UpStripeTiling
import app.hex.model.UTileModel
import app.hex.model.WholeTurn
import app.hex.model.XPattern
import app.hex.model.YPattern
import app.hex.model.ZPattern
import app.piece.BottomLeftTurn
import app.piece.BottomRightTurn
import app.piece.BottomTurn
import app.piece.Bishop
import app.piece.Cannon
import app.piece.DoubleBottomLeftTurn
import app.piece.DoubleBottomRightTurn
import app.piece.FrontTurn
import app.piece.King
import app.piece.LeftTurn
import app.piece.Pawn
import app.piece.Queen
import app.piece.Rook
import app.piece.RightDownTurn
import app.piece.RightTurn
import common.text.SymbolText

/**
 * Has no instance members; everything is reached through the companion object.
 */
class AlgorithmFactory {

    /**
     * Result of parse. algorithm is the symbol with layer digits, quote and count removed. start
     * and end are the parsed layer numbers or null. round is the turn count, negative when the
     * symbol has a quote.
     */
    data class StartAndEnd(val algorithm:String, val start:Int?, val end:Int?, val round:Int)

    companion object {

        /**
         * type selects the notation family; isEven only matters for type 9 and isVariant only for
         * type 10.
         */
        fun create(type:Int,algorithm:String,isEven:Boolean,isVariant:Boolean):Algorithm?{
            return try {
                when(type){
                    // Types 0 to 5 share one notation; the type itself is forwarded because
                    // several move classes are built with type+2.
                    0,1,2,3,4,5-> createByCode(type,algorithm)
                    6-> createVariant(algorithm)
                    7-> createDirectional(algorithm)
                    8-> when {
                        // Two fixed symbols give a SlashTurn of 1 or -1; any other text must be a
                        // whole integer for Turn2, otherwise the result is null.
                        algorithm==""||algorithm==""->SlashTurn(if (algorithm=="") 1 else -1)
                        else->algorithm.toIntOrNull()?.let { Turn2(it) }
                    }
                    9->when {
                        isEven->createWide(algorithm)
                        else->createMirror(algorithm)
                    }
                    // isVariant is passed on as createFromSymbol's isEven flag.
                    10->createFromSymbol(algorithm,isVariant)
                    else->null
                }
            } catch (e:Exception){
                // Malformed input, such as a symbol too short for the substring calls, ends here,
                // so callers see null instead of an exception.
                e.printStackTrace()
                null
            }
        }


        /**
         * Unlike most builders this one does not use parse; the number comes from the extracted
         * digits joined with the character just before the last one.
         */
        fun createFromSymbol(symbol: String, isEven: Boolean): Algorithm? {
            val digits = SymbolText.extractDigits(symbol).toString()
            // Branches are tested top to bottom and the first match wins.
            return when {

                // When the extracted digits do not parse, the YAxisRule gets 2.
                symbol.contains("")->YAxisRule(digits.toIntOrNull()?:2)
                // Quadrant results are picked by exact comparison of the whole symbol; if none
                // matches, the result is null rather than falling through to the shape branch.
                digits!=""&&digits!=""-> when {
                    symbol=="" ->Quadrant(Axis.ZoneTwo(true))
                    symbol=="" ->Quadrant(Axis.ZoneOne(true))
                    symbol=="" ->Quadrant(Axis.ZoneFour(true))
                    symbol=="" ->Quadrant(Axis.ZoneThree(true))
                    else->null
                }
                else-> {
                    // The last two characters are cut off to leave the shape name; a symbol
                    // shorter than two characters throws here, which create turns into null.
                    val shapeSymbol=symbol.substring(0,symbol.length-2)
                    val shapeNumberSymbol=symbol.substring(symbol.length-2,symbol.length-1)
                    // Example: a five-character symbol keeps its first three characters as the
                    // shape, and with digits "1" and a fourth character "2" the number is 12; if
                    // the joined text is not a number it falls back to 1.
                    val numberSymbol=digits+shapeNumberSymbol
                    val number=numberSymbol.toIntOrNull()?:1
                    // isEven picks the Positive or Two variant of each rule.
                    when(shapeSymbol){
                        ""->if (isEven) DownRulePositive(number) else DownRule(number)
                        ""->if (isEven) LeftRulePositive(number) else LeftRule(number)
                        ""->if (isEven) RightRulePositive(number) else RightRule(number)
                        ""->if (isEven) Upper(number) else UpperRule(number)
                        ""->if (isEven) DownLeftTwo(number) else DownLeft(number)
                        ""->if (isEven) DownRightTwo(number) else DownRight(number)
                        ""->if (isEven) YRulePositive(number) else YRule(number)
                        ""->if (isEven) UpperRight(number) else UpperRightRule(number)
                        "ALL"->if (isEven) AllAxesPositive(number) else AllAxes(number)
                        else-> null
                    }
                }
            }
        }


        /**
         * Layer numbers from parse choose between a single-layer class and its deeper counterpart,
         * and type+2 is passed to the classes whose constructors take it.
         */
        fun createByCode(type:Int,symbol:String): CubeMove?{
            val (algorithm,first,end,round)=parse(symbol)
            return when(algorithm){
                "y"->YPattern(round)
                "Fw","f"->when {
                    // Wide moves default to layers 0 to 2, and a lone prefix number becomes the
                    // end layer: "3Uw" gives UpStripeTiling(0,3,1), while "2-3Uw" gives
                    // UpStripeTiling(2,3,1).
                    first==null-> WholeTurn(0,2,round)
                    end==null-> WholeTurn(0,first,round)
                    else-> WholeTurn(first,end,round)
                }
                "z"->ZPattern(round)
                "x"->XPattern(round)
                "u","Uw"->when {
                    first==null-> UpStripeTiling(0,2,round)
                    end==null-> UpStripeTiling(0,first,round)
                    else-> UpStripeTiling(first,end,round)
                }
                "d","Dw"->when {
                    first==null-> DownStripeTiling(0,2,round)
                    end==null-> DownStripeTiling(0,first,round)
                    else-> DownStripeTiling(first,end,round)
                }
                "l","Lw"->when {
                    first==null-> LeftStripeTiling(0,2,round)
                    end==null-> LeftStripeTiling(0,first,round)
                    else-> LeftStripeTiling(first,end,round)
                }
                "r","Rw"->when {
                    first==null-> RightStripeTiling(0,2,round)
                    end==null-> RightStripeTiling(0,first,round)
                    else-> RightStripeTiling(first,end,round)
                }
                "b","Bw"->when {
                    first==null-> BlockStripeTiling(0,2,round)
                    end==null-> BlockStripeTiling(0,first,round)
                    else-> BlockStripeTiling(first,end,round)
                }
                "F"->when (first) {
                    // A missing prefix or a prefix of 0 or 1 means the outer layer, and larger
                    // prefixes are shifted down by 2. The U, D, L, R and B branches follow the
                    // same rule, so "4L'" reaches DeepTurn(type+2,2,-1).
                    null,0,1-> FrontSingleTurn(round)
                    else-> AxisTurn(first-2,round)
                }
                "U"->when (first) {
                    null,0,1-> UTileModel(round)
                    else-> UDeepTurn(first-2,round)
                }
                "D"->when (first) {
                    null,0,1-> DPattern(round)
                    else-> ShiftedTiling(type+2,first-2,round)
                }
                "L"->when (first) {
                    null,0,1-> LeftSingleTurn(round)
                    else-> DeepTurn(type+2,first-2,round)
                }
                "R"->when (first) {
                    null,0,1-> RightSingleTurn(round)
                    else-> DeepBaseTurn(first-2,round)
                }
                "s"->SlicePattern(type+2,round)
                "S"->SliceTurn(type+2,round)
                "M"->MiddleTurn(type+2,round)
                "e"->EpsilonTurn(type+2,round)
                "E"->EPattern(type+2,round)
                "B"->when (first) {
                    null,0,1-> BackTurn(round)
                    else-> BackDeepTurn(type+2,first-2,round)
                }
                "m"->LowerMTurn(type+2,round)
                "MD"->ShiftedTiling(type+2,0,round)
                "MR"-> DeepBaseTurn(0,round)
                "MU"->UDeepTurn(0,round)
                "MF"->AxisTurn(0,round)
                "ML"->DeepTurn(type+2,0,round)
                "MB"->BackDeepTurn(type+2,0,round)
                else->null
            }
        }

        /**
         * Only the letters and turn count from parse are used; layer numbers are ignored.
         */
        fun createDirectional(symbol:String): Algorithm?{
            // The four plus and minus symbols are matched verbatim first, because parse does not
            // reduce them to plain letters and nothing below would match them.
            return when (symbol) {
                "R++"-> RightTurn(2)
                "R--"->RightTurn(-2)
                "D++"->Pawn(2)
                "D--"->Pawn(-2)
                else->{
                    // For example "DBL'2" parses to letters "DBL" and round -2, giving
                    // DoubleBottomLeftTurn(-2).
                    val (algorithm,_,_,round)=parse(symbol)
                    when (algorithm) {
                        "D"->BottomTurn(round)
                        "BL"->Bishop(round)
                        "B"->Cannon(round)
                        "R"->Rook(round)
                        "y"->King(round)
                        "U"->Queen(round)
                        "F"->FrontTurn(round)
                        "BR"->BottomRightTurn(round)
                        "L"->LeftTurn(round)
                        "DL"->BottomLeftTurn(round)
                        "DR"->RightDownTurn(round)
                        "DBL"->DoubleBottomLeftTurn(round)
                        "DBR"->DoubleBottomRightTurn(round)
                        else->null
                    }
                }
            }
        }

        /**
         * Letter case and a trailing v or w select the row pattern, e.g. "Rv'" gives TypeR(-1);
         * layer numbers are ignored.
         */
        fun createVariant(symbol: String): Algorithm?{
            val (algorithm,_,_,round)=parse(symbol)
            return when (algorithm) {
                "U"->SideRowPattern(round)
                "R"->ReverseRowPattern(round)
                "B"->SimpleTypeB(round)
                "L"->LShape(round)
                "r"->RShape(round)
                "b"->BShape(round)
                "l"->LowerLShape(round)
                "u"->UShape(round)
                "Uv"->TypeU(round)
                "Rv"->TypeR(round)
                "Rw"->ThreeGroupSet(round)
                "Bv"->TypeB(round)
                "Lv"->TypeL(round)
                "Fw"->FwShape(round)
                "Dw"->DualGroupSet(round)
                "Lw"->LwShape(round)
                else->null
            }
        }

        /**
         * Used by create for type 9 when isEven is false; it matches the parsed letters against
         * fixed symbols and keeps only the count.
         */
        fun createMirror(symbol: String):Algorithm?{
            val (algorithm,_,_,round)=parse(symbol)
            return when (algorithm) {
                ""->AxisB(round)
                ""->AxisPlain(round)
                ""->AxisRightWide(round)
                ""->AxisLeftWide(round)
                else->null
            }
        }

        /**
         * Used for type 9 when isEven is true; like createMirror it keeps only the count from
         * parse.
         */
        fun createWide(symbol: String):Algorithm?{
            val (algorithm,_,_,round)=parse(symbol)
            return when (algorithm) {
                ""->AxisPlain(round)
                ""->AxisRight(round)
                ""->AxisLeft(round)
                ""->AxisY(round)
                ""->AxisX(round)
                ""->ShapeAlgorithm(round)
                ""->AxisRightWide(round)
                ""->AxisBF(round)
                ""->AxisLeftWide(round)
                ""->AxisB(round)
                ""->AxisFront(round)
                else->null
            }
        }

        // Splits a move symbol into its letters, an optional start/end layer and a signed turn count
        fun parse(algorithm:String): StartAndEnd {
            // Only the last character is read as the count, so "R12" yields round 2 with letters
            // "R1".
            val round:Int
            var body:String
            val quoteIndex=algorithm.indexOf("'",0)
            if (quoteIndex<0){
                // Empty input makes this substring throw.
                val round1=algorithm.substring(algorithm.length-1,algorithm.length).toIntOrNull()
                if (round1!=null){
                    round=round1
                    body=algorithm.substring(0,algorithm.length-1)
                } else {
                    round=1
                    body=algorithm
                }
            } else {
                // With a quote, everything from the quote on is dropped and the count is negated;
                // "R'2" gives round -2 and body "R", and without a final digit the count is -1.
                val round1=algorithm.substring(algorithm.length-1,algorithm.length).toIntOrNull()
                if (round1!=null){
                    round=-round1
                    body=algorithm.substring(0,quoteIndex)
                } else {
                    round=-1
                    body=algorithm.substring(0,quoteIndex)
                }
            }
            // A dash at index 0 is treated like no dash. body is always a prefix of algorithm
            // here, so indices found in body also apply to algorithm.
            val dashIndex=body.indexOf("-",0)
            val first:Int?
            val end:Int?
            if (dashIndex<1){
                // Without a dash only a single leading digit can become first; end stays null.
                first=algorithm.substring(0,1).toIntOrNull()
                end=null
                if (first!=null){
                    body=body.substring(1)
                }
            } else {
                // Only one digit after the dash is read as end; if it is not a digit, body keeps
                // the text after the dash, so "2-Rw" gives first 2, end null and letters "Rw".
                first=algorithm.substring(0,dashIndex).toIntOrNull()
                end=algorithm.substring(dashIndex+1,dashIndex+2).toIntOrNull()
                if (end==null){
                    body=body.substring(dashIndex+1)
                } else {
                    body=body.substring(dashIndex+2)
                }
            }
            return StartAndEnd(body,first,end,round)
        }

    }
}
