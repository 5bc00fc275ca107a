/*
 * Robolectric tests that build the photo screens with arguments from
 * YLPhotoFragment.entryArguments and check what PhotoAssetLambda, PhotoViewModelFactoryCreator,
 * PhotoDetailLambda and PhotoAssetClickListener derive from those arguments. Each case turns on a
 * part of the link. A numeric fragment or an "index" argument picks the starting page, and the
 * last path segment names the album. A link with no path segment or no query throws
 * InvalidParameterException.
 */
package photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.security.InvalidParameterException;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies a working android.os.Bundle, which every fragment's arguments here depend
 * on.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoLambdasTest {
    /**
     * A null index leaves the "index" key out of the arguments, so the lambda has to fall back on
     * the link itself.
     */
    private static YLPhotoAssetFragment asset(String href, Integer index) {
        YLPhotoAssetFragment fragment = new YLPhotoAssetFragment();
        Bundle arguments = YLPhotoFragment.entryArguments(href, "");
        if (index != null) {
            arguments.putInt("index", index);
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    @Test
    public void thePagerStartsAtTheIndexArgumentElseAtTheLinksNumericFragment() {
        // The index argument wins: 5 is returned although the fragment is 3, and without the index
        // the fragment's 3 is used.
        assertEquals(5, new PhotoAssetLambda(asset("https://a.example/api/photo/1?id=2#3", 5), 1).invoke());
        assertEquals(3, new PhotoAssetLambda(asset("https://a.example/api/photo/1?id=2#3", null), 1).invoke());
        // A link with no fragment and one whose fragment is not a number ("abc") both fall back to
        // page 0.
        assertEquals(0, new PhotoAssetLambda(asset("https://a.example/api/photo/1?id=2", null), 1).invoke());
        assertEquals(0, new PhotoAssetLambda(asset("https://a.example/api/photo/1?id=2#abc", null), 1).invoke());
    }

    @Test
    public void theAlbumViewModelIsMadeForTheLinksLastPathSegment() {
        YLPhotoFragment fragment = new YLPhotoFragment();
        fragment.setArguments(YLPhotoFragment.entryArguments("https://a.example/api/v1.1/tab/photo/42", ""));
        // The one-slot array lets the lambda record the id it receives; the factory returns null
        // because only that id is checked.
        String[] created = new String[1];
        YLPhotoViewModel.Factory factory = id -> {
            created[0] = id;
            return null;
        };
        new PhotoViewModelFactoryCreator(fragment).invoke(factory);
        // "42" is the last segment of the path /api/v1.1/tab/photo/42.
        assertEquals("42", created[0]);

        // An empty link has no path segment, so the creator must throw InvalidParameterException.
        fragment.setArguments(YLPhotoFragment.entryArguments("", ""));
        try {
            new PhotoViewModelFactoryCreator(fragment).invoke(factory);
            // This fails the test if the call above returns instead of throwing.
            throw new AssertionError("no segment must throw");
        } catch (InvalidParameterException expected) {
        }
    }

    @Test(expected = InvalidParameterException.class)
    public void theDetailScreenNeedsTheAlbumIdQuery() {
        YLPhotoDetailFragment fragment = new YLPhotoDetailFragment();
        // The link has the album path but no query, so the detail screen finds no album id and
        // must throw.
        fragment.setArguments(YLPhotoFragment.entryArguments("https://a.example/api/v1.1/tab/photo/42", ""));
        new PhotoDetailLambda(fragment, 1).invoke();
    }

    @Test
    public void aTapHidesOrShowsTheBarAndTheClearOnlyActsWhenHidden() {
        YLPhotoAssetFragment fragment = asset("https://a.example/api/photo/1", null);
        new PhotoAssetClickListener(fragment, 1).onClick(null);
        // The first tap sets isToggled, and the second tap clears it again.
        assertTrue(fragment.isToggled);
        new PhotoAssetClickListener(fragment, 1).onClick(null);
        assertFalse(fragment.isToggled);
        // Forcing isToggled to true sets up the hidden state, in which the listener built with 0
        // is expected to clear the flag.
        fragment.isToggled = true;
        new PhotoAssetClickListener(fragment, 0).onClick(null);
        assertFalse(fragment.isToggled);
    }
}
