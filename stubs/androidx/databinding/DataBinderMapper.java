// Stand-in for androidx.databinding's DataBinderMapper: this app only extends it.
package androidx.databinding;

public abstract class DataBinderMapper {
}
