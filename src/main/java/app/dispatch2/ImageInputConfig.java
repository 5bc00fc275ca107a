/*
 * Declares the camera config option that holds an int input format, plus a default accessor that
 * reads it through retrieveOption and unboxes it; a null result throws NullPointerException.
 */
package app.dispatch2;

import androidx.camera.core.impl.Config;

public interface ImageInputConfig extends ReadableConfig {
    public static final Config.Option inputFormat = createInputFormatOption();

    static Config.Option createInputFormatOption() {
        Class cls = Integer.TYPE;
        return Config.Option.create("camerax.core.imageInput.inputFormat", cls, null);
    }

    default int getInputFormat() {
        return ((Integer) retrieveOption(inputFormat)).intValue();
    }
}
