// Stand-in: cg.a_2, a string helper of a library no registry serves (it prepares a form field's name for the auto-fill script); it hands the name on unchanged.
package cg;

public final class a_2 {
    private a_2() {
    }

    public static String a(String value) {
        return value;
    }
}
