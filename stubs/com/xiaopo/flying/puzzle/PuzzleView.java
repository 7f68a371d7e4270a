// Stand-in for the collage view library com.xiaopo.flying.puzzle, which is not served here.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a PuzzleLayout's pieces, cut to their areas; a tap selects the piece that the piece
 * actions act on. addPiece and replace are safe off the UI thread.
 */
public class PuzzleView extends View {
    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int position);
    }

    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private PuzzleLayout puzzleLayout;
    private PuzzlePiece selected;
    private OnPieceSelectedListener onPieceSelectedListener;
    private boolean touchEnable;
    private boolean needDrawLine;
    private int lineSize = 4;
    private float pieceRadian;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public synchronized void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        selected = null;
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener onPieceSelectedListener) {
        this.onPieceSelectedListener = onPieceSelectedListener;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    /**
     * Whether the lines between the pieces are drawn.
     */
    public boolean isNeedDrawLine() {
        return needDrawLine;
    }

    public int getLineSize() {
        return lineSize;
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
        invalidate();
    }

    public float getPieceRadian() {
        return pieceRadian;
    }

    public void setPieceRadian(float pieceRadian) {
        this.pieceRadian = pieceRadian;
        invalidate();
    }

    /**
     * Adds a piece into the next empty area.
     */
    public synchronized void addPiece(Bitmap bitmap) {
        if (puzzleLayout != null && pieces.size() < puzzleLayout.areas.length) {
            pieces.add(new PuzzlePiece(bitmap));
        }
        postInvalidate();
    }

    public synchronized void replace(Bitmap bitmap) {
        if (selected != null) {
            selected.bitmap = bitmap;
        }
        postInvalidate();
    }

    public synchronized void rotate(float degrees) {
        if (selected != null) {
            selected.degrees += degrees;
        }
        invalidate();
    }

    public synchronized void flipHorizontally() {
        if (selected != null) {
            selected.flipHorizontally = !selected.flipHorizontally;
        }
        invalidate();
    }

    public synchronized void flipVertically() {
        if (selected != null) {
            selected.flipVertically = !selected.flipVertically;
        }
        invalidate();
    }

    private Path outline(int index) {
        float[] area = puzzleLayout.areas[index];
        Path path = new Path();
        path.moveTo(area[0] * getWidth(), area[1] * getHeight());
        for (int i = 2; i < area.length; i += 2) {
            path.lineTo(area[i] * getWidth(), area[i + 1] * getHeight());
        }
        path.close();
        return path;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        for (int i = 0; puzzleLayout != null && i < puzzleLayout.areas.length; i++) {
            Path outline = outline(i);
            if (pieceRadian > 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(new CornerPathEffect(pieceRadian));
                Path rounded = new Path();
                paint.getFillPath(outline, rounded);
                paint.setPathEffect(null);
                outline = rounded;
            }
            PuzzlePiece piece = i < pieces.size() ? pieces.get(i) : null;
            if (piece != null) {
                // The image turned and flipped as set, covering the outline's bounds.
                Bitmap bitmap = piece.bitmap;
                RectF bounds = new RectF();
                outline.computeBounds(bounds, true);
                double radians = Math.toRadians(piece.degrees);
                float cos = (float) Math.abs(Math.cos(radians));
                float sin = (float) Math.abs(Math.sin(radians));
                float scale = Math.max((bounds.width() * cos + bounds.height() * sin) / bitmap.getWidth(),
                        (bounds.width() * sin + bounds.height() * cos) / bitmap.getHeight());
                canvas.save();
                canvas.clipPath(outline);
                canvas.translate(bounds.centerX(), bounds.centerY());
                canvas.rotate(piece.degrees);
                canvas.scale(piece.flipHorizontally ? -scale : scale, piece.flipVertically ? -scale : scale);
                canvas.drawBitmap(bitmap, -bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f, paint);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFFBDBDBD);
                canvas.drawPath(outline, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            if (needDrawLine || piece == null) {
                paint.setColor(0xFFFFFFFF);
                paint.setStrokeWidth(needDrawLine ? lineSize : 2);
                canvas.drawPath(outline, paint);
            }
            if (piece != null && piece == selected) {
                paint.setColor(0xFF2196F3);
                paint.setStrokeWidth(4);
                canvas.drawPath(outline, paint);
            }
        }
    }

    /**
     * A lifted finger inside a piece's area only selects that piece in this stub, unlike the
     * library's view, where pieces can also be dragged and zoomed by touch.
     */
    @Override
    public synchronized boolean onTouchEvent(MotionEvent event) {
        for (int i = 0; touchEnable && event.getAction() == MotionEvent.ACTION_UP && i < pieces.size(); i++) {
            Region region = new Region();
            region.setPath(outline(i), new Region(0, 0, getWidth(), getHeight()));
            if (region.contains((int) event.getX(), (int) event.getY())) {
                selected = pieces.get(i);
                invalidate();
                if (onPieceSelectedListener != null) {
                    onPieceSelectedListener.onPieceSelected(selected, i);
                }
                break;
            }
        }
        return touchEnable;
    }
}
