/*
 * Handles an algorithm added to a custom case and appends it to the case's list. The activity's
 * puzzle type picks a puzzle model, and AlgorithmBuilder turns the event's algorithm steps into a
 * ReverseAlgorithm. That algorithm is loaded into the model, except for type 8, where it is tried
 * after each shape's setup moves until one shape fits. While the list is still empty, the first
 * accepted algorithm also sets the activity's serialization and caseExtra, which needs
 * thumbnailHeader to be set beforehand. An accepted algorithm is appended to algorithmItems and
 * the list adapter is signalled. A rejected one shows a failure toast.
 */
package app.algorithm.session;

import app.events.AddAlgorithmEvent;
import app.algorithm.group.item.AlgorithmDataModel;
import app.core.ViewUtilsKt;
import app.cube.model.ShowFailedToastAction;
import app.cube.model.Clock;
import app.color.algorithm.Algorithm;
import cube.alg.AlgorithmCaseModel;
import cube.alg.ShapeIndex;
import cube.alg.ShapeSpec;
import app.puzzle.algorithm.AlgorithmBuilder;
import app.puzzle.algorithm.ReverseAlgorithm;
import app.geometry.shape.Board;
import app.hex.model.HexBoardModel;
import app.piece.DodecahedronModel;
import app.color.AlgorithmFactory;
import app.color.algorithm.Algorithm2;
import app.board.layout.TileModel;
import app.list.base.BaseRequestAdapter;
import app.mvi.list.UnitResult;

