// Stand-in for androidx.databinding:databinding-runtime (not served): inflates a layout and binds
// it through the project's layout-to-binding table.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brinerel.DataBinderMapperImpl;

public class DataBindingUtil {
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        return (T) DataBinderMapperImpl.getDataBinder(null, inflater.inflate(layoutId, parent, attachToParent), layoutId);
    }
}
