/*
 * Registers the app's own generated mapper with the merged mapper, so layout lookups made through
 * this class reach it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; the data-binding plugin would generate it. It hands
 * on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solbetec.celebsocials.DataBinderMapperImpl());
  }
}
