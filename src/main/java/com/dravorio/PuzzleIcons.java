/*
 * Keeps the reselect drawable's resource id as one constant for the collage code.
 */
package com.dravorio;

import com.aoey.beauty.selfie.camera.R;

/**
 * Icons of the collage layout.
 */
public class PuzzleIcons {

    public static final int reselect = R.drawable.puzzle_reselect;
}
