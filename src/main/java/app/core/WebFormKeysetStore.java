/*
 * Lets one object serve several unrelated callbacks by wrapping a single target whose type depends
 * on the constructor. readKeyset needs the Context constructor and decodes a hex string from
 * shared preferences. b needs an f0_2 target and hands a Surface to it under its k lock. k needs
 * an a_2 target and passes the list to A4_2.f. Calling a method on the wrong kind of target fails
 * at its cast.
 */
package app.core;

import E.c_2;

import K6.h_2;
import K6.q_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Surface;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.util.List;

import s6.A4_2;
import s6.i4_2;
import s6.q5_2;

import w.i_2;
import w.k_2;

import y8.a_2;

import z.f0_2;

public final class WebFormKeysetStore implements h_2, c_2 {
    // Preferences, surface owner or transformer, depending on the constructor used
    public final Object target;

    public WebFormKeysetStore(Object obj) {
        this.target = obj;
    }

    /**
     * Both int arguments are ignored; only the transformer is kept.
     */
    public WebFormKeysetStore(a_2 transformer, int i, int i1) {
        this.target = transformer;
    }

    public WebFormKeysetStore(Context context) {
        // Mode 0 opens the preferences file private to the app.
        this.target = context.getApplicationContext().getSharedPreferences("web_form_autocomplete_master_key_preference", 0);
    }

    public WebFormKeysetStore() {
        this.target = (k_2) i_2.a.b(k_2.class);
    }

    // Reads the hex-encoded keyset stored in the preferences
    public byte[] readKeyset() throws CharConversionException, FileNotFoundException {
        try {
            // The catch below also covers the cast of target and a stored value that is not a
            // String, since both throw ClassCastException. Decoding errors of type
            // IllegalArgumentException end up there too, all reported as CharConversionException.
            String string = ((SharedPreferences) this.target).getString("web_form_autocomplete_master_keyset", null);
            if (string == null) {
                throw new FileNotFoundException("can't read keyset; the pref value web_form_autocomplete_master_keyset does not exist");
            }
            return i4_2.a(string);
        } catch (ClassCastException | IllegalArgumentException unused) {
            throw new CharConversionException("can't read keyset; the pref value web_form_autocomplete_master_keyset is not a valid hex string");
        }
    }

    @Override
    public void S(Throwable th) {
        q5_2.b("ProcessingSurfaceTextur");
    }

    @Override
    public void b(Object obj) {
        Surface surface = (Surface) obj;
        // The write to p runs while holding the target's k monitor, so it cannot interleave with
        // other code that locks the same k.
        synchronized (((f0_2) this.target).k) {
            ((f0_2) this.target).p.a(1, surface);
        }
    }

    @Override
    public q_2 k(Object obj) {
        List list = (List) obj;
        ((a_2) this.target).getClass();
        // getClass only forces a null check on target; the list reaches A4_2.f unchanged.
        return A4_2.f(list);
    }
}
