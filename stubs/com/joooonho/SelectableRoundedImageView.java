// Stand-in: com.joooonho:selectableroundedimageview (no registry serves it), a plain ImageView that keeps its corner radii.
package com.joooonho;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SelectableRoundedImageView extends AppCompatImageView {
    private final float[] radii = new float[4];

    public SelectableRoundedImageView(Context context) {
        super(context);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Corner radii in dp: top left, top right, bottom left, bottom right. */
    public void setCornerRadiiDP(float leftTop, float rightTop, float leftBottom, float rightBottom) {
        radii[0] = leftTop;
        radii[1] = rightTop;
        radii[2] = leftBottom;
        radii[3] = rightBottom;
        invalidate();
    }
}
