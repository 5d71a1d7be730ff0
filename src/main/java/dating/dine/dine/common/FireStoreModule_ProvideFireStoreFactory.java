/*
 * Provider that hands out the FirebaseFirestore built by a FireStoreModule. Both get() and the
 * static provideFireStore call module.provideFireStore(), and this factory keeps no instance of
 * its own.
 */
package dating.dine.dine.common;

import com.google.firebase.firestore.FirebaseFirestore;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() can declare the narrower FirebaseFirestore return
 * type.
 */
public final class FireStoreModule_ProvideFireStoreFactory implements Provider {
    private final FireStoreModule module;

    public FireStoreModule_ProvideFireStoreFactory(FireStoreModule module) {
        this.module = module;
    }

    public static FireStoreModule_ProvideFireStoreFactory create(FireStoreModule module) {
        return new FireStoreModule_ProvideFireStoreFactory(module);
    }

    public static FirebaseFirestore provideFireStore(FireStoreModule module) {
        return module.provideFireStore();
    }

    @Override
    public FirebaseFirestore get() {
        return provideFireStore(module);
    }
}
