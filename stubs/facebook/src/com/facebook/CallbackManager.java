// Stand-in for com.facebook.CallbackManager (sign-in services are not rebuilt here): hands an
// activity result to the callback registered for its request code.
package com.facebook;

import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    interface Handler {
        void onActivityResult(int resultCode, Intent data);
    }

    /** Lets LoginManager register its handler (the real SDK does this through CallbackManagerImpl). */
    void registerCallback(int requestCode, Handler handler);

    final class Factory {
        private Factory() {}

        public static CallbackManager create() {
            return new CallbackManager() {
                private final Map<Integer, Handler> handlers = new HashMap<>();

                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // Only this instance's handlers are consulted and a found one always gives
                    // true; the SDK's CallbackManagerImpl also tries static callbacks and returns
                    // the callback's own result.
                    Handler h = handlers.get(requestCode);
                    if (h == null) return false;
                    h.onActivityResult(resultCode, data);
                    return true;
                }

                @Override
                public void registerCallback(int requestCode, Handler handler) {
                    handlers.put(requestCode, handler);
                }
            };
        }
    }

    final class ActivityResultParameters {
        private final int requestCode, resultCode;
        private final Intent data;

        public ActivityResultParameters(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode; this.resultCode = resultCode; this.data = data;
        }

        public int getRequestCode() { return requestCode; }

        public int getResultCode() { return resultCode; }

        public Intent getData() { return data; }
    }
}
