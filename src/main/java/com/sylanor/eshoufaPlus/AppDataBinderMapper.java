/*
 * Data-binding mapper for a module that has no layouts or binding ids of its own. Lookups go
 * through the empty brIds and layoutIds tables, so binder requests return null and tags map to 0.
 * collectDependencies hands the framework the base-adapters mapper and the sf library mapper to
 * search instead.
 */
package com.sylanor.eshoufaPlus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  private static final SparseIntArray brIds = new SparseIntArray(0);
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and brIds is empty and never filled, so this
    // branch is not taken for any layoutId and the result is null.
    if (brIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null or empty check must come first so that views[0] is not read from an empty array;
    // otherwise this matches the single-view form.
    if (!(views==null || views.length==0) && brIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // layoutIds is empty, so a non-null tag also yields 0.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; any other id gives null from SparseArray.get.
    return BrIds.brIdNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sf.mylibrary.AppDataBinderMapper());
    return result;
  }

  private static class BrIds {
    private static final SparseArray<String> brIdNames = new SparseArray<String>(1);
    static {
      brIdNames.put(0, "_all");
    }
  }

  private static class LayoutIds {
    private static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
