/*
 * Registers the app's generated mapper and the shimmer image mapper, so bindings from both resolve
 * through one lookup.
 */
package androidx.databinding;

/** App-level mapper that DataBindingUtil creates: it merges the app module's mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belriria.student.DataBinderMapperImpl());
        addMapper(new app.databinding.ImageWithShimmerMapper());
    }
}
