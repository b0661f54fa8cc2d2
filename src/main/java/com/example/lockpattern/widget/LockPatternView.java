/*
 * Keeps the drawn pattern twice: as an ordered list for the line and the listener, and as a 3x3
 * selected grid for quick membership tests. addCell updates both, and clearPattern empties both.
 * onTouchEvent feeds touch points to detectAndAddHit, which maps a point to a cell using the
 * layout computed in onSizeChanged. onDraw reads the same state plus the display mode. Callers can
 * show a result with setPattern and schedule a clear with postClearPatternRunnable.
 */
package com.example.lockpattern.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.lockpattern.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 gesture grid. A finger that goes down and moves across the cells selects them in order; a
 * cell passed over between two selected ones in a straight line is selected too. The listener
 * hears when the first cell is hit and gets the pattern when the finger lifts. The pattern stays
 * drawn in the mode the caller sets until the next touch or a posted clear.
 */
public class LockPatternView extends View {

    /**
     * One cell of the grid. There is a single instance per position, so lists of cells compare by
     * position.
     */
    public static final class Cell {
        /**
         * The nine cells are built once in the static block and indexed [row][column]. The private
         * constructor keeps other code from creating more.
         */
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    CELLS[i][j] = new Cell(i, j);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    /**
     * How the drawn pattern is shown: DEFAULT in yellow, ERROR in red.
     */
    public enum DisplayMode {
        DEFAULT, ERROR
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternComplete(List<Cell> pattern);
    }

    /**
     * Holds the cells in selection order, with capacity 9 since each cell can join only once. The
     * listener is handed this same list, not a copy.
     */
    private final ArrayList<Cell> pattern = new ArrayList<>(9);
    /**
     * Mirrors pattern by [row][column], so checking whether a cell is taken needs no list search.
     */
    private final boolean[][] selected = new boolean[3][3];
    private DisplayMode displayMode = DisplayMode.DEFAULT;
    private OnPatternListener listener;
    /**
     * Set from the first hit until lift or cancel. While it is set, onDraw extends the line to the
     * finger.
     */
    private boolean inProgress;
    private float touchX;
    private float touchY;
    private float cellSize;
    private float left;
    private float top;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int normalColor;
    private final int selectedColor;
    private final int lineColor;
    private final int errorColor;

