package base.app.main.ui.dialog;

/**
 * A colour picked in the colour picker; a null colour means none (the theme's colour stands).
 * The picker's model (app.dialog.rx.ColorNullModel) is one.
 */
public abstract class ColorPickResult {
    public final Integer color;

    protected ColorPickResult(Integer color) {
        this.color = color;
    }
}
