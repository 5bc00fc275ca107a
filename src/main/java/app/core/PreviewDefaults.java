package app.core;

import C.d_2;

import android.util.Size;

import w.i_2;
import w.x_2;

public final class PreviewDefaults {
    /**
     * 320x240 pixels.
     */
    public static final Size DEFAULT_SIZE = new Size(320, 240);
    public static final d_2 DEFAULT_OPTIONS = new d_2(false);
    /**
     * Looked up once for each instance, when it is constructed.
     */
    public final x_2 service = (x_2) i_2.a.b(x_2.class);
}
