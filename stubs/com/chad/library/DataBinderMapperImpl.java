/*
 * Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper (com.chad.library): the
 * 3.0.14 AAR ships no DataBinderMapperImpl, yet the app's mapper lists it in
 * collectDependencies(). The library has no data-binding layouts, so this mapper binds none and
 * knows only the "_all" binding id.
 */
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
