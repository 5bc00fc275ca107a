// Stand-in: androidx.fragment.app.Fragment under its obfuscated name.
package app.callbacks;

public abstract class w_2 extends androidx.fragment.app.Fragment {
    public w_2() {
        super();
    }

    public w_2(int contentLayoutId) {
        super(contentLayoutId);
    }
}
