// Replaces the unserved androidx data-binding runtime (androidx.databinding:databinding-runtime):
// an object whose property changes can be watched; bindings watch their variables through it.
package androidx.databinding;

public interface Observable {
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
