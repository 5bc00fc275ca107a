// Stand-in: kotlin.NoWhenBranchMatchedException under a renamed name (the int is R8's merged-class tag).
package A6;

public class MapRuntimeException extends kotlin.NoWhenBranchMatchedException {
    public MapRuntimeException(int kind) {
        super();
    }
}
