// Stand-in: androidx.compose.material.SliderKt under its obfuscated name; a is its first static, ThumbRadius (a Dp value), which inlined slider code reads only to initialise the class.
package app.lambda;

public final class H1_2 {

    // ThumbRadius
    public static final float a = androidx.compose.material.SliderKt.getThumbRadius();

    private H1_2() {
    }
}
