/*
 * Reduces any pair of strings to the empty string and discards both inputs; one shared instance is
 * exposed.
 */
package app.algorithm.session;

import com.milerix.app.ui.algorithm.create.PublishSessionActivity;

public final class EmptyNameCombiner implements io.reactivex.functions.BiFunction<String, String, String> {
    public static final EmptyNameCombiner INSTANCE = new EmptyNameCombiner();

    @Override
    public final String apply(String str, String str2) {
        int i = PublishSessionActivity.requestCode;
        return "";
    }
}
