// Stand-in: ML Kit's BarcodeScanning (Play services' barcode model, a downloadable module the
// device's Play services hold) in place of the served class. Its scanner reads the codes of the
// formats asked for in a camera image (InputImage.fromMediaImage) with ZXing, the decoder served
// here; other kinds of input it answers with none found.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.interfaces.Detector;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarcodeScanning {
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new Scanner(options.zza());
    }

    static final class Scanner implements BarcodeScanner {
        /** Barcode.FORMAT_* bits; FORMAT_ALL_FORMATS (0) reads every format. */
        private final int formats;

        Scanner(int formats) {
            this.formats = formats;
        }

        private Task<List<Barcode>> none() {
            return Tasks.forResult(Collections.<Barcode>emptyList());
        }

        @Override
        public Task<List<Barcode>> process(InputImage image) {
            // The image's rotation is not applied, whereas ML Kit reads the picture turned upright
            // by it.
            Image picture = image.getMediaImage();
            if (picture == null) return none();
            // The first plane of a YUV image is its brightness.
            Image.Plane luma = picture.getPlanes()[0];
            ByteBuffer buffer = luma.getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            buffer.rewind();
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(bytes, luma.getRowStride(),
                    picture.getHeight(), 0, 0, picture.getWidth(), picture.getHeight(), false);
            List<Barcode> found = new ArrayList<>();
            try {
                for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader())
                        .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)))) {
                    int format = format(result);
                    if (format != Barcode.FORMAT_UNKNOWN && (formats == Barcode.FORMAT_ALL_FORMATS || (formats & format) != 0)) {
                        found.add(new Barcode(new Code(result, format)));
                    }
                }
            } catch (NotFoundException e) {
                // No code in the picture.
            }
            // The task is already complete when it is returned, whereas ML Kit's completes later
            // on a worker thread.
            return Tasks.forResult(found);
        }

        private static int format(Result result) {
            switch (result.getBarcodeFormat()) {
                case AZTEC: return Barcode.FORMAT_AZTEC;
                case CODABAR: return Barcode.FORMAT_CODABAR;
                case CODE_39: return Barcode.FORMAT_CODE_39;
                case CODE_93: return Barcode.FORMAT_CODE_93;
                case CODE_128: return Barcode.FORMAT_CODE_128;
                case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
                case EAN_8: return Barcode.FORMAT_EAN_8;
                case EAN_13: return Barcode.FORMAT_EAN_13;
                case ITF: return Barcode.FORMAT_ITF;
                case PDF_417: return Barcode.FORMAT_PDF417;
                case QR_CODE: return Barcode.FORMAT_QR_CODE;
                case UPC_A: return Barcode.FORMAT_UPC_A;
                case UPC_E: return Barcode.FORMAT_UPC_E;
                default: return Barcode.FORMAT_UNKNOWN;
            }
        }

        @Override public Task<List<Barcode>> process(MlImage image) { return none(); }
        @Override public Task<List<Barcode>> process(Bitmap bitmap, int rotation) { return none(); }
        @Override public Task<List<Barcode>> process(Image image, int rotation) { return none(); }
        @Override public Task<List<Barcode>> process(Image image, int rotation, Matrix matrix) { return none(); }
        @Override public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotation, int format) { return none(); }
        @Override public int getDetectorType() { return Detector.TYPE_BARCODE_SCANNING; }
        @Override public Feature[] getOptionalFeatures() { return new Feature[0]; }
        @Override public void close() { }
    }

    /** A code read: its text, format and the box around the points ZXing found it by. */
    static final class Code implements BarcodeSource {
        private final Result result;
        private final int format;
        private final Rect box = new Rect();

        Code(Result result, int format) {
            this.result = result;
            this.format = format;
            ResultPoint[] points = result.getResultPoints();
            box.set((int) points[0].getX(), (int) points[0].getY(), (int) points[0].getX(), (int) points[0].getY());
            for (ResultPoint point : points) box.union((int) point.getX(), (int) point.getY());
        }

        @Override public int getFormat() { return format; }
        /**
         * Every code is typed unknown here and the parsed contents below are null, whereas ML Kit
         * sorts out URLs, contacts, Wi-Fi and similar data.
         */
        @Override public int getValueType() { return Barcode.TYPE_UNKNOWN; }
        @Override public Rect getBoundingBox() { return box; }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
        @Override public String getDisplayValue() { return result.getText(); }
        @Override public String getRawValue() { return result.getText(); }
        @Override public byte[] getRawBytes() { return result.getRawBytes(); }
        /**
         * These corners are those of the upright box, not the corners of a tilted code as ML Kit
         * gives them.
         */
        @Override public Point[] getCornerPoints() {
            return new Point[] {new Point(box.left, box.top), new Point(box.right, box.top), new Point(box.right, box.bottom), new Point(box.left, box.bottom)};
        }
    }
}
