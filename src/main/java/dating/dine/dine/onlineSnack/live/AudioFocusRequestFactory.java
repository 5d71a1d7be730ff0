/*
 * Returns a new AudioFocusRequest.Builder seeded with the caller's focus-gain value.
 */
package dating.dine.dine.onlineSnack.live;

import android.media.AudioFocusRequest;

public final class AudioFocusRequestFactory {

    public static AudioFocusRequest.Builder create(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
