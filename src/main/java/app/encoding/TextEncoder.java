package app.encoding;

import app.tasks.Clock;

import android.graphics.Bitmap;
import android.graphics.Path;

import androidx.databinding.w_2;

import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.O2_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.Q2_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.j4;
import com.google.gson.internal.ObjectConstructor;

import descriptors.TypeParameter;

import erasure.UpperBoundEraser;

import java.io.File;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.LinkedHashMap;

import lookahead.EncodationLookahead;

import types.ClassDescriptor;
import types.Projection;
import types.Projections;
import types.SimpleProjection;
import types.Variance;

public class TextEncoder implements app.tasks.FlagSource, Clock, codec.AdapterFactory, blur.BlurAlgorithm,
        functions.Consumer, lookup.StringLookup, barcode.Encoder, diskcache.DiskCache, androidx.databinding.c_2,
        ObjectConstructor {

    public static TextEncoder instance;

    public final int kind;

    public TextEncoder(int kind) {
        this.kind = kind;
    }

    /**
     * Picks the projection for a type argument from the attributes' flexibility
     * and the erased upper bound.
     */
    public static Projection projectTypeArgument(
        TypeParameter c,
        typeattributes.TypeAttributes typeAttr,
        UpperBoundEraser typeParameterUpperBoundEraser,
        ClassDescriptor erasedUpperBound) {
        checks.Intrinsics.checkParameterIsNotNull(typeAttr, "typeAttr");
        checks.Intrinsics.checkParameterIsNotNull(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        checks.Intrinsics.checkParameterIsNotNull(erasedUpperBound, "erasedUpperBound");

        if (!typeAttr.isRaw) {
            typeAttr = typeattributes.TypeAttributes.copy(typeAttr, typeattributes.Flexibility.INFLEXIBLE, false, null, null, 61);
        }
        return switch (typeAttr.flexibility.ordinal()) {
            case 0, 1 -> {
                if (!c.getVariance().allowsOutPosition) {
                    yield new SimpleProjection(builtins.BuiltInsAccess.of(c).getNothingType(), Variance.INVARIANT);
                }
                if (!erasedUpperBound.getTypeConstructor().getParameters().isEmpty()) {
                    yield new SimpleProjection(erasedUpperBound, Variance.OUT_VARIANCE);
                }
                yield Projections.starProjection(c, typeAttr);
            }
            case 2 -> new SimpleProjection(erasedUpperBound, Variance.INVARIANT);
            default -> throw new errors.MapRuntimeException(17);
        };
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 3: {
                O2_2.T.get();
                return (String) Q2_2.X.a();
            }
            case 4: {
                Z2_2.T.get();
                Boolean bool = (Boolean) b3_2.b.a();
                bool.getClass();
                return bool;
            }
            case 5: {
                O2_2.T.get();
                Long l2 = (Long) Q2_2.u.a();
                l2.getClass();
                return l2;
            }
            case 6: {
                P3_2.T.get();
                Long l2 = (Long) R3_2.e.a();
                l2.getClass();
                return l2;
            }
            case 7: {
                O2_2.T.get();
                return (int) ((Long) Q2_2.m.a()).longValue();
            }
            case 8: {
                O2_2.T.get();
                return (String) Q2_2.f.a();
            }
            case 9: {
                O2_2.T.get();
                Long l2 = (Long) Q2_2.C.a();
                l2.getClass();
                return l2;
            }
            case 10: {
                h4_2.T.get();
                Boolean bool = (Boolean) j4.a.a();
                bool.getClass();
                return bool;
            }
            case 11: {
                c4_2.T.get();
                Boolean bool = (Boolean) e4_2.b.a();
                bool.getClass();
                return bool;
            }
            case 12: {
                J3_2.T.get();
                Boolean bool = (Boolean) L3_2.b.a();
                bool.getClass();
                return bool;
            }
            case 13: {
                V3_2.T.get();
                Boolean bool = (Boolean) X3_2.d.a();
                bool.getClass();
                return bool;
            }
            case 14: {
                a3_2.T.get();
                Boolean bool = (Boolean) c3_2.a.a();
                bool.getClass();
                return bool;
            }
            default: {
                T2_2.T.get();
                Boolean bool = (Boolean) V2_2.a.a();
                bool.getClass();
                return bool;
            }
        }
    }

    @Override
    public Object construct() {
        return new LinkedHashMap<>();
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public void accept(Object obj) {
    }

    @Override
    public File get(keys.CacheKey key) {
        return null;
    }

    @Override
    public Bitmap.Config getSupportedBitmapConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void put(keys.CacheKey key, app.dispatch2.EntryWriter writer) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float radius) {
        return bitmap;
    }

    @Override
    public androidx.databinding.z_2 h(w_2 binding, int localFieldId, ReferenceQueue referenceQueue) {
        return new androidx.databinding.s_2(binding, localFieldId, referenceQueue).S;
    }

    @Override
    public String lookup(String s, String s1) {
        return null;
    }

    public static Path createLine(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    @Override
    public codec.CodecAdapter createAdapter(codec.AdapterConfiguration configuration) throws IOException {
        if (platform.PlatformUtil.SDK_INT >= 23 && platform.PlatformUtil.SDK_INT >= 31) {
            int trackType = mime.MimeTypeUtils.getTrackType(configuration.format.sampleMimeType);
            platform.PlatformUtil.describeTrackType(trackType);
            platform.Logger.log();
            return new J1_2(trackType).k(configuration);
        }
        return new codecs.FallbackAdapterFactory(16).createAdapter(configuration);
    }

    @Override
    public void encode(barcode.EncoderContext target) {
        StringBuilder uppercase = new StringBuilder();
        while (target.hasMoreCharacters()) {
            char cur = target.getCurrentChar();
            target.pos++;

            int count = this.encodeChar(cur, uppercase);

            // every complete group of three values takes two codewords
            int minBuffer = 2 * (uppercase.length() / 3);

            int freeBuffer = target.codewords.length() + minBuffer;
            target.updateSymbolInfo(freeBuffer);

            int rawbytesAvailable = target.symbolInfo.dataCapacity - freeBuffer;

            if (!target.hasMoreCharacters()) {
                // at the end of input, back off characters that would not fit the remaining space
                StringBuilder temp = new StringBuilder();

                if (uppercase.length() % 3 == 2 && rawbytesAvailable != 2) {
                    int lastPos = uppercase.length();
                    uppercase.delete(lastPos - count, lastPos);
                    target.pos--;
                    count = this.encodeChar(target.getCurrentChar(), temp);
                    target.symbolInfo = null;
                }
                while (uppercase.length() % 3 == 1 && (count > 3 || rawbytesAvailable != 1)) {
                    int lastPos = uppercase.length();
                    uppercase.delete(lastPos - count, lastPos);
                    target.pos--;
                    count = this.encodeChar(target.getCurrentChar(), temp);
                    target.symbolInfo = null;
                }
                break;
            }
            int isNumericChar = uppercase.length() % 3;
            if (isNumericChar == 0) {
                int run = target.pos;
                int encodeType = this.getGroupSize();
                if (EncodationLookahead.lookAhead(target.message, run, encodeType) != this.getGroupSize()) {
                    target.newEncoding = 0;
                    break;
                }
            }
        }

        this.finish(target, uppercase);
    }

    public int getGroupSize() {
        return 1;
    }

    /** Writes out the buffered values and the closing codeword for the end of the data. */
    public void finish(barcode.EncoderContext target, StringBuilder buffer) {
        int minBuffer = 2 * (buffer.length() / 3);
        int remainingGroups = buffer.length() % 3;

        int freeBuffer = target.codewords.length() + minBuffer;
        target.updateSymbolInfo(freeBuffer);
        int rawbytesAvailable = target.symbolInfo.dataCapacity - freeBuffer;

        if (remainingGroups == 2) {
            buffer.append((char) 0);
            while (buffer.length() >= 3) {
                writeGroup(target, buffer);
            }
            if (target.hasMoreCharacters()) {
                target.writeCodeword((char) 254);
            }
        } else if (rawbytesAvailable == 1 && remainingGroups == 1) {
            while (buffer.length() >= 3) {
                writeGroup(target, buffer);
            }
            if (target.hasMoreCharacters()) {
                target.writeCodeword((char) 254);
            }
            target.pos--;
        } else if (remainingGroups == 0) {
            while (buffer.length() >= 3) {
                writeGroup(target, buffer);
            }
            if (rawbytesAvailable > 0 || target.hasMoreCharacters()) {
                target.writeCodeword((char) 254);
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        target.newEncoding = 0;
    }

    /**
     * Appends the values for one character: space, digits and capitals take one value,
     * other characters a shift value followed by their offset; characters above 127
     * are prefixed with an upper shift.
     */
    public int encodeChar(char c, StringBuilder sb) {
        if (c == 32) {
            sb.append((char) 3);
            return 1;
        }
        if (c >= 48 && c <= 57) {
            sb.append((char) (c - 44));
            return 1;
        }
        if (c >= 65 && c <= 90) {
            sb.append((char) (c - 51));
            return 1;
        }
        if (c < 32) {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        }
        if (c <= 47) {
            sb.append((char) 1);
            sb.append((char) (c - 33));
            return 2;
        }
        if (c <= 64) {
            sb.append((char) 1);
            sb.append((char) (c - 43));
            return 2;
        }
        if (c <= 95) {
            sb.append((char) 1);
            sb.append((char) (c - 69));
            return 2;
        }
        if (c <= 127) {
            sb.append((char) 2);
            sb.append((char) (c - 96));
            return 2;
        }

        sb.append("\u0001\u001e");
        int len = 2;

        len += this.encodeChar((char) (c - 128), sb);
        return len;
    }

    /** Packs the first three buffered values into two codewords. */
    public static void writeGroup(barcode.EncoderContext target, StringBuilder buffer) {
        int value
            = 1600 * buffer.charAt(0)
            + 40 * buffer.charAt(1)
            + buffer.charAt(2) + 1;
        char first = (char) (value / 256);
        char second = (char) (value % 256);
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        String s = sb.toString();

        barcode.EncoderContext out = target;
        out.codewords.append(s);
        buffer.delete(0, 3);
    }

    @Override
    public String toString() {
        return switch (this.kind) {
            case 20 ->
                "EmptyConsumer";
            default ->
                super.toString();
        };
    }
}