    /**
     * Kept in one field so that removeCallbacks can find the same instance that was posted.
     */
    private final Runnable clearPatternRunnable = new Runnable() {
        @Override
        public void run() {
            clearPattern();
        }
    };

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalColor = getResources().getColor(R.color.grey_b2b2b2);
        selectedColor = getResources().getColor(R.color.rry_dark_yellow);
        lineColor = getResources().getColor(R.color.rry_light_yellow);
        errorColor = getResources().getColor(R.color.red_f3323b);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the current pattern in the given mode.
     */
    public void setPattern(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    /**
     * Clears the pattern after the given delay in milliseconds.
     */
    public void postClearPatternRunnable(long delay) {
        // Removing first leaves at most one pending clear. A second call restarts the delay rather
        // than adding another clear.
        removeCallbacks(clearPatternRunnable);
        postDelayed(clearPatternRunnable, delay);
    }

    public void removePostClearPatternRunnable() {
        removeCallbacks(clearPatternRunnable);
    }

    private void clearPattern() {
        pattern.clear();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                selected[i][j] = false;
            }
        }
        // Resetting the mode here means an ERROR display ends together with the clear.
        displayMode = DisplayMode.DEFAULT;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // When one side is unconstrained, it copies the other side so the view comes out square.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            w = h;
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            h = w;
        }
        // Both sides request the smaller size: a 1080 by 1500 offer gives a 1080 square, subject
        // to resolveSize.
        int size = Math.min(w, h);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int width = w - getPaddingLeft() - getPaddingRight();
        int height = h - getPaddingTop() - getPaddingBottom();
        float side = Math.min(width, height);
        // The grid is the largest square inside the padding, split into thirds and centred along
        // the longer axis. With no padding, 900x1200 gives cellSize 300, left 0 and top 150.
        cellSize = side / 3;
        left = getPaddingLeft() + (width - side) / 2;
        top = getPaddingTop() + (height - side) / 2;
    }

    /**
     * Centres lie half a cell in. With cellSize 300 and left 0, column 1 is at 450.
     */
    private float centerX(int column) {
        return left + cellSize * (column + 0.5f);
    }

    private float centerY(int row) {
        return top + cellSize * (row + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean error = displayMode == DisplayMode.ERROR;
        // The ring radius of 0.3 cell matches the distance hitCell uses on each axis.
        float radius = cellSize * 0.3f;

        if (!pattern.isEmpty()) {
            path.reset();
            for (int i = 0; i < pattern.size(); i++) {
                Cell cell = pattern.get(i);
                if (i == 0) {
                    path.moveTo(centerX(cell.column), centerY(cell.row));
                } else {
                    path.lineTo(centerX(cell.column), centerY(cell.row));
                }
            }
            // While a stroke is in progress, a trailing segment runs from the last cell to the
            // finger.
            if (inProgress) {
                path.lineTo(touchX, touchY);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(cellSize * 0.04f);
            paint.setColor(error ? errorColor : lineColor);
            canvas.drawPath(path, paint);
        }

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // Selected cells use the error colour in ERROR mode and the selected colour
                // otherwise. Unselected cells keep the normal colour in both modes.
                int color = selected[i][j] ? (error ? errorColor : selectedColor) : normalColor;
                paint.setColor(color);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(cellSize * 0.02f);
                canvas.drawCircle(centerX(j), centerY(i), radius, paint);
                paint.setStyle(Paint.Style.FILL);
                // The inner dot grows from a tenth to 0.35 of the ring radius when the cell is
                // selected.
                canvas.drawCircle(centerX(j), centerY(i), selected[i][j] ? radius * 0.35f : radius * 0.1f, paint);
            }
        }
    }

    /**
     * The cell whose hit area (within 0.3 cell of its centre on both axes) holds the point, or
     * null.
     */
    private Cell hitCell(float x, float y) {
        int row = -1;
        int column = -1;
        for (int i = 0; i < 3; i++) {
            // Rows and columns are tested separately, so a point must be within 0.3 cell of some
            // row centre and of some column centre. Between 0.3 and 0.7 cell from a centre neither
            // test matches, so gaps select nothing.
            if (Math.abs(y - centerY(i)) <= cellSize * 0.3f) {
                row = i;
            }
            if (Math.abs(x - centerX(i)) <= cellSize * 0.3f) {
                column = i;
            }
        }
        // Returns the shared instance, so selected cells compare by identity.
        return row < 0 || column < 0 ? null : Cell.CELLS[row][column];
    }

    /**
     * Selects the cell under the point if it is new, after the cell skipped over on the way from
     * the last one (as 2 between 1 and 3). Returns the new cell or null.
     */
    private Cell detectAndAddHit(float x, float y) {
        Cell cell = hitCell(x, y);
        // Already-selected cells are ignored, so passing back over a cell adds nothing.
        if (cell == null || selected[cell.row][cell.column]) {
            return null;
        }
        if (!pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            int dRow = cell.row - last.row;
            int dColumn = cell.column - last.column;
            // A cell is skipped only when neither delta is ±1, meaning each is 0 or ±2: a two-step
            // straight move along a row, column or diagonal. A move like (1, 2) adds no middle
            // cell.
            if (Math.abs(dRow) != 1 && Math.abs(dColumn) != 1) {
                // Halving the deltas finds the middle cell: (0,0) to (2,2) gives (1,1), and (0,0)
                // to (0,2) gives (0,1). The middle cell joins before the target, so the list
                // follows the stroke.
                Cell gap = Cell.CELLS[last.row + dRow / 2][last.column + dColumn / 2];
                if (!selected[gap.row][gap.column]) {
                    addCell(gap);
                }
            }
        }
        addCell(cell);
        return cell;
    }

    private void addCell(Cell cell) {
        selected[cell.row][cell.column] = true;
        pattern.add(cell);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view neither selects cells nor consumes touches.
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every new touch starts from an empty pattern in DEFAULT mode, whatever was shown
                // before.
                clearPattern();
                // A down outside any cell leaves inProgress false. moveTo then starts the pattern
                // at the first cell hit.
                if (detectAndAddHit(touchX, touchY) != null) {
                    inProgress = true;
                    if (listener != null) {
                        listener.onPatternStart();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Batched historical points are replayed in order, so a fast swipe does not skip
                // cells between events.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    moveTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                moveTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                // An empty pattern on lift reports nothing. A non-empty one stays selected after
                // it is reported.
                if (!pattern.isEmpty()) {
                    inProgress = false;
                    if (listener != null) {
                        listener.onPatternComplete(pattern);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel drops the pattern without telling the listener.
                inProgress = false;
                clearPattern();
                break;
        }
        // Redrawing on every event lets the trailing line follow the finger even when no cell
        // changed.
        invalidate();
        return true;
    }

    private void moveTo(float x, float y) {
        // Only the first successful hit of a stroke fires onPatternStart. Later hits just extend
        // the pattern.
        if (detectAndAddHit(x, y) != null && !inProgress) {
            inProgress = true;
            if (listener != null) {
                listener.onPatternStart();
            }
        }
    }
}
