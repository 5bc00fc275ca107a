// Stand-in: androidx.transition.Slide under its obfuscated name.
package L3;

public class t_2 extends androidx.transition.Slide {
    public t_2() {
        super();
    }
}