import com.milerix.app.ui.algorithm.create.CreateCaseActivity;
import com.lastcube.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AlgorithmAddConsumer implements io.reactivex.functions.Consumer {
    public final CreateCaseActivity activity;

    public AlgorithmAddConsumer(CreateCaseActivity createCaseActivity) {
        this.activity = createCaseActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // This is the model the algorithm is applied to. Its class follows the puzzle type, and
        // for type 8 it is replaced by a fresh board for each shape attempt.
        AlgorithmFactory puzzle;
        CreateCaseActivity createCaseActivity = this.activity;
        AddAlgorithmEvent addAlgorithmEvent = (AddAlgorithmEvent) obj;
        int i = CreateCaseActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(createCaseActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(addAlgorithmEvent, "it");
        int puzzleType = createCaseActivity.getPuzzleType();
        boolean added = false;
        // Types 0 to 5 use HexBoardModel with puzzleType + 2, so type 3 builds HexBoardModel(5).
        // Types 6 to 9 each get their own model class.
        switch (puzzleType) {
            case 0:
                puzzle = new HexBoardModel(2);
                break;
            case 1:
                puzzle = new HexBoardModel(3);
                break;
            case 2:
                puzzle = new HexBoardModel(4);
                break;
            case 3:
                puzzle = new HexBoardModel(5);
                break;
            case 4:
                puzzle = new HexBoardModel(6);
                break;
            case 5:
                puzzle = new HexBoardModel(7);
                break;
            case 6:
                puzzle = new TileModel(false);
                break;
            case 7:
                puzzle = new DodecahedronModel();
                break;
            case 8:
                puzzle = new app.geometry.turn.Board();
                break;
            case 9:
                puzzle = new Board();
                break;
            // An unknown type still gets a model here, but the second switch's default leaves
            // added false, so that algorithm is rejected with the toast.
            default:
                puzzle = new HexBoardModel(3);
                break;
        }
        AlgorithmBuilder.Companion builder = AlgorithmBuilder.Companion;
        int buildType = createCaseActivity.getPuzzleType();
        Iterable steps = addAlgorithmEvent.getFinger().algorithms;
        // The list is presized to the step count when steps is a Collection, and to 10 otherwise.
        // The loop copies the event's algorithms unchanged for the builder.
        ArrayList moves = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(steps, 10));
        for (Algorithm step : (Iterable<Algorithm>) steps) {
            moves.add(step);
        }
        // reverseAlgorithm is what caseExtra stores. For type 8 it is replaced below by one that
        // includes the matched shape's moves.
        ReverseAlgorithm reverseAlgorithm = builder.build(buildType, moves);
        switch (createCaseActivity.getPuzzleType()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                // For these types added is set no matter what loading does to the model. The only
                // way to fail is a missing thumbnail header.
                puzzle.loadAlgorithm(reverseAlgorithm, true);
                // Only the first algorithm of a case shapes the stored serialization and
                // caseExtra. Later additions leave them as they are.
                if (createCaseActivity.algorithmItems.isEmpty()) {
                    ShapeSpec shapeSpec = createCaseActivity.thumbnailHeader;
                    if (shapeSpec != null) {
                        createCaseActivity.serialization = puzzle.serialize(shapeSpec);
                        createCaseActivity.caseExtra = new AlgorithmCaseModel(reverseAlgorithm, Boolean.TRUE, null, null).toJson();
                    } else {
                        // CaseLoadConsumer sets thumbnailHeader from a SetCustomThumbnail event.
                        // If none has arrived, this throws UninitializedPropertyAccessException
                        // and nothing is added.
                        Intrinsics.throwUninitializedPropertyAccessException("thumbnailHeader");
                        throw null;
                    }
                }
                added = true;
                break;
            // Types 6, 7 and 9 follow the same steps as types 0 to 5; only the model built by the
            // first switch differs.
            case 6:
                puzzle.loadAlgorithm(reverseAlgorithm, true);
                if (createCaseActivity.algorithmItems.isEmpty()) {
                    ShapeSpec shapeSpec2 = createCaseActivity.thumbnailHeader;
                    if (shapeSpec2 != null) {
                        createCaseActivity.serialization = puzzle.serialize(shapeSpec2);
                        createCaseActivity.caseExtra = new AlgorithmCaseModel(reverseAlgorithm, Boolean.TRUE, null, null).toJson();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("thumbnailHeader");
                        throw null;
                    }
                }
                added = true;
                break;
            case 7:
                puzzle.loadAlgorithm(reverseAlgorithm, true);
                if (createCaseActivity.algorithmItems.isEmpty()) {
                    ShapeSpec shapeSpec3 = createCaseActivity.thumbnailHeader;
                    if (shapeSpec3 != null) {
                        createCaseActivity.serialization = puzzle.serialize(shapeSpec3);
                        createCaseActivity.caseExtra = new AlgorithmCaseModel(reverseAlgorithm, Boolean.TRUE, null, null).toJson();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("thumbnailHeader");
                        throw null;
                    }
                }
                added = true;
                break;
            case 8:
                ShapeIndex.Companion shapeCompanion = ShapeIndex.Companion;
                // Type 8 ignores the model from the first switch. The algorithm must be playable
                // after some shape's setup moves, and shapes are checked in allShapes order, with
                // the first fit winning.
                ShapeIndex matchedShape = null;
                String shapeSerialization = null;
                // Try each shape until its moves plus the algorithm can all be applied
                for (ShapeIndex shapeIndex : ShapeIndex.allShapes) {
                    // The shape's setup moves come first, then the built algorithm's turns. For
                    // example, shape moves [s1, s2] and algorithm [a1] give [s1, s2, a1].
                    List turnList = kotlin.collections.CollectionsKt.plus(shapeIndex.moves, reverseAlgorithm.algorithms);
                    // Each shape attempt starts from a fresh board, so turns applied during a
                    // failed attempt do not carry over to the next shape.
                    puzzle = new app.geometry.turn.Board();
                    app.geometry.turn.Board shapeBoard = (app.geometry.turn.Board) puzzle;
                    boolean blocked = false;
                    Iterator it = ((ArrayList) turnList).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Algorithm2 algorithm2 = (Algorithm2) it.next();
                        // Entries with zero turns are skipped without being checked or applied.
                        if (algorithm2.getTurns() != 0) {
                            // An empty result from groupsFor rejects this shape at once. The
                            // remaining turns are not tried, and the loop moves on to the next
                            // shape.
                            if (shapeBoard.groupsFor(algorithm2).isEmpty()) {
                                blocked = true;
                                break;
                            }
                            puzzle.applyAlgorithm(algorithm2);
                        }
                    }
                    if (!blocked) {
                        // The stored algorithm is rebuilt from an empty list and the combined turn
                        // list, so caseExtra carries the shape moves followed by the user's turns.
                        reverseAlgorithm = new ReverseAlgorithm(kotlin.collections.CollectionsKt.emptyList(), turnList);
                        ShapeSpec shapeSpec4 = createCaseActivity.thumbnailHeader;
                        if (shapeSpec4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("thumbnailHeader");
                            throw null;
                        }
                        // This serialization only marks that a shape matched. The stored
                        // serialization is taken again from the same board below.
                        shapeSerialization = puzzle.serialize(shapeSpec4);
                        matchedShape = shapeIndex;
                        break;
                    }
                }
                // If no shape accepted every turn, both values stay null, added stays false and
                // the failure toast is shown.
                if (shapeSerialization != null && matchedShape != null) {
                    if (createCaseActivity.algorithmItems.isEmpty()) {
                        ShapeSpec shapeSpec5 = createCaseActivity.thumbnailHeader;
                        if (shapeSpec5 != null) {
                            createCaseActivity.serialization = puzzle.serialize(shapeSpec5);
                            // For type 8 the case record leaves the second field null, sets the
                            // third to false and records the matched shape's index.
                            createCaseActivity.caseExtra = new AlgorithmCaseModel(reverseAlgorithm, null, Boolean.FALSE, new ShapeIndex(matchedShape.index)).toJson();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("thumbnailHeader");
                            throw null;
                        }
                    }
                    added = true;
                }
                break;
            case 9:
                puzzle.loadAlgorithm(reverseAlgorithm, true);
                if (createCaseActivity.algorithmItems.isEmpty()) {
                    ShapeSpec shapeSpec6 = createCaseActivity.thumbnailHeader;
                    if (shapeSpec6 != null) {
                        createCaseActivity.serialization = puzzle.serialize(shapeSpec6);
                        createCaseActivity.caseExtra = new AlgorithmCaseModel(reverseAlgorithm, Boolean.TRUE, null, null).toJson();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("thumbnailHeader");
                        throw null;
                    }
                }
                added = true;
                break;
            default:
                break;
        }
        if (added) {
            // Each accepted algorithm becomes an item with a freshly generated id. The item keeps
            // the event's original finger and remark, not the shape-extended turn list.
            AlgorithmDataModel algorithmDataModel = new AlgorithmDataModel(Clock.FreeId.INSTANCE.generate(), addAlgorithmEvent.getFinger(), addAlgorithmEvent.getRemark());
            // plus builds a new list with the item at the end, so algorithmItems is replaced
            // rather than changed in place, and the next event sees it as non-empty.
            createCaseActivity.algorithmItems = kotlin.collections.CollectionsKt.plus(createCaseActivity.algorithmItems, algorithmDataModel);
            createCaseActivity.getListController().getAdapter().getRequestSubject().onNext(UnitResult.INSTANCE);
        } else {
            // On rejection the algorithm_not_correct string is shown as a failure toast, and
            // algorithmItems and caseExtra stay unchanged.
            ViewUtilsKt.dispatchUpdate(new ShowFailedToastAction(ViewUtilsKt.getString(R.string.algorithm_not_correct)));
        }
    }
}
