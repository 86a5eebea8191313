package app.events

/*
 * The diagram kinds, puzzles, views and extras under the names the thumbnail loader
 * (ThumbnailModelLoader) gives them. Each diagram kind is a cube.alg shape type; its view is the
 * one that draws that kind (see ModelParser for the saved form).
 */

typealias ModelParser = com.milerix.base.algorithm.ModelParser

// Diagram kinds (the header of a saved diagram)
typealias ObliqueHeader = cube.alg.SizedShapeType1
typealias OLLHeader = cube.alg.ShapeType2
typealias PLLHeader = cube.alg.ShapeType3
typealias FlatHeader = cube.alg.SizedShapeType4
typealias MegaminxHeader = cube.alg.ShapeType5
typealias BeltadexHeader = cube.alg.ShapeType6
typealias OutMegaminxHeader = cube.alg.ShapeType7
typealias SQ1Header = cube.alg.ShapeType8
typealias CubeTopDownHeader = cube.alg.SizedShapeType9
typealias AllCubeHeader = cube.alg.SizedShapeType10
typealias SQ1AllHeader = cube.alg.ShapeType11
typealias SimpleSkewbHeader = cube.alg.ShapeType12
typealias AllSkewbHeader = cube.alg.ShapeType13
typealias CubeFlatTopDownHeader = cube.alg.SizedShapeType19

// Puzzles
typealias CubeModel = app.hex.model.HexBoardModel
typealias MegaminxModel = app.piece.DodecahedronModel
typealias SQ1Model = app.geometry.turn.Board
typealias BeltadexModel = app.board.layout.TileModel
typealias SkewbModel = app.geometry.shape.Board

// Moves and arrows
typealias BaseAlgorithm = app.color.algorithm.Algorithm2
typealias CubeAlgorithm = app.hex.model.Algorithm
typealias PuzzleArrow = app.cube.arrows.geometry.Arrow

// Extras of a saved diagram
typealias ArrowExtra = cube.alg.ArrowExtra
typealias AlgorithmsExtra = cube.alg.AlgorithmsExtra
typealias IndexExtra = cube.alg.CountExtra
typealias OLLShowSideExtra = cube.alg.FlagExtra
typealias SQ1RotateExtra = cube.alg.Degree

// Views
typealias ObliqueCubeView = app.cube.arrows.shape.CubeNet2
typealias AllObliqueCubeView = app.cube.arrows.shape.CornerShape
typealias OLLView = app.cube.arrows.DigitView
typealias PLLView = app.cube.arrows.ArrowView
typealias SquareCubeView = app.cube.arrows.shape.CubeView
typealias InMegaminxView = app.diagram.layout.PentagonArrowLayout
typealias OutMegaminxView = app.diagram.layout.PentagonShape
typealias SQ1TopDownView = app.chart.arrow.TriangleLayout
typealias SQ1PairtyView = app.chart.arrow.SingleArrowShape
typealias CubeTopDownView = app.cube.arrows.shape.LabeledShape
typealias CubeSquareUpDownView = app.cube.arrows.shape.MirrorShape
typealias FLRBeltadexView = app.render.face.TriangleShape
typealias SimpleSkewbView = app.shape.cube.CubeShape
typealias AllSkewbView = app.shape.cube.DownShape
