/*
 * Turns a list of numbers into a model object. Element 0 chooses the variant, and each later
 * element is either a code or a plain int; a code is matched against getValue() of an entry in a
 * catalog such as Layer.allLayers(), while a plain int goes straight to a constructor. The five
 * static instances pick the family: turn states from Layer, moves from Corner or plain amounts,
 * board shapes from Surface, stance shapes from Stance, and pieces from Face. Every code lookup is
 * a linear scan that keeps the first match and throws NoSuchElementException when nothing matches.
 * A list too short for its variant fails in List.get, and a non-Number element fails in the cast.
 */
package unnamed;

import app.board.layout.DualSurfaceShape;
import app.board.layout.SingleSurfaceBlock;
import app.board.layout.Surface;
import app.board.layout.TripleSurfaceShape;
import app.geometry.shape.SingleStanceShape;
import app.geometry.shape.Stance;
import app.geometry.shape.TripleStanceShape;
import app.geometry.turn.Layer;
import app.geometry.turn.MirrorSurfaceState;
import app.geometry.turn.ThreeSurfaceState;
import app.geometry.turn.TwoSurfaceState;
import app.hex.model.Corner;
import app.hex.model.CornerCycle;
import app.hex.model.DoubleSurfaceMove;
import app.hex.model.SliceMove;
import app.piece.DualSurface;
import app.piece.Face;
import app.piece.SingleSurface;
import app.piece.TripleSurface;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/* Decodes an encoded list (kind first, then value codes or numbers) into the matching object. */
public final class TypeDecoder extends Lambda implements Function1 {
    /**
     * Each constant fixes the id that invoke switches on; ids 0 to 4 are the only ones with a
     * branch.
     */
    public static final TypeDecoder POSITION_STATE = new TypeDecoder(0);
    public static final TypeDecoder CYCLE = new TypeDecoder(1);
    public static final TypeDecoder SURFACE_SET = new TypeDecoder(2);
    public static final TypeDecoder SHAPE = new TypeDecoder(3);
    public static final TypeDecoder MODE = new TypeDecoder(4);
    public final int id;

