/*
 * Pages through image URLs in a ViewPager, creating one full-size ImageView per page.
 * instantiateItem builds the view, adds it to the container and returns it as the page key;
 * isViewFromObject matches that key by equality, and destroyItem removes the same view.
 * setPrimaryItem keeps a reference to the page currently shown. The images list starts empty and
 * is filled by code outside this class.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;

import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader;

import va.l_2;

public final class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public static final String TAG;
    public final YLValviLiaDetailFragment.ImageClickListener imageClickListener;
    public final ValviLiaImageLoader imageLoader;
    /**
     * Holds URL strings; instantiateItem casts each entry to String, so any other type fails
     * there.
     */
    public final ArrayList images;
    /**
     * Null until the pager reports a primary page, and null again if that page object is not an
     * ImageView.
     */
    public ImageView primaryImage;

    static {
        String simpleName = ImagePagerAdapter.class.getSimpleName();
        TAG = simpleName;
    }

    public ImagePagerAdapter(ValviLiaImageLoader imageLoader, YLValviLiaDetailFragment.ImageClickListener imageClickListener) {
        super();
        l_2.e(imageLoader, "imageLoader");
        l_2.e(imageClickListener, "imageClickListener");
        this.imageLoader = imageLoader;
        this.imageClickListener = imageClickListener;
        this.images = new ArrayList();
    }

    @Override  // PagerAdapter
    public final void destroyItem(ViewGroup container, int position, Object object) {
        l_2.e(object, "object");
        // The page object is the ImageView itself, so it is removed directly.
        container.removeView(((View)object));
    }

    @Override  // PagerAdapter
    public final int getCount() {
        return this.images.size();
    }

    @Override  // PagerAdapter
    public final Object instantiateItem(ViewGroup container, int position) {
        LogInstrumentation.d(ImagePagerAdapter.TAG, "[instantiateItem] container=" + container + ", position=" + position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Object item = this.images.get(position);
        l_2.d(item, "get(...)");
        String url = (String)item;
        // FIT_CENTER scales the whole image to fit inside the page without cropping.
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        this.imageLoader.loadImage(imageView, null, url, 0, scaleType);
        // What solteren.ClickHandler 2 does (that merged handler stays out of the build).
        imageView.setOnClickListener(v -> this.imageClickListener.onImageClick(imageView, this.images, position));
        // Each page's click handler passes the view, the full URL list and its position; the view
        // is added and then returned as the key that destroyItem and isViewFromObject receive
        // later.
        container.addView(imageView);
        return imageView;
    }

    @Override  // PagerAdapter
    public final boolean isViewFromObject(View view, Object any) {
        l_2.e(view, "view");
        l_2.e(any, "any");
        return view.equals(any);
    }

    @Override  // PagerAdapter
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        l_2.e(container, "container");
        l_2.e(object, "object");
        LogInstrumentation.d(ImagePagerAdapter.TAG, "[setPrimaryItem] container=" + container + ", position=" + position + ", `object`=" + object);
        // Reassigns only when the primary page has changed; a page object that is not an ImageView
        // clears the field.
        if(!l_2.a(this.primaryImage, object)) {
            this.primaryImage = object instanceof ImageView ? ((ImageView)object) : null;
        }
        super.setPrimaryItem(container, position, object);
    }
}
