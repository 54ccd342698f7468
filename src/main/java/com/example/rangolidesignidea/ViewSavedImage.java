package com.example.rangolidesignidea;

import q3.SharedState;

/**
 * Shows the saved image that was tapped in MySavedArtActivity, full screen. Back returns.
 */
public class ViewSavedImage extends ViewFavImage {

    @Override
    public String imagePath() {
        // Only the list and the index differ from ViewFavImage.
        return MySavedArtActivity.savedImagePaths.get(SharedState.selectedSavedPosition);
    }
}
