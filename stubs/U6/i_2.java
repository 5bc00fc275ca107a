// Stand-in: androidx.appcompat.app.AppCompatDialogFragment under its obfuscated name.
package U6;

public class i_2 extends androidx.appcompat.app.AppCompatDialogFragment {
}
