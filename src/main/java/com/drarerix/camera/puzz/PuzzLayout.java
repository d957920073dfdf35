/*
 * Arranges puzzle pieces as child views inside a square area and lets the user rearrange them by
 * touch. setPieces must run first: it scales the pieces to the screen, creates or rebinds one
 * PuzzlePieceView per piece, and adds a shared drag preview and action button. Touches arrive
 * through onTouchEvent and the static accessors. The mode field then routes onPieceMove and
 * onPieceTouchUp between tapping, dragging one piece onto another to swap their images, and pinch
 * scaling. runAsync hides the action button before starting a task on a new thread.
 */
package com.drarerix.camera.puzz;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.dravorio.OnReselectButtonClickListener;
import com.dravorio.PuzzleDragView;
import com.dravorio.PuzzleGestureListener;
import com.dravorio.PuzzleIcons;
import com.dravorio.PuzzlePiece;
import com.dravorio.PuzzlePieceView;
import com.dravorio.PuzzleTask;
import com.dravorio.PuzzleTaskRunnable;
import com.dravorio.PuzzleUtils;
import com.dravorio.ReselectClickListener;

import java.util.ArrayList;
import java.util.List;

public class PuzzLayout extends ViewGroup {
    private List<PuzzlePieceView> pieceViews;
    private List<PuzzlePiece> pieces;
    private int size;
    /**
     * Index into pieces and pieceViews of the piece hit by the first touch, or -1 after a miss or
     * after touch up.
     */
    private int touchedIndex = -1;
    private GestureDetector gestureDetector;
    private PuzzlePieceView touchedPiece;
    private boolean longPressed;
    // 1 touching a piece, 2 dragging, 3 pinch scaling, 4 action button toggled, -1 none
    private int mode = 1;
    private WindowManager.LayoutParams windowParams;
    private WindowManager windowManager;
    private PuzzleDragView dragPreview;
    private Rect globalRect;
    /**
     * Raw screen position of the previous event, not of touch down. onPieceMove overwrites it
     * after every move, so the offsets it passes to pieces are per-event deltas.
     */
    private float downRawX;
    private float downRawY;
    /**
     * Midpoint of the two pointers at ACTION_POINTER_DOWN, used as the fixed point while scaling
     * in mode 3.
     */
    private Point pivot;
    /**
     * Pointer spacing when the pinch began. The scale factor in mode 3 is the current spacing
     * divided by this value.
     */
    private float pinchStartDistance;
    private ImageButton actionButton;
    private Point canvasSize;
    private int border;
    private int roundCorner;
    private Path borderPath;
    private Paint borderPaint;
    private PuzzlePieceView hoverPiece;
    private boolean actionButtonVisible;
    /**
     * Piece the action button was last shown over. It is compared with touchedIndex to tell a
     * second tap on the same piece from a tap on another piece.
     */
    private int actionButtonPieceIndex;
    /**
     * Piece selected through the action button. setHighlightedBitmap writes into it, and
     * getHighlightedPiece exposes it.
     */
    private PuzzlePieceView highlightedPiece;
    private OnReselectButtonClickListener reselectButtonClickListener;

    public PuzzLayout(Context context) {
        super(context);
        initViews();
    }

