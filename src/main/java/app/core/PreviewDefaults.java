/*
 * Holds preview defaults shared by all callers: a 320×240 size and a CompareSizesByArea built with
 * false. Each instance also carries its own quirk lookup.
 */
package app.core;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;
import androidx.camera.core.impl.utils.CompareSizesByArea;

import android.util.Size;

import w.i_2;

public final class PreviewDefaults {
    public static final Size DEFAULT_SIZE = new Size(320, 240);
    public static final CompareSizesByArea DEFAULT_OPTIONS = new CompareSizesByArea(false);
    /**
     * Looked up by class through i_2.a each time a PreviewDefaults is constructed, not once
     * statically.
     */
    public final RepeatingStreamConstraintForVideoRecordingQuirk service = (RepeatingStreamConstraintForVideoRecordingQuirk) i_2.a.b(RepeatingStreamConstraintForVideoRecordingQuirk.class);
}
