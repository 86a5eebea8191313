/*
 * Renders a thumbnail for the puzzle state held in the owning ThumbnailFetcher. AlgorithmParser
 * parses the fetcher's serialization. The parsed notations supply arrows, algorithm lists, counts,
 * flags and indexes, and the parsed shape type picks one view class, built with the parsed dial
 * and the fetcher's width. That view is laid out at the width and at a height scaled by
 * shape.weight(), captured to a bitmap and sent as PNG bytes to callback.d; otherwise callback.c
 * receives an Exception. The incoming String is only null-checked, so the picture depends on the
 * fetcher's state, not on the stream item.
 */
package app.events;

import android.graphics.Bitmap;
import android.view.View;
import app.board.layout.TileModel;
import app.chart.arrow.SingleArrowShape;
import app.chart.arrow.TriangleLayout;
import app.color.DialModel;
import app.core.ViewUtilsKt;
import app.cube.arrows.ArrowView;
import app.cube.arrows.DigitView;
import app.cube.arrows.shape.CornerShape;
import app.cube.arrows.shape.CubeNet2;
import app.cube.arrows.shape.CubeView;
import app.cube.arrows.shape.LabeledShape;
import app.cube.arrows.shape.MirrorShape;
import app.diagram.layout.PentagonArrowLayout;
import app.diagram.layout.PentagonShape;
import app.geometry.shape.Board;
import app.hex.model.Algorithm;
import app.hex.model.HexBoardModel;
import app.image.AppUtilsKt;
import app.piece.DodecahedronModel;
import app.render.face.TriangleShape;
import app.shape.cube.CubeShape;
import app.shape.cube.DownShape;
import b.o.a.e.a;
import cube.alg.AlgorithmParser;
import cube.alg.AlgorithmsExtra;
import cube.alg.ArrowExtra;
import cube.alg.ArrowShape;
import cube.alg.ChartShape;
import cube.alg.CountExtra;
import cube.alg.CubeNetShape;
import cube.alg.DiagramShape;
import cube.alg.DigitShape;
import cube.alg.FlagExtra;
import cube.alg.IndexExtra;
import cube.alg.NotationBase;
import cube.alg.ShapeSpec;
import cube.alg.ShapeType12;
import cube.alg.ShapeType13;
import cube.alg.ShapeType5;
import cube.alg.SizedShapeType10;
import cube.alg.SizedShapeType19;
import cube.alg.SizedShapeType4;
import cube.alg.SizedShapeType9;
import cube.alg.TileShape;
import cube.alg.TriangleChartShape;
import cube.alg.data.Arrow;
import cube.alg.data.ShapeBundle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PageRenderMapper implements e3.c.a0.f {
    public final b.g.a.n.s.d.a callback;
    public final ThumbnailModelLoader.ThumbnailFetcher owner;

    public PageRenderMapper(ThumbnailModelLoader.ThumbnailFetcher thumbnailFetcher, b.g.a.n.s.d.a callback) {
        this.owner = thumbnailFetcher;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object obj) {
        ThumbnailModelLoader.ThumbnailFetcher thumbnailFetcher = this.owner;
        b.g.a.n.s.d.a callback = this.callback;
        String it = (String) obj;
        h3.o.c.i.e(thumbnailFetcher, "this$0");
        h3.o.c.i.e(callback, "$callback");
        h3.o.c.i.e(it, "it");
        // Starts at the width, but every path that builds a view replaces it with the weighted
        // height further down.
        int height = thumbnailFetcher.width;
        // A null bundle skips all view building and leads straight to the error callback.
        ShapeBundle parse = AlgorithmParser.parse(thumbnailFetcher.serialization);
        View view = null;
        if (parse != null) {
            DialModel dial = parse.dial;
            List<NotationBase> notations = parse.notations;
            List arrowExtras = a.L(notations, ArrowExtra.class);
            ArrayList<Arrow> arrays = new ArrayList<>(a.p(arrowExtras, 10));
            // Each element is cast to ArrowExtra and copied field by field into an Arrow: start,
            // startSurface, end, endSurface.
            for (Object next : arrowExtras) {
                ArrowExtra arrowExtra = (ArrowExtra) next;
                arrays.add(new Arrow(arrowExtra.start, arrowExtra.startSurface, arrowExtra.end, arrowExtra.endSurface));
            }
            // Height follows the shape's weight. Weight 0.5 at width 300 gives 150, and the int
            // cast drops any fraction, so 0.75 at 250 gives 187.
            int weight = (int) (parse.shape.weight() * thumbnailFetcher.width);
            List algorithmsExtras = a.L(notations, AlgorithmsExtra.class);
            ArrayList algorithmLists = new ArrayList(a.p(algorithmsExtras, 10));
            for (Object next : algorithmsExtras) {
                algorithmLists.add(((AlgorithmsExtra) next).algorithms);
            }
            // algorithms begins as h3.j.h.a_4 and is rebuilt once per AlgorithmsExtra by h3.j.e.z,
            // using that extra's algorithms list.
            List algorithms = h3.j.h.a_4;
            for (Object next : algorithmLists) {
                algorithms = h3.j.e.z(algorithms, (List) next);
            }
            // pick the view that draws this kind of puzzle
            ShapeSpec shape = parse.shape;
            // Only the first matching instanceof branch runs. Each branch casts dial to the model
            // its view takes, so a dial of another type throws ClassCastException. A shape that
            // matches no branch leaves view null.
            if (shape instanceof SizedShapeType10) {
                view = new CornerShape(AppUtilsKt.app, (HexBoardModel) dial, thumbnailFetcher.width, arrays, a.L(algorithms, Algorithm.class));
            } else if (shape instanceof CubeNetShape) {
                view = new CubeNet2(AppUtilsKt.app, (HexBoardModel) dial, thumbnailFetcher.width, arrays, a.L(algorithms, Algorithm.class));
            } else if (shape instanceof DigitShape) {
                // The count comes from the CountExtra that h3.j.e.j returns, or 0 when that is
                // null.
                CountExtra countExtra = h3.j.e.j(a.L(notations, CountExtra.class));
                int count = countExtra == null ? 0 : countExtra.count;
                FlagExtra flagExtra = h3.j.e.j(a.L(notations, FlagExtra.class));
                Integer flag;
                if (flagExtra == null) {
                    flag = null;
                } else {
                    flag = flagExtra.value;
                }
                // Flagged only when a FlagExtra value is exactly 1. A missing extra, a null value,
                // 0 or 2 all give false.
                boolean flagged = flag != null && flag.intValue() == 1;
                view = new DigitView(AppUtilsKt.app, count, (HexBoardModel) dial, flagged);
            } else if (shape instanceof ArrowShape) {
                CountExtra countExtra = h3.j.e.j(a.L(notations, CountExtra.class));
                int count = countExtra == null ? 0 : countExtra.count;
                // ArrowView takes only the count and the dial, with no width, arrows or
                // algorithms.
                view = new ArrowView(AppUtilsKt.app, count, (HexBoardModel) dial);
            } else if (shape instanceof SizedShapeType4) {
                view = new CubeView(AppUtilsKt.app, (HexBoardModel) dial, thumbnailFetcher.width, arrays, a.L(algorithms, Algorithm.class));
            } else if (shape instanceof ShapeType5) {
                view = new PentagonArrowLayout(AppUtilsKt.app, (DodecahedronModel) dial, thumbnailFetcher.width, arrays);
            } else if (shape instanceof DiagramShape) {
                view = new PentagonShape(AppUtilsKt.app, (DodecahedronModel) dial, thumbnailFetcher.width, arrays);
            } else if (shape instanceof TriangleChartShape) {
                // Both chart branches take an index from IndexExtra, 0 when absent. They cast dial
                // to app.geometry.turn.Board, not to the imported Board used by ShapeType12 and
                // ShapeType13.
                IndexExtra indexExtra = h3.j.e.j(a.L(notations, IndexExtra.class));
                int index = indexExtra == null ? 0 : indexExtra.index;
                view = new TriangleLayout(AppUtilsKt.app, (app.geometry.turn.Board) dial, thumbnailFetcher.width, arrays, index);
            } else if (shape instanceof ChartShape) {
                IndexExtra indexExtra = h3.j.e.j(a.L(notations, IndexExtra.class));
                int index = indexExtra == null ? 0 : indexExtra.index;
                view = new SingleArrowShape(AppUtilsKt.app, (app.geometry.turn.Board) dial, thumbnailFetcher.width, arrays, index);
            } else if (shape instanceof SizedShapeType9) {
                // LabeledShape gets h3.j.h.a_4 as an extra argument ahead of the filtered
                // algorithm list.
                view = new LabeledShape(AppUtilsKt.app, (HexBoardModel) dial, thumbnailFetcher.width, arrays, h3.j.h.a_4, a.L(algorithms, Algorithm.class));
            } else if (shape instanceof SizedShapeType19) {
                view = new MirrorShape(AppUtilsKt.app, (HexBoardModel) dial, thumbnailFetcher.width, arrays, a.L(algorithms, Algorithm.class));
            } else if (shape instanceof TileShape) {
                // These last three constructors take arrays before width, the reverse of the
                // branches above.
                view = new TriangleShape(AppUtilsKt.app, (TileModel) dial, arrays, thumbnailFetcher.width);
            } else if (shape instanceof ShapeType12) {
                view = new CubeShape(AppUtilsKt.app, (Board) dial, arrays, thumbnailFetcher.width);
            } else if (shape instanceof ShapeType13) {
                view = new DownShape(AppUtilsKt.app, (Board) dial, arrays, thumbnailFetcher.width);
            }
            // Assigned for every parsed bundle, whether or not a branch matched; without a view
            // this height is not used.
            height = weight;
        }
        if (view != null) {
            // layout gives the view bounds of width by height, so captureBitmap draws it at
            // exactly that size.
            view.layout(0, 0, thumbnailFetcher.width, height);
            Bitmap bitmap = ViewUtilsKt.captureBitmap(view, thumbnailFetcher.width, height);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 does not change the bytes produced.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            // callback.d receives a fresh stream over the whole PNG byte array.
            callback.d(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
        } else {
            // callback.c receives an Exception when parsing returned null or no branch matched.
            // Exactly one of the two callbacks runs per call.
            callback.c(new Exception("abcd"));
        }
        // The returned h3.i.a carries no image; the result reaches the caller only through the
        // callback.
        return h3.i.a;
    }
}
