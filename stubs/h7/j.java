// Stand-in: com.google.android.material.bottomsheet.BottomSheetBehavior under its obfuscated name.
package h7;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class j extends BottomSheetBehavior<View> {

    // setState
    public void a(int state) {
        setState(state);
    }
}
