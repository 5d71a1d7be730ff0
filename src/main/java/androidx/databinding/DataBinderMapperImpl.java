package androidx.databinding;

/**
 * The app's entry mapper, as a data-binding build generates it: DataBindingUtil asks it, and it
 * hands on to the app's own mapper and the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new dating.dine.dine.DataBinderMapperImpl());
  }
}
