/*
 * Lets a tap flip the switch inside a row: on click it finds the toggle within the stored item
 * view and sets it to the opposite of its current state. The clicked view passed in is ignored.
 */
package app.algorithm.session;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lastcube.app.R;

public final class ToggleClickListener implements View.OnClickListener {
    public final View itemView;

    public ToggleClickListener(View view) {
        this.itemView = view;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.itemView;
        ((SwitchMaterial) view2.findViewById(R.id.toggle)).setChecked(!((SwitchMaterial) view2.findViewById(R.id.toggle)).isChecked());
    }
}
