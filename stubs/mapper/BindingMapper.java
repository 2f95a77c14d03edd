/*
 * androidx.databinding.DataBinderMapper under the shrunk name the videocore mapper extends, with
 * its members' shrunk names: getDataBinderMappers (collectDependencies) and getDataBinderForViews
 * (getDataBinder for several roots). It hands DataBinderMapper's calls on to them.
 */
package mapper;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingMapper extends DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(BindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinderForViews(BindingComponent bindingComponent, View[] views, int layoutId);

    public abstract List<? extends DataBinderMapper> getDataBinderMappers();

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return getDataBinder((BindingComponent) bindingComponent, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return getDataBinderForViews(bindingComponent, views, layoutId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<DataBinderMapper>(getDataBinderMappers());
    }
}
