package app.algorithm.setting;

import com.milerix.app.ui.person.setting.algorithm.ColorTemplateListActivity;
import app.mvi.list.ItemHolder;
import io.reactivex.functions.Function;

/**
 * Returns the item at a list position from the activity's current items; the position must be
 * valid when this runs.
 */
public final class ColorTemplateItemMapper implements Function<Integer, ItemHolder> {
    public final ColorTemplateListActivity activity;

    public ColorTemplateItemMapper(ColorTemplateListActivity colorTemplateListActivity) {
        this.activity = colorTemplateListActivity;
    }

    @Override
    public final ItemHolder apply(Integer num) {
        ColorTemplateListActivity colorTemplateListActivity = this.activity;
        h3.o.c.i.e(colorTemplateListActivity, "this$0");
        h3.o.c.i.e(num, "it");
        return (ItemHolder) colorTemplateListActivity.getItems().get(num);
    }
}
