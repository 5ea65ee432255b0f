/*
 * Turns an inflated root view into its binding object by checking the requested layout id together
 * with the tag on that root. Three layouts are known here; any other id, or a tag that does not
 * match the id, yields null.
 */
package androidx.databinding;

import android.view.View;

import pelvero.app.chen.R;
import pelvero.app.chen.databinding.FragmentBookOtherBindingImpl;
import pelvero.app.chen.databinding.FragmentHomeBindingImpl;
import pelvero.app.chen.databinding.FragmentRecommendBindingImpl;

/**
 * The app's layout-to-binding mapper that DataBindingUtil uses. A layout's root must carry the
 * tag layout/&lt;name&gt;_0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A root with no tag cannot be matched to any layout, so this throws rather than returning
        // null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Id and tag must both agree: for example, fragment_home's id with the tag
        // layout/fragment_recommend_0 matches no branch and returns null.
        if (layoutId == R.layout.fragment_home && "layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_recommend && "layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_book_other && "layout/fragment_book_other_0".equals(tag)) {
            return new FragmentBookOtherBindingImpl(component, view);
        }
        return null;
    }
}
