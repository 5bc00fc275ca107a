// Stand-in: com.google.zxing.ResultPoint under its obfuscated name (a = x, b = y).
package C8;

public class o_2 extends com.google.zxing.ResultPoint {
    public final float a;
    public final float b;

    public o_2(float x, float y) {
        super(x, y);
        this.a = x;
        this.b = y;
    }
}
