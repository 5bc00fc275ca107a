/*
 * Two-argument function reference whose invoke forwards to s_2.e with a y_2. f() names s_2 as the
 * owner, and m() gives the descriptor of the call, which takes a ProtoBuf$Function and returns a
 * SimpleFunctionDescriptor.
 */
package app.metadata;

import Ba.f_2;

import db.y_2;

import ua.n_2;

import va.i_2;
import va.l_2;
import va.z_2;

import vb.s_2;

public final class LoadFunctionReference extends i_2 implements n_2 {
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2);

    public LoadFunctionReference(int arity) {
        super(arity);
    }

    @Override
    public final f_2 f() {
        return z_2.a.b(s_2.class);
    }

    @Override
    public final String getName() {
        return "loadFunction";
    }

    /**
     * Both arguments are cast before use, so an argument of the wrong type fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        s_2 deserializer = (s_2) obj;
        y_2 function = (y_2) obj2;
        l_2.e(deserializer, "p0");
        l_2.e(function, "p1");
        return deserializer.e(function);
    }

    @Override
    public final String m() {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }
}
