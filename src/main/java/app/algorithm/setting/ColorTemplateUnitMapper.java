package app.algorithm.setting;

import app.events.ColorTemplateAdded;
import app.mvi.list.UnitResult;
import io.reactivex.functions.Function;

/**
 * Shared stateless mapper: each ColorTemplateAdded event becomes the same UnitResult.INSTANCE,
 * ignoring its contents.
 */
public final class ColorTemplateUnitMapper implements Function<ColorTemplateAdded, UnitResult> {
    public static final ColorTemplateUnitMapper INSTANCE = new ColorTemplateUnitMapper();

    public ColorTemplateUnitMapper() {
    }

    @Override
    public final UnitResult apply(ColorTemplateAdded colorTemplateAdded) {
        h3.o.c.i.e(colorTemplateAdded, "it");
        return UnitResult.INSTANCE;
    }
}
