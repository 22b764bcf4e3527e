// Stand-in for androidx.databinding's runtime (not served here): finds the app's mapper and merges it with its dependencies.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The mapper the runtime asks. It loads the app's root mapper by reflection, the class
 * "&lt;package&gt;.DataBinderMapperImpl" where &lt;package&gt; is the context's package name (falling back to
 * kr.co.lanvetec.app), then adds every mapper reachable through collectDependencies(), once per
 * class. A lookup asks each mapper in that order and returns the first non-null answer.
 */
final class MergedDataBinderMapper extends DataBinderMapper {
  private static final String MAPPER_CLASS = "DataBinderMapperImpl";
  private static final String FALLBACK_PACKAGE = "kr.co.lanvetec.app";

  private static MergedDataBinderMapper sInstance;

  private final List<DataBinderMapper> mappers = new ArrayList<>();
  private final Set<Class<?>> seen = new HashSet<>();

  private MergedDataBinderMapper() {
  }

  /** The merged mapper, built on first use from the package of view's context. */
  static synchronized MergedDataBinderMapper get(View view) {
    if (sInstance == null) {
      String pkg = null;
      if (view != null && view.getContext() != null) {
        pkg = view.getContext().getPackageName();
      }
      DataBinderMapper root = load(pkg);
      if (root == null && !FALLBACK_PACKAGE.equals(pkg)) {
        root = load(FALLBACK_PACKAGE);
      }
      if (root == null) {
        throw new IllegalStateException("No " + MAPPER_CLASS + " found in package " + pkg
            + " nor in " + FALLBACK_PACKAGE);
      }
      MergedDataBinderMapper merged = new MergedDataBinderMapper();
      merged.add(root);
      sInstance = merged;
    }
    return sInstance;
  }

  private static DataBinderMapper load(String pkg) {
    if (pkg == null || pkg.isEmpty()) {
      return null;
    }
    try {
      Class<?> cls = Class.forName(pkg + "." + MAPPER_CLASS);
      return (DataBinderMapper) cls.getDeclaredConstructor().newInstance();
    } catch (ClassNotFoundException e) {
      return null;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create " + pkg + "." + MAPPER_CLASS, e);
    }
  }

  private void add(DataBinderMapper mapper) {
    if (mapper == null || !seen.add(mapper.getClass())) {
      return;
    }
    mappers.add(mapper);
    List<DataBinderMapper> deps = mapper.collectDependencies();
    if (deps != null) {
      for (DataBinderMapper dep : deps) {
        add(dep);
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mappers) {
      int id = mapper.getLayoutId(tag);
      if (id != 0) {
        return id;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    for (DataBinderMapper mapper : mappers) {
      String name = mapper.convertBrIdToString(localId);
      if (name != null) {
        return name;
      }
    }
    return null;
  }
}
