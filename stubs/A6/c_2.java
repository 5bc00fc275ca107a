// Stand-in: kotlin.NoWhenBranchMatchedException under its obfuscated name (the int is R8's merged-class tag).
package A6;

public class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2(int kind) {
        super();
    }
}
