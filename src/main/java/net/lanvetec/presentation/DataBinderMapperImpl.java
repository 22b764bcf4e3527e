/*
 * Resolves data-binding classes for the search screens. Given a layout resource id and an inflated
 * root view, getDataBinder maps the id to an index through layoutIdToIndex, checks the view's tag
 * against the tag expected for that layout, and constructs the matching binding. getLayoutId and
 * convertBrIdToString do reverse lookups in the LayoutNames and BindingVariableNames tables.
 * collectDependencies lists the other mappers that cover layouts this one does not. The static
 * table is filled once at class load, before any lookup runs.
 */
package net.lanvetec.presentation;

import text.UrlBuilder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.search.binding.SearchActivityBindingImpl;
import app.search.binding.SmartTvLoginBindingImpl;
import app.search.binding.FragmentSearchVodBindingImpl;
import app.search.binding.ItemSearchLiveHorizontalListBindingImpl;
import app.search.binding.LiveItemBaseBindingImpl;
import app.search.binding.LiveMoreBindingImpl;
import app.search.binding.LiveVerticalItemBindingImpl;
import app.search.binding.SearchMoreBindingImpl;
import app.search.binding.SearchVodTabsBindingImpl;
import app.search.binding.SearchVodItemBindingImpl;
import app.search.binding.TotalSearchLiveItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.search.ids.BindingVariableNames;
import app.search.ids.LayoutNames;
import app.search.ids.SearchLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the index used by getDataBinder
  public static final SparseIntArray layoutIdToIndex =
      new SparseIntArray(11);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // treats 0 as unknown. Each index must match a case label in the switch, so adding a layout
    // means adding both.
    layoutIdToIndex.put(SearchLayoutIds.activity_search2, 1);

    layoutIdToIndex.put(SearchLayoutIds.activity_smart_tv_login_new, 2);

    layoutIdToIndex.put(SearchLayoutIds.fragment_search_vod, 3);

    layoutIdToIndex.put(SearchLayoutIds.item_search_live_horizontal_list, 4);

    layoutIdToIndex.put(SearchLayoutIds.item_search_live_item_base, 5);

    layoutIdToIndex.put(SearchLayoutIds.item_search_live_more, 6);

    layoutIdToIndex.put(SearchLayoutIds.item_search_live_vertical_live_item, 7);

    layoutIdToIndex.put(SearchLayoutIds.item_search_more, 8);

    layoutIdToIndex.put(SearchLayoutIds.item_search_section_vod_header, 9);

    layoutIdToIndex.put(SearchLayoutIds.item_search_vod, 10);

    layoutIdToIndex.put(SearchLayoutIds.item_total_search_horizontal_live_item, 11);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For a layout id that is not in the table this is 0, so all the checks are skipped and the
    // method returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be verified, so the method throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag recorded for its layout. For example,
      // SearchLayoutIds.item_search_vod gives index 10, and only a view tagged
      // "layout/item_search_vod_0" yields a SearchVodItemBindingImpl. Any other tag reaches the
      // throw, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_search2_0".equals(tag)) {
            return new SearchActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              UrlBuilder.concatenate("The tag for activity_search2 is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_smart_tv_login_new_0".equals(tag)) {
            return new SmartTvLoginBindingImpl(
                bindingComponent, view);
          }
          throw new IllegalArgumentException(
              UrlBuilder.concatenate("The tag for activity_smart_tv_login_new is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/fragment_search_vod_0".equals(tag)) {
            return new FragmentSearchVodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              UrlBuilder.concatenate("The tag for fragment_search_vod is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/item_search_live_horizontal_list_0".equals(tag)) {
            return new ItemSearchLiveHorizontalListBindingImpl(
                bindingComponent, view);
          }
          throw new IllegalArgumentException(
              UrlBuilder.concatenate("The tag for item_search_live_horizontal_list is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/item_search_live_item_base_0".equals(tag)) {
            return new LiveItemBaseBindingImpl(
                bindingComponent, view);
          }
          throw new IllegalArgumentException(
              UrlBuilder.concatenate("The tag for item_search_live_item_base is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/item_search_live_more_0".equals(tag)) {
            return new LiveMoreBindingImpl(
                bindingComponent, view);
          }
          throw new IllegalArgumentException(
              UrlBuilder.concatenate("The tag for item_search_live_more is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/item_search_live_vertical_live_item_0".equals(tag)) {
            return new LiveVerticalItemBindingImpl(
                bindingComponent, view);
          }
          throw new IllegalArgumentException(
              UrlBuilder.concatenate("The tag for item_search_live_vertical_live_item is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/item_search_more_0".equals(tag)) {
            return new SearchMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              UrlBuilder.concatenate("The tag for item_search_more is invalid. Received: ", tag));
        }
        case  9: {
          // Here, as in several other cases, the binding class name differs from the layout name,
          // so this switch alone defines the pairing.
          if ("layout/item_search_section_vod_header_0".equals(tag)) {
            return new SearchVodTabsBindingImpl(
                bindingComponent, view);
          }
          throw new IllegalArgumentException(
              UrlBuilder.concatenate("The tag for item_search_section_vod_header is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/item_search_vod_0".equals(tag)) {
            return new SearchVodItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              UrlBuilder.concatenate("The tag for item_search_vod is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/item_total_search_horizontal_live_item_0".equals(tag)) {
            return new TotalSearchLiveItemBindingImpl(
                bindingComponent, view);
          }
          throw new IllegalArgumentException(
              UrlBuilder.concatenate("The tag for item_total_search_horizontal_live_item is invalid. Received: ", tag));
        }
      }
    }
    // Also reached for an index that has no case label, since the switch has no default.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts known to this mapper.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this table has a multi-root binding here, so even a tagged, known layout ends
    // with null.
    return null;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns whatever BindingVariableNames.idNames holds for the id, unchanged, including for ids
    // it lacks.
    return BindingVariableNames.idNames.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutNames.layoutKeys.get(tag);
    // The null check stops a missing key from being unboxed, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters and the two other modules resolve their own layouts and binding ids
    // through these mappers rather than through this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.lanvetec.presentation.common.DataBinderMapperImpl());
    result.add(new net.lanvetec.utils.DataBinderMapperImpl());
    return result;
  }
}
