/*
 * Checks that FragmentInvoker with index 0 returns the AR fragment's BUNDLE_REQUEST_URL argument,
 * and that it throws IllegalArgumentException while the fragment has no arguments.
 */
package app.ui.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The AR screen's request URL comes from the argument BUNDLE_REQUEST_URL, which is required. */
@RunWith(RobolectricTestRunner.class)
public class FragmentInvokerTest {
    @Test
    public void requestUrlIsTheArgumentAndRequired() {
        YLARCoreAugmentedImageFragment fragment = new YLARCoreAugmentedImageFragment();
        // No arguments have been set yet, so this call has no URL to return.
        assertThrows(IllegalArgumentException.class, () -> new FragmentInvoker(fragment, 0).invoke());
        Bundle arguments = new Bundle();
        arguments.putString("BUNDLE_REQUEST_URL", "https://example.com/api/ar");
        fragment.setArguments(arguments);
        // A new invoker made after setArguments reads the new bundle.
        assertEquals("https://example.com/api/ar", new FragmentInvoker(fragment, 0).invoke());
    }
}
