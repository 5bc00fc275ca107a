package app.graphics;

import android.graphics.Shader;

public final class m_2 extends E_2 {
    public final Shader shader;

    public m_2(Shader shader) {
        super();
        // Only the reference is kept, so changes made to this Shader elsewhere show in every later
        // y call.
        this.shader = shader;
    }

    // Returns the same shader whatever the size.
    @Override
    public final Shader y(long size) {
        return this.shader;
    }
}