    public PuzzLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PuzzLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Builds parameters for a non-focusable, wrap-content application window anchored at the
     * top-left with a 100-pixel offset on each axis, along with the window manager it would be
     * added through.
     */
    private void initWindowParams() {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowParams = new WindowManager.LayoutParams();
        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        windowParams.format = PixelFormat.RGBA_8888;
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        windowParams.gravity = Gravity.LEFT | Gravity.TOP;
        windowParams.x = 100;
        windowParams.y = 100;
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Returns the index of the piece whose region contains the touch, or -1. With one pointer only
     * the first pointer is tested. With two or more pointers, both of the first two must fall in
     * the same region, so a pinch spanning two pieces gives -1. If regions overlap, the highest
     * matching index wins because the loop keeps overwriting index.
     */
    private int findPieceIndex(MotionEvent ev) {
        int index = -1;
        float x = ev.getX();
        float y = ev.getY();
        for (int i = 0; i < pieces.size(); i++) {
            Region r = pieces.get(i).getRegion();
            if (ev.getPointerCount() <= 1) {
                if (r.contains((int) x, (int) y)) {
                    index = i;
                }
            } else {
                if (r.contains((int) x, (int) y)
                    && r.contains((int) ev.getX(1), (int) ev.getY(1))
                    ) {
                    index = i;
                }
            }
        }
        return index;
    }

    private void initGestureDetector() {
        gestureDetector = new GestureDetector(getContext(), new PuzzleGestureListener(this));

    }

    /**
     * Builds a 1-pixel, antialiased blue paint, which setPieces stores in borderPaint.
     */
    private Paint createBorderPaint() {
        Paint p = new Paint();
        p.setStrokeWidth(1.0f);
        p.setAntiAlias(true);
        p.setColor(Color.BLUE);
        return p;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void onPieceTouchUp(MotionEvent ev) {
        if (mode == 1) {
            touchedPiece.onTouchUp();
            touchedPiece.setHighLightBorder(false);
        } else if (mode == 3) {
            if (touchedPiece != null) {
                touchedPiece.onScaleEnd();
                touchedPiece.onTouchUp();
            }
        } else if (mode == 2) {
            // A drop swaps only when it lands on a different piece. A drop on empty space or back
            // on the source goes to the else branch, which redraws the source view from its
            // unchanged piece and clears the hover highlight.
            int index = findPieceIndex(ev);
            if (index != -1 && index != touchedIndex) {
                // Only bitmaps, indexes and info move between the two pieces. Each piece keeps its
                // shape, size and rect, so setImage redraws each image into the other slot's
                // shape.
                PuzzlePiece targetPiece = pieces.get(index);
                PuzzlePieceView targetPieceView = pieceViews.get(index);
                PuzzlePiece srcPiece = pieces.get(touchedIndex);
                PuzzlePieceView srcPieceView = touchedPiece;
                // 1.交换bitmap
                Bitmap bmp = targetPiece.bitmap;
                targetPiece.bitmap = srcPiece.bitmap;
                srcPiece.bitmap = bmp;
                srcPieceView.setImage(srcPiece.bitmap, srcPiece.shape, srcPiece.size, srcPiece.rect);
                targetPieceView.setImage(targetPiece.bitmap, targetPiece.shape, targetPiece.size, targetPiece.rect);
                // 2.交换其余信息
                int srcIndex = srcPiece.getIndex();
                String moveInfo = srcPiece.getInfo();
                srcPiece.setIndex(targetPiece.index);
                srcPiece.setInfo(targetPiece.getInfo());
                targetPiece.setIndex(srcIndex);
                targetPiece.setInfo(moveInfo);

                srcPieceView.setHighLightBorder(false);
                targetPieceView.setHighLightBorder(false);
            } else {
                PuzzlePiece srcPiece = pieces.get(touchedIndex);
                touchedPiece.setImage(srcPiece.bitmap, srcPiece.shape, srcPiece.size, srcPiece.rect);
                touchedPiece.setHighLightBorder(false);
                if (hoverPiece != null) hoverPiece.setHighLightBorder(false);
            }
        }
        mode = -1;
        touchedIndex = -1;
        dragPreview.setVisibility(GONE);
        touchedPiece = null;
    }

    /**
     * Runs from the origin down the left edge, along the bottom and up the right edge of
     * canvasSize. canvasSize must already be set, which setPieces does before calling this.
     */
    private Path createContainerPath() {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(0, canvasSize.y);
        path.lineTo(canvasSize.x, canvasSize.y);
        path.lineTo(canvasSize.x, 0);

        return path;
    }

    /**
     * Starts from a copy of the first piece's rect, so an empty list throws
     * IndexOutOfBoundsException. Every rect, the first included, is then folded in through
     * PuzzleUtils.union. Copying keeps the first piece's own rect unchanged.
     */
    private Rect computeUnionRect(List<PuzzlePiece> pieces) {
        Rect unionRect = new Rect(pieces.get(0).rect);
        for (PuzzlePiece p : pieces) {
            PuzzleUtils.union(unionRect, p.rect);
        }
        return unionRect;
    }

    /**
     * Calls scale on every piece and returns the same list it was given, so the caller's list
     * holds the scaled pieces.
     */
    private List<PuzzlePiece> scalePieces(List<PuzzlePiece> pieces, float scaleX, float scaleY) {
        for (PuzzlePiece p : pieces) {
            p.scale(scaleX, scaleY);
        }
        return pieces;
    }

    /**
     * Called from every constructor. The gesture detector and window params exist from then on,
     * while pieces, dragPreview and actionButton stay null until setPieces.
     */
    private void initViews() {
        longPressed = false;
        pieceViews = new ArrayList<>();
        initGestureDetector();
        initWindowParams();
    }

    /**
     * size becomes the shorter screen side minus 50dp. For example, if dp2px gives 150 on a
     * 1080x1920 screen, size is min(1770, 930) = 930. The union bounds are scaled to size on each
     * axis independently: a 465x310 union gets scaleX 2.0 and scaleY 3.0, and onMeasure makes the
     * layout size by size.
     */
    public void setPieces(List<PuzzlePiece> pieces, Point canvasSize) {
        Rect unionRect = computeUnionRect(pieces);
        int sizeByHeight = getContext().getResources().getDisplayMetrics().heightPixels - PuzzleUtils.dp2px(getContext(), 50);
        int sizeByWidth = getContext().getResources().getDisplayMetrics().widthPixels - PuzzleUtils.dp2px(getContext(), 50);
        this.size = Math.min(sizeByHeight, sizeByWidth);

        float scaleX = (size * 1.0f / (unionRect.width() * 1.0f));
        float scaleY = (size * 1.0f / (unionRect.height() * 1.0f));
        List<PuzzlePiece> scaledPieces;
        // With existing views, those views are rebound in order to the new pieces.
        // This needs at least as many new pieces as there are views.
        if (pieceViews != null && pieceViews.size() > 0) {
            this.canvasSize = canvasSize;
            scaledPieces = scalePieces(pieces, scaleX, scaleY);
            // Views are rebound by position, and the stored round corner and border are reapplied
            // to each one. The else branch, which creates new views, does not apply them.
            for (int i = 0; i < pieceViews.size(); i++) {
                PuzzlePiece p = scaledPieces.get(i);
                View v = pieceViews.get(i);
                if (v instanceof PuzzlePieceView) {
                    PuzzlePieceView pieceView = (PuzzlePieceView) v;
                    pieceView.setPiece(p);
                    pieceView.getBindPiece().setIndex(i);
                    pieceView.applyImage(p.bitmap, p.shape, p.size, p.rect, false);
                    pieceView.setRoundCorner(roundCorner);
                    pieceView.setHighLightBorder(false);
                    pieceView.setBorder(border);
                    pieceView.refresh();
                }
            }
            this.pieces = scaledPieces;
        } else {
            this.pieces = scalePieces(pieces, scaleX, scaleY);
            this.canvasSize = canvasSize;
            for (int i = 0; i < this.pieces.size(); i++) {
                // Piece views are added before the action button and drag preview, so child i is
                // piece view i. onPieceTouchDown relies on this when it calls
                // getChildAt(touchedIndex).
                PuzzlePieceView pieceView = new PuzzlePieceView(getContext());
                pieceView.setPiece(this.pieces.get(i));
                pieceView.getBindPiece().setIndex(i);
                pieceView.setImage(this.pieces.get(i).bitmap, this.pieces.get(i).shape, this.pieces.get(i).size, this.pieces.get(i).rect);
                pieceViews.add(pieceView);
                addView(pieceView);
            }
        }

        // The drag preview and action button are created once and kept across later calls. The
        // parent checks below stop them from being added twice.
        if (dragPreview == null) {
            dragPreview = new PuzzleDragView(getContext());
        }

        if (actionButton == null) {
            actionButton = new ImageButton(getContext());
            actionButton.setBackgroundColor(Color.argb(255, 253, 23, 157));
            actionButton.setImageResource(PuzzleIcons.reselect);
            actionButton.setOnClickListener(new ReselectClickListener(this));

        }

        if (actionButton.getParent() == null) {
            addView(actionButton);
        }

        if (dragPreview.getParent() == null) {
            addView(dragPreview);
        }
        // Both overlays start hidden. They are positioned by hand in layoutDragPreview and
        // showActionButton, never in onLayout.
        dragPreview.setVisibility(GONE);
        actionButton.setVisibility(GONE);

        borderPath = createContainerPath();
        borderPaint = createBorderPaint();
        // Clearing the selection means the next tap shows the button instead of being treated as a
        // second tap on the same piece.
        actionButtonVisible = false;
        highlightedPiece = null;
    }

    /**
     * Places the preview at the given rect in this layout's coordinates and shows it.
     * onPieceTouchUp hides it again.
     */
    private void layoutDragPreview(Rect originBitmapRect) {
        dragPreview.layout(originBitmapRect.left, originBitmapRect.top, originBitmapRect.right, originBitmapRect.bottom);
        dragPreview.setVisibility(VISIBLE);
    }

    /**
     * Outside mode 1 this only hides the button. In mode 1 it sets mode 4. If the button is
     * already showing over the tapped piece, it hides the button and clears the highlight.
     * Otherwise it centers a 48dp button over the piece's real rect and moves the highlight there.
     * For example, a 300-pixel-wide rect at left 100 with a 144-pixel button gives x_offset 78 and
     * left 178.
     */
    private void showActionButton(MotionEvent ev) {
        if (mode != 1) {
            actionButton.setVisibility(GONE);
        } else {
            mode = 4;
            boolean pieceChanged = actionButtonVisible && actionButtonPieceIndex != touchedIndex;
            if (actionButtonVisible && !pieceChanged) {
                actionButton.setVisibility(GONE);
                if (highlightedPiece != null) {
                    highlightedPiece.setHighLightBorder(false);
                }
                actionButtonVisible = false;
            } else {
                actionButton.setVisibility(VISIBLE);
                actionButtonVisible = true;
                Rect r = new Rect();
                int actionButtonSize = PuzzleUtils.dp2px(getContext(), 48);
                int x_offset = (touchedPiece.getRealRect().width() - actionButtonSize) / 2;
                int y_offset = (touchedPiece.getRealRect().height() - actionButtonSize) / 2;
                r.left = touchedPiece.getRealRect().left + x_offset;
                r.top = touchedPiece.getRealRect().top + y_offset;
                r.right = r.left + actionButtonSize;
                r.bottom = r.top + actionButtonSize;
                actionButton.layout(r.left, r.top, r.right, r.bottom);
                actionButtonPieceIndex = touchedIndex;
                if (highlightedPiece != null) {
                    highlightedPiece.setHighLightBorder(false);
                }
                highlightedPiece = touchedPiece;
                touchedPiece.setHighLightBorder(true);
            }
        }
    }

    /**
     * The offsets are deltas in raw screen coordinates since the previous event. Any move hides
     * the action button and clears its highlight before the mode-specific work.
     */
    private void onPieceMove(MotionEvent ev, boolean longPressed) {
        float offsetX = ev.getRawX() - downRawX;
        float offsetY = ev.getRawY() - downRawY;

        if (actionButton.getVisibility() == VISIBLE) {
            actionButton.setVisibility(GONE);
        }
        if (highlightedPiece != null && highlightedPiece.isHighLightBorder()) {
            highlightedPiece.setHighLightBorder(false);
        }
        if (mode == 1) {
            // In mode 1 the touched view decides from the move whether a drag starts. A non-null
            // bitmap from onMove switches to mode 2 and shows the preview with the piece's bitmap.
            boolean isMoveCrossPiece = findPieceIndex(ev) != touchedIndex;
            Bitmap b = touchedPiece.onMove((int) offsetX, (int) offsetY, longPressed, isMoveCrossPiece, ev);

            if (b != null) {
                mode = 2;
                PuzzlePiece originPiece = pieces.get(touchedIndex);
                dragPreview.setBitmap(originPiece.bitmap, originPiece.size);
                Rect originBitmapRect = new Rect();
                // The preview's top-left is the touch point minus the piece's last down location,
                // so the finger keeps its place on the image. A touch at (250,300) with down
                // location (50,60) and piece size 400x300 gives the rect (200,240,600,540).
                originBitmapRect.left = (int) (ev.getX() - touchedPiece.getLastDownLocation().x);
                originBitmapRect.top = (int) (ev.getY() - touchedPiece.getLastDownLocation().y);
                originBitmapRect.right = originBitmapRect.left + originPiece.size.x;
                originBitmapRect.bottom = originBitmapRect.top + originPiece.size.y;
                layoutDragPreview(originBitmapRect);
            }
        } else if (mode == 2) {
            PuzzlePiece originPiece = pieces.get(touchedIndex);
            Rect originBitmapRect = new Rect();
            originBitmapRect.left = (int) (ev.getX() - touchedPiece.getLastDownLocation().x);
            originBitmapRect.top = (int) (ev.getY() - touchedPiece.getLastDownLocation().y);
            originBitmapRect.right = originBitmapRect.left + originPiece.size.x;
            originBitmapRect.bottom = originBitmapRect.top + originPiece.size.y;
            layoutDragPreview(originBitmapRect);

            // The hover highlight follows the piece under the finger. Over empty space, the last
            // hovered piece stays highlighted.
            int overedIndex = findPieceIndex(ev);
            if (overedIndex != -1) {
                if (hoverPiece != null && hoverPiece != pieceViews.get(overedIndex)) {
                    hoverPiece.setHighLightBorder(false);
                }
                hoverPiece = pieceViews.get(overedIndex);
                hoverPiece.setHighLightBorder(true);
            }
        } else if (mode == 3) {
            // The zero check guards the division. The factor is relative to the pinch start:
            // spacing 200 at the start and 300 now gives 1.5, applied about the pivot.
            if (ev.getPointerCount() > 1 && pinchStartDistance != 0) {
                float d = PuzzleUtils.spacing(ev);
                float scale = d / pinchStartDistance;
                if (touchedPiece != null) {
                    touchedPiece.scale(scale, pivot.x, pivot.y);
                }
            }
        } else if (mode == -1) {

        }

        downRawX = ev.getRawX();
        downRawY = ev.getRawY();
    }

    /**
     * On a hit, sets mode 1 and forwards the event to the piece view found by child index. On a
     * miss, sets mode -1 and leaves touchedPiece unchanged. globalRect is recomputed on every
     * down.
     */
    private void onPieceTouchDown(MotionEvent ev) {
        downRawX = ev.getRawX();
        downRawY = ev.getRawY();
        touchedIndex = findPieceIndex(ev);
        if (touchedIndex == -1) {
            mode = -1;
        } else {
            mode = 1;
            touchedPiece = (PuzzlePieceView) getChildAt(touchedIndex);
            touchedPiece.onTouchDown(ev);
        }

        globalRect = new Rect();
        getGlobalVisibleRect(globalRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pieces != null) {
            Paint p = new Paint();
            p.setStyle(Paint.Style.FILL);
            p.setColor(Color.RED);
            for (PuzzlePiece piece : pieces) {
                if (piece.path != null) {
                    canvas.drawPath(piece.path, p);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (pieces != null && pieces.size() > 0) {
            for (int i = 0; i < pieces.size(); i++) {
                PuzzlePieceView pieceView = pieceViews.get(i);
                Rect rect = pieces.get(i).rect;
                pieceView.layout(rect.left, rect.top, rect.right, rect.bottom);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int maskedAction = event.getActionMasked();
        gestureDetector.onTouchEvent(event);
        // ACTION_DOWN is ignored here. Touch-down state is set only through onPieceTouchDownOf.
        switch (maskedAction) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Pinch mode starts only when the first two pointers lie in the piece first
                // touched. After a missed down, both sides are -1, so mode 3 is entered with
                // touchedPiece null, and onPieceMove checks for that.
                if (findPieceIndex(event) == touchedIndex) {
                    pinchStartDistance = PuzzleUtils.spacing(event);
                    mode = 3;
                    pivot = PuzzleUtils.midPoint(event);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            // Cancel is handled like up. Clearing longPressed makes later moves ignored until
            // setLongPressed sets it again.
            case MotionEvent.ACTION_UP:
                onPieceTouchUp(event);
                longPressed = false;
                break;
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // 移动模式已经开始
                if (longPressed) {
                    // Moves are forwarded only after setLongPressed has marked a long press, so a
                    // plain touch never drags or scales through this path.
                    onPieceMove(event, longPressed);
                }
                break;
        }
        return true;
    }

    /**
     * Stores the width so a later setPieces rebinding reapplies it. It sets the width on every
     * view, then refreshes all views in a second pass.
     */
    public void setBorder(int border) {
        this.border = border;
        for (int i = 0; i < pieceViews.size(); i++) {
            pieceViews.get(i).setBorder(border);
        }
        for (int i = 0; i < pieceViews.size(); i++) {
            pieceViews.get(i).refresh();
        }
    }

    /**
     * Works like setBorder, but for the corner radius.
     */
    public void setRoundCorner(int roundCorner) {
        this.roundCorner = roundCorner;
        for (int i = 0; i < pieceViews.size(); i++) {
            pieceViews.get(i).setRoundCorner(roundCorner);
        }
        for (int i = 0; i < pieceViews.size(); i++) {
            pieceViews.get(i).refresh();
        }
    }

    /**
     * Replaces the bitmap of the piece selected through the action button. Without a selection,
     * the call does nothing.
     */
    public void setHighlightedBitmap(Bitmap bitmap) {
        if (highlightedPiece != null) {
            highlightedPiece.setBitmap(bitmap);
        }
    }

    /**
     * If the action button is showing, this hides it, clears every child's highlight and
     * invalidates. A new thread running the task through PuzzleTaskRunnable then starts on every
     * call, whether or not the button was showing.
     */
    public void runAsync(PuzzleTask task) {
        if (actionButton != null && actionButton.getVisibility() == VISIBLE) {
            actionButton.setVisibility(View.GONE);
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof PuzzlePieceView && ((PuzzlePieceView) getChildAt(i)).isHighLightBorder()) {
                    ((PuzzlePieceView) getChildAt(i)).setHighLightBorder(false);
                }
            }
            invalidate();
        }
        new Thread(new PuzzleTaskRunnable(this, task)).start();
    }

    /**
     * A null argument is ignored, so an existing listener cannot be cleared through this method.
     */
    public void setOnReselectButtonClickListener(OnReselectButtonClickListener reselectButtonClickListener) {
        if (reselectButtonClickListener != null) {
            this.reselectButtonClickListener = reselectButtonClickListener;
        }
    }

    // Accessors used by the listener and task classes of the puzzle package.
    public static int getSize(PuzzLayout layout) {
        return layout.size;
    }

    public static boolean isLongPressed(PuzzLayout layout) {
        return layout.longPressed;
    }

    public static PuzzlePieceView getHighlightedPiece(PuzzLayout layout) {
        return layout.highlightedPiece;
    }

    /**
     * Lets code outside the class trigger the button toggle, which does anything beyond hiding the
     * button only while mode is 1.
     */
    public static void showActionButtonOf(PuzzLayout layout, MotionEvent event) {
        layout.showActionButton(event);
    }

    public static ImageButton getActionButton(PuzzLayout layout) {
        return layout.actionButton;
    }

    public static OnReselectButtonClickListener getReselectListener(PuzzLayout layout) {
        return layout.reselectButtonClickListener;
    }

    public static void onPieceTouchDownOf(PuzzLayout layout, MotionEvent event) {
        layout.onPieceTouchDown(event);
    }

    public static void onPieceMoveOf(PuzzLayout layout, MotionEvent event, boolean longPressed) {
        layout.onPieceMove(event, longPressed);
    }

    /**
     * Stores the flag and returns its argument unchanged.
     */
    public static boolean setLongPressed(PuzzLayout layout, boolean longPressed) {
        layout.longPressed = longPressed;
        return longPressed;
    }
}
