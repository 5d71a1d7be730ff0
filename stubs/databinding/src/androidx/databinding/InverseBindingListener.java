// Replaces the unserved androidx data-binding runtime (androidx.databinding:databinding-runtime):
// told when a two-way bound view attribute changes.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
