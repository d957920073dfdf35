/*
 * Builds a grid collage from the picked photos on a fixed 1000 by 1000 canvas and hands it to
 * PuzzLayout. reset computes each photo's rectangle, decodes the photo and passes all pieces to
 * the layout; onCreateView runs it once the layout exists. Reselect clicks go to the picker with
 * the piece's index, and the returned photo replaces the highlighted piece. setCallback renders
 * the layout into a bitmap through the layout's async task.
 */
package com.drarerix.camera.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseFragment;
import com.dravorio.BitmapHelper;
import com.dravorio.OnReselectButtonClickListener;
import com.dravorio.PuzzSaveCallback;
import com.dravorio.PuzzlePiece;
import com.dravorio.PuzzleTask;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.puzz.PuzzLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The simple collage: the picked photos laid out as pieces of a square, in rows of about the
 * square root of their count; the last row shares its width among the photos left.
 */
public class PuzzFragment extends BaseFragment implements OnReselectButtonClickListener {
    /**
     * The side of the square canvas the rectangles are computed in, also passed as the bound when
     * decoding each photo.
     */
    private static final int CANVAS = 1000;

    private ArrayList<String> photos;
    private PuzzLayout puzzLayout;

    public static PuzzFragment newInstance(ArrayList<String> photos) {
        PuzzFragment fragment = new PuzzFragment();
        fragment.photos = photos;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.puzz_fragment, container, false);
        puzzLayout = root.findViewById(R.id.puzz_layout);
        puzzLayout.setOnReselectButtonClickListener(this);
        reset();
        return root;
    }

    /** The template id of a collage is its photo count. */
    public int getPuzzleId() {
        return photos == null ? 0 : photos.size();
    }

    /** Lays the photos out anew, as they stand in the list. */
    public void reset() {
        if (puzzLayout == null || photos == null || photos.isEmpty()) {
            return;
        }
        int count = photos.size();
        // Example with 5 photos: cols = ceil(sqrt 5) = 3 and rows = (5+2)/3 = 2. The first row
        // holds 3 photos and the last row the remaining 2.
        int cols = (int) Math.ceil(Math.sqrt(count));
        int rows = (count + cols - 1) / cols;
        List<PuzzlePiece> pieces = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int row = i / cols;
            // Full rows split the width into cols parts. The last row splits it among the photos
            // left, count - cols*(rows-1); with 5 photos that is 5 - 3 = 2, so each gets half the
            // width.
            int inRow = row == rows - 1 ? count - cols * (rows - 1) : cols;
            int col = i % cols;
            // Multiplying before dividing lets each edge round down the same way, so neighbouring
            // pieces share edges with no gaps. With 3 columns the edges fall at 0, 333, 666 and
            // 1000.
            Rect rect = new Rect(CANVAS * col / inRow, CANVAS * row / rows,
                CANVAS * (col + 1) / inRow, CANVAS * (row + 1) / rows);
            // Each photo is decoded here, on the calling thread, with the canvas size as its
            // bound.
            pieces.add(new PuzzlePiece(BitmapHelper.decode(photos.get(i), CANVAS), rect, photos.get(i)));
        }
        puzzLayout.setPieces(pieces, new Point(CANVAS, CANVAS));
        puzzLayout.requestLayout();
    }

    @Override
    public void onReselectButtonClick(int index) {
        PhotoSelectActivity.reselect(getActivity(), index);
    }

    /** requestCode is the index of the replaced photo, which is the highlighted piece's. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        puzzLayout.setHighlightedBitmap(BitmapHelper.decode(data.getStringExtra("photo"), CANVAS));
    }

    /** Draws the collage off the main thread and hands the picture to the save callback. */
    public void setCallback(final PuzzSaveCallback callback) {
        // The bitmap takes the layout's current size, so this must run after layout has happened.
        // A width or height of 0 makes createBitmap throw.
        final Bitmap collage = Bitmap.createBitmap(puzzLayout.getWidth(), puzzLayout.getHeight(), Bitmap.Config.ARGB_8888);
        puzzLayout.runAsync(new PuzzleTask() {
            @Override
            public void doInBackground() {
                puzzLayout.draw(new Canvas(collage));
            }

            @Override
            public void onFinish() {
                callback.onSaved(collage);
            }
        });
    }
}
