/*
 * Maps layout resource ids to generated data binding classes and lists the base adapters mapper as
 * its only dependency. The static layoutIds table is filled once when the class loads and is read
 * by both getDataBinder overloads. A layout missing from the table yields id 0, so both overloads
 * return null for it.
 */
package com.ixtevo.videocore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtevo.opentv.R;

import java.util.ArrayList;
import java.util.List;

import bindings.DefaultControlsBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to internal binding ids.
    public static final SparseIntArray layoutIds;

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key, and the > 0 test treats that as a
        // layout this mapper does not handle.
        int internalId = layoutIds.get(layoutId);
        if (internalId > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                if (internalId == 1) {
                    // The root view's tag must name the layout variant, and only default_controls
                    // variant 0 is known, so any other tag throws instead of building a binding.
                    if ("layout/default_controls_0".equals(tag)) {
                        return new DefaultControlsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for default_controls is invalid. Received: " + tag);
                }
            } else {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null when the array is null or empty, when the layout is unknown, or when the
        // first view has a tag; it throws only for a known layout whose first view lacks a tag,
        // and never builds a binding.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    static {
        // Capacity 1 fits the single entry, and internal id 1 is the value the single-view
        // getDataBinder checks for.
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.default_controls, 1);
    }
}
