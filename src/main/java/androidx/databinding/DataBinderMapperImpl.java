package androidx.databinding;

/**
 * What the data-binding compiler generates beside the app's own mapper: DataBindingUtil creates
 * this class by name and it hands every lookup to com.briromex.savemoney.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.briromex.savemoney.DataBinderMapperImpl());
    }
}
