// Stand-in: com.google.android.gms.maps.UiSettings (final, package-private constructor) under a renamed name; holds its delegate.
package holders;

public final class UiSettingsHolder {
    public final Object value;

    public UiSettingsHolder(int kind, Object value) {
        this.value = value;
    }
}
