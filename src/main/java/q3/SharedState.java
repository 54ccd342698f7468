package q3;

import android.view.SoundEffectConstants;
import android.view.View;

/**
 * State that the screens hand to each other, and the feedback every button gives.
 */
public final class SharedState {
    /** The grid position that ViewImage and ViewFavImage open at. */
    public static int selectedPosition;
    /** The position in MySavedArtActivity's list that ViewSavedImage opens at. */
    public static int selectedSavedPosition;

    /** Plays the click sound on the tapped view. */
    public static void onButtonClick(View view) {
        // Sounds only if the view has sound effects enabled and the system touch sound is on.
        view.playSoundEffect(SoundEffectConstants.CLICK);
    }

    public static void handleClick(View view) {
        // Same effect as onButtonClick.
        onButtonClick(view);
    }
}
