/*
 * Sits at the top of a chain of data binding mappers. It creates no bindings of its own and
 * answers tag-to-layout lookups from ObjectRegistry.registry. The actual binding work goes to the
 * two mappers returned by collectDependencies, one of which is li.yapp.sdk.DataBinderMapperImpl.
 */
package li.yapp;

import app.injection.ObjectRegistry;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({
                "unchecked",
                "deprecation"
        })
public class DataBinderMapperImpl extends DataBinderMapper
{
    // Created with capacity 0 and filled nowhere in this class, so get returns 0 for every layout.
    // The tag checks below stay off unless another class puts entries in.
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public DataBinderMapperImpl()
    {
        super();
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Even when the layout is listed and the tag is present, no binding is made; null is the
        // result either way.
        if (layoutIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // (Slip mended: this read ObjectRegistry.layoutIds, a field ObjectRegistry does not have.)
        // A tag missing from ObjectRegistry.registry gives 0, as does a null tag above. A stored
        // value that is not an Integer throws ClassCastException.
        Integer tmpVal = (Integer) ObjectRegistry.registry.get(tag);
        // The null check has to come first; unboxing a null Integer would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    public String convertBrIdToString(int localId) {
        // This mapper has no binding variable names to report, so it returns null for every ID.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list holding fresh mapper instances. The sdk mapper added second
        // in turn names only the base adapters mapper as its own dependency.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new li.yapp.sdk.DataBinderMapperImpl());
        return result;
    }
}
