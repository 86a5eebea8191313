package app.image;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final h3.o.b.a action;

    public ActionClickListener(h3.o.b.a aVar) {
        this.action = aVar;
    }

    @Override
    public final void onClick(View view) {
        h3.o.b.a aVar = action;
        // A null action turns the click into a no-op.
        if (aVar != null) {
            aVar.invoke();
        }
    }
}
