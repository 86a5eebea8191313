/*
 * Shows or hides parts of a held root View from a Boolean passed in, with one target per id: the
 * info text and its title (0), the operating layout (1), the scramble card (2) and the scramble
 * image (3). True always maps to View.VISIBLE (0). False maps to View.GONE (8), except for the
 * scramble card, which gets View.INVISIBLE (4) and so keeps its layout space. Each call looks the
 * views up again by id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VisibilityBinder extends Lambda implements Function1 {
    public final int id;
    public final Object target;

    public VisibilityBinder(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        // This starts as View.VISIBLE and is lowered only for a false input; as a local, it is
        // reset on every call.
        int visibility = 0;
        int gone = 8;
        if (i == 0) {
            boolean booleanValue = ((Boolean) obj).booleanValue();
            TextView textView = (TextView) ((View) this.target).findViewById(com.taobao.agoo.R.id.info);
            Intrinsics.checkNotNullExpressionValue(textView, "info");
            // Both id-0 views take the same state, so the title never shows without the info text.
            textView.setVisibility(booleanValue ? 0 : 8);
            TextView textView2 = (TextView) ((View) this.target).findViewById(com.lastcube.app.R.id.infoTitle);
            Intrinsics.checkNotNullExpressionValue(textView2, "infoTitle");
            textView2.setVisibility(booleanValue ? 0 : gone);
        } else if (i == 1) {
            boolean booleanValue2 = ((Boolean) obj).booleanValue();
            LinearLayout linearLayout = (LinearLayout) ((View) this.target).findViewById(com.lastcube.app.R.id.operatingLayout);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "operatingLayout");
            if (!booleanValue2) {
                visibility = gone;
            }
            linearLayout.setVisibility(visibility);
        } else if (i == 2) {
            boolean booleanValue3 = ((Boolean) obj).booleanValue();
            MaterialCardView cardView = (MaterialCardView) ((View) this.target).findViewById(com.lastcube.app.R.id.scrambleLayout);
            Intrinsics.checkNotNullExpressionValue(cardView, "scrambleLayout");
            if (!booleanValue3) {
                // INVISIBLE rather than GONE keeps the card measured, so the views around it do
                // not shift when it hides.
                visibility = 4;
            }
            cardView.setVisibility(visibility);
        } else if (i == 3) {
            boolean booleanValue4 = ((Boolean) obj).booleanValue();
            ImageView imageView = (ImageView) ((View) this.target).findViewById(com.lastcube.app.R.id.scrambleImageView);
            Intrinsics.checkNotNullExpressionValue(imageView, "scrambleImageView");
            if (!booleanValue4) {
                visibility = gone;
            }
            imageView.setVisibility(visibility);
        } else {
            // Ids outside 0 to 3 throw a NullPointerException before any view changes.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
