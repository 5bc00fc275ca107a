// Stand-in: ML Kit's BarcodeScanning (Play services' barcode model, a downloadable module the
// device's Play services hold) in place of the served class. Its scanner reads no barcode: it
// answers every image with none found.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.interfaces.Detector;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public class BarcodeScanning {
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new Scanner();
    }

    static final class Scanner implements BarcodeScanner {
        private Task<List<Barcode>> none() {
            return Tasks.forResult(Collections.<Barcode>emptyList());
        }

        @Override public Task<List<Barcode>> process(MlImage image) { return none(); }
        @Override public Task<List<Barcode>> process(InputImage image) { return none(); }
        @Override public Task<List<Barcode>> process(Bitmap bitmap, int rotation) { return none(); }
        @Override public Task<List<Barcode>> process(Image image, int rotation) { return none(); }
        @Override public Task<List<Barcode>> process(Image image, int rotation, Matrix matrix) { return none(); }
        @Override public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotation, int format) { return none(); }
        @Override public int getDetectorType() { return Detector.TYPE_BARCODE_SCANNING; }
        @Override public Feature[] getOptionalFeatures() { return new Feature[0]; }
        @Override public void close() { }
    }
}
