package app.dispatch2;

/**
 * Camera configuration that carries the integer input format of images.
 */
public interface ImageInputConfig extends ReadableConfig {
    public static final ConfigOption inputFormat = createInputFormatOption();

    static ConfigOption createInputFormatOption() {
        Class cls = Integer.TYPE;
        return new ConfigOption("camerax.core.imageInput.inputFormat", cls, null);
    }

    default int getInputFormat() {
        // Unboxes the stored Integer into an int.
        return ((Integer) retrieveOption(inputFormat)).intValue();
    }
}