    public TypeDecoder(int i) {
        super(1);
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        // This stays false, so the SliceMove flag below is true only when its code is exactly 1.
        boolean defaultFlag = false;
        if (i == 0) {
            List list = (List) obj;
            Intrinsics.e(list, "it");
            Intrinsics.e(list, "type");
            // The variant code is read first. For id 0, a code of 2 yields a TwoSurfaceState and 3
            // a ThreeSurfaceState. Any other value, whether 0, 1 or 7, yields a
            // MirrorSurfaceState.
            int kind = ((Number) list.get(0)).intValue();
            if (kind == 2) {
                int firstValue = ((Number) list.get(1)).intValue();
                Layer first;
                // Layer.allLayers() is scanned afresh for each code, and the first layer whose
                // getValue() equals the code wins, so duplicate values resolve to the earliest
                // entry. Example: [2, 5, 7, 1] gives TwoSurfaceState(layer valued 5, layer valued
                // 7, 1).
                Iterator<Layer> firstIterator = Layer.allLayers().iterator();
                while (true) {
                    if (!firstIterator.hasNext()) {
                        // An unknown code ends the decode here instead of passing a null layer on.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    // The loop has no bound of its own; it ends only on a match or when the
                    // iterator runs out.
                    Layer next = firstIterator.next();
                    if (next.getValue() == firstValue) {
                        first = next;
                        break;
                    }
                }
                int secondValue = ((Number) list.get(2)).intValue();
                Layer second;
                // The second code uses a new iterator, so equal codes such as [2, 5, 5, 0] pick
                // the same layer twice.
                Iterator<Layer> secondIterator = Layer.allLayers().iterator();
                while (true) {
                    if (!secondIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Layer next = secondIterator.next();
                    if (next.getValue() == secondValue) {
                        second = next;
                        break;
                    }
                }
                // Element 3 is a raw amount, not a code, and is passed on without any check.
                int amount = ((Number) list.get(3)).intValue();
                return new TwoSurfaceState(first, second, amount);
            } else if (kind != 3) {
                int firstValue = ((Number) list.get(1)).intValue();
                Layer first;
                Iterator<Layer> firstIterator = Layer.allLayers().iterator();
                while (true) {
                    if (!firstIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Layer next = firstIterator.next();
                    if (next.getValue() == firstValue) {
                        first = next;
                        break;
                    }
                }
                // Elements 2 and 3 are both raw ints, so [1, 4, 2, 3] yields
                // MirrorSurfaceState(layer valued 4, 2, 3).
                int firstAmount = ((Number) list.get(2)).intValue();
                int secondAmount = ((Number) list.get(3)).intValue();
                return new MirrorSurfaceState(first, firstAmount, secondAmount);
            } else {
                // Kind 3 needs at least four elements, and each of indices 1 to 3 must be a layer
                // code that resolves.
                int firstValue = ((Number) list.get(1)).intValue();
                Layer first;
                Iterator<Layer> firstIterator = Layer.allLayers().iterator();
                while (true) {
                    if (!firstIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Layer next = firstIterator.next();
                    if (next.getValue() == firstValue) {
                        first = next;
                        break;
                    }
                }
                int secondValue = ((Number) list.get(2)).intValue();
                Layer second;
                Iterator<Layer> secondIterator = Layer.allLayers().iterator();
                while (true) {
                    if (!secondIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Layer next = secondIterator.next();
                    if (next.getValue() == secondValue) {
                        second = next;
                        break;
                    }
                }
                int thirdValue = ((Number) list.get(3)).intValue();
                Layer third;
                Iterator<Layer> thirdIterator = Layer.allLayers().iterator();
                while (true) {
                    if (!thirdIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Layer next = thirdIterator.next();
                    if (next.getValue() == thirdValue) {
                        third = next;
                        break;
                    }
                }
                return new ThreeSurfaceState(first, second, third);
            }
        } else if (i == 1) {
            List list = (List) obj;
            Intrinsics.e(list, "it");
            Intrinsics.e(list, "value");
            // For moves (id 1), kind 2 gives a DoubleSurfaceMove, 3 gives a CornerCycle, and
            // anything else gives a SliceMove. Only the slice variant reads no catalog.
            int kind = ((Number) list.get(0)).intValue();
            if (kind == 2) {
                int cornerValue = ((Number) list.get(1)).intValue();
                Corner corner;
                Iterator<Corner> cornerIterator = Corner.allCorners().iterator();
                while (true) {
                    if (!cornerIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Corner next = cornerIterator.next();
                    if (next.getValue() == cornerValue) {
                        corner = next;
                        break;
                    }
                }
                // The amount comes from index 3, so index 2 is never read here, though the list
                // still needs four elements. Example: [2, 6, 0, 2] gives DoubleSurfaceMove(corner
                // valued 6, 2).
                int amount = ((Number) list.get(3)).intValue();
                return new DoubleSurfaceMove(corner, amount);
            } else if (kind != 3) {
                int amount = ((Number) list.get(1)).intValue();
                // Only the exact value 1 sets the flag; 0, 2 or -1 all leave it false. Example:
                // [0, 3, 1] gives SliceMove(3, true).
                boolean flag = ((Number) list.get(2)).intValue() == 1 ? true : defaultFlag;
                return new SliceMove(amount, flag);
            } else {
                int cornerValue = ((Number) list.get(1)).intValue();
                Corner corner;
                Iterator<Corner> cornerIterator = Corner.allCorners().iterator();
                while (true) {
                    if (!cornerIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Corner next = cornerIterator.next();
                    if (next.getValue() == cornerValue) {
                        corner = next;
                        break;
                    }
                }
                // Here the amount comes from index 4, leaving indices 2 and 3 unread, so the list
                // needs at least five elements. Example: [3, 6, 0, 0, 1] gives CornerCycle(corner
                // valued 6, 1).
                int amount = ((Number) list.get(4)).intValue();
                return new CornerCycle(corner, amount);
            }
        } else if (i == 2) {
            List list = (List) obj;
            Intrinsics.e(list, "it");
            Intrinsics.e(list, "type");
            // For board shapes (id 2), kind 2 gives a DualSurfaceShape from two Surface codes, 3
            // gives a TripleSurfaceShape from three, and any other kind gives a
            // SingleSurfaceBlock.
            int kind = ((Number) list.get(0)).intValue();
            if (kind == 2) {
                int firstValue = ((Number) list.get(1)).intValue();
                Surface first;
                Iterator<Surface> firstIterator = Surface.allSurfaces().iterator();
                while (true) {
                    if (!firstIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Surface next = firstIterator.next();
                    if (next.getValue() == firstValue) {
                        first = next;
                        break;
                    }
                }
                int secondValue = ((Number) list.get(2)).intValue();
                Surface second;
                Iterator<Surface> secondIterator = Surface.allSurfaces().iterator();
                while (true) {
                    if (!secondIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Surface next = secondIterator.next();
                    if (next.getValue() == secondValue) {
                        second = next;
                        break;
                    }
                }
                // Both codes must resolve, and nothing stops the two surfaces from being the same
                // entry.
                return new DualSurfaceShape(first, second);
            } else if (kind != 3) {
                int firstValue = ((Number) list.get(1)).intValue();
                Surface first;
                Iterator<Surface> firstIterator = Surface.allSurfaces().iterator();
                while (true) {
                    if (!firstIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Surface next = firstIterator.next();
                    if (next.getValue() == firstValue) {
                        first = next;
                        break;
                    }
                }
                // Element 2 is a raw amount, so [1, 9, 4] gives SingleSurfaceBlock(surface valued
                // 9, 4).
                int amount = ((Number) list.get(2)).intValue();
                return new SingleSurfaceBlock(first, amount);
            } else {
                int firstValue = ((Number) list.get(1)).intValue();
                Surface first;
                Iterator<Surface> firstIterator = Surface.allSurfaces().iterator();
                while (true) {
                    if (!firstIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Surface next = firstIterator.next();
                    if (next.getValue() == firstValue) {
                        first = next;
                        break;
                    }
                }
                int secondValue = ((Number) list.get(2)).intValue();
                Surface second;
                Iterator<Surface> secondIterator = Surface.allSurfaces().iterator();
                while (true) {
                    if (!secondIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Surface next = secondIterator.next();
                    if (next.getValue() == secondValue) {
                        second = next;
                        break;
                    }
                }
                int thirdValue = ((Number) list.get(3)).intValue();
                Surface third;
                Iterator<Surface> thirdIterator = Surface.allSurfaces().iterator();
                while (true) {
                    if (!thirdIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Surface next = thirdIterator.next();
                    if (next.getValue() == thirdValue) {
                        third = next;
                        break;
                    }
                }
                return new TripleSurfaceShape(first, second, third);
            }
        } else if (i == 3) {
            List list = (List) obj;
            Intrinsics.e(list, "it");
            Intrinsics.e(list, "type");
            // Stance shapes (id 3) test only for kind 3. Every other kind, 2 included, falls
            // through to the single-stance case below.
            if (((Number) list.get(0)).intValue() == 3) {
                int firstValue = ((Number) list.get(1)).intValue();
                Stance first;
                Iterator<Stance> firstIterator = Stance.allStances().iterator();
                while (true) {
                    if (!firstIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Stance next = firstIterator.next();
                    if (next.getValue() == firstValue) {
                        first = next;
                        break;
                    }
                }
                int secondValue = ((Number) list.get(2)).intValue();
                Stance second;
                Iterator<Stance> secondIterator = Stance.allStances().iterator();
                while (true) {
                    if (!secondIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Stance next = secondIterator.next();
                    if (next.getValue() == secondValue) {
                        second = next;
                        break;
                    }
                }
                int thirdValue = ((Number) list.get(3)).intValue();
                Stance third;
                Iterator<Stance> thirdIterator = Stance.allStances().iterator();
                while (true) {
                    if (!thirdIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Stance next = thirdIterator.next();
                    if (next.getValue() == thirdValue) {
                        third = next;
                        break;
                    }
                }
                return new TripleStanceShape(first, second, third);
            }
            // Only index 1 is read here, so a two-element list such as [1, 5] is enough for
            // SingleStanceShape(stance valued 5).
            int firstValue = ((Number) list.get(1)).intValue();
            Stance first;
            Iterator<Stance> firstIterator = Stance.allStances().iterator();
            while (true) {
                if (!firstIterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Stance next = firstIterator.next();
                if (next.getValue() == firstValue) {
                    first = next;
                    break;
                }
            }
            return new SingleStanceShape(first);
        } else if (i == 4) {
            List list = (List) obj;
            Intrinsics.e(list, "it");
            Intrinsics.e(list, "type");
            // Pieces (id 4) follow the board-shape split: kind 2 reads two Face codes, 3 reads
            // three, and any other kind reads one. None of these variants carries a raw amount.
            int kind = ((Number) list.get(0)).intValue();
            if (kind == 2) {
                int firstValue = ((Number) list.get(1)).intValue();
                Face first;
                Iterator<Face> firstIterator = Face.allFaces().iterator();
                while (true) {
                    if (!firstIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Face next = firstIterator.next();
                    if (next.getValue() == firstValue) {
                        first = next;
                        break;
                    }
                }
                int secondValue = ((Number) list.get(2)).intValue();
                Face second;
                Iterator<Face> secondIterator = Face.allFaces().iterator();
                while (true) {
                    if (!secondIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Face next = secondIterator.next();
                    if (next.getValue() == secondValue) {
                        second = next;
                        break;
                    }
                }
                // Equal codes are accepted here too and give a DualSurface holding the same face
                // twice.
                return new DualSurface(first, second);
            } else if (kind != 3) {
                int firstValue = ((Number) list.get(1)).intValue();
                Face first;
                Iterator<Face> firstIterator = Face.allFaces().iterator();
                while (true) {
                    if (!firstIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Face next = firstIterator.next();
                    if (next.getValue() == firstValue) {
                        first = next;
                        break;
                    }
                }
                // For example, [0, 2] yields SingleSurface(face valued 2).
                return new SingleSurface(first);
            } else {
                int firstValue = ((Number) list.get(1)).intValue();
                Face first;
                Iterator<Face> firstIterator = Face.allFaces().iterator();
                while (true) {
                    if (!firstIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Face next = firstIterator.next();
                    if (next.getValue() == firstValue) {
                        first = next;
                        break;
                    }
                }
                int secondValue = ((Number) list.get(2)).intValue();
                Face second;
                Iterator<Face> secondIterator = Face.allFaces().iterator();
                while (true) {
                    if (!secondIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Face next = secondIterator.next();
                    if (next.getValue() == secondValue) {
                        second = next;
                        break;
                    }
                }
                int thirdValue = ((Number) list.get(3)).intValue();
                Face third;
                Iterator<Face> thirdIterator = Face.allFaces().iterator();
                while (true) {
                    if (!thirdIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Face next = thirdIterator.next();
                    if (next.getValue() == thirdValue) {
                        third = next;
                        break;
                    }
                }
                return new TripleSurface(first, second, third);
            }
        } else {
            // Only ids 0 to 4 are handled; any other id raises NullPointerException through throw
            // null.
            throw null;
        }
    }
}
