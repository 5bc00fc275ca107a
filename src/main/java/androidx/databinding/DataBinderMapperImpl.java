package androidx.databinding;

/**
 * The app's data-binding mapper, which the data-binding compiler generates (DataBindingUtil
 * creates it by this name). The build runs no annotation processor; it adds the app's own mapper,
 * li.yapp.DataBinderMapperImpl, whose dependencies map li.yapp.sdk's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new li.yapp.DataBinderMapperImpl());
    }
}
