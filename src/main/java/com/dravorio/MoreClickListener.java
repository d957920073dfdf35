/*
 * Adds nothing to ShareClickListener, so a click acts exactly like the share button's on the same
 * card.
 */
package com.dravorio;

import com.drarerix.camera.resultpage.PhotoCard;

/**
 * "More" opens the same chooser of the apps that take the photo.
 */
public class MoreClickListener extends ShareClickListener {

    public MoreClickListener(PhotoCard card) {
        super(card);
    }
}
