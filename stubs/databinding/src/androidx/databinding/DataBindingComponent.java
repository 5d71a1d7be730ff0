// Replaces the unserved androidx data-binding runtime (androidx.databinding:databinding-runtime):
// the per-binding source of instance binding adapters (the app's adapters are all static, so it has no members).
package androidx.databinding;

public interface DataBindingComponent {
}
