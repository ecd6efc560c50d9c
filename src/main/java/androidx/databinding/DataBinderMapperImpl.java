/*
 * Registers this app package's own mapper with the merged mapper, so that package's layouts can be
 * bound.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it merges this app's mapper, which lists the mappers of the
 * libraries it uses in collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jaldatra.datibao.DataBinderMapperImpl());
  }
}
