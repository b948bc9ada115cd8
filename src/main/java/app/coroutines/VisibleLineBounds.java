/*
 * Adds the bounds of each text line that the path covers vertically to a CursorAnchorInfo builder,
 * and returns the same builder for chaining.
 */
package app.coroutines;

import android.view.inputmethod.CursorAnchorInfo;

import geometry.Path2;

import text.LineLayout;

import text.TextLayoutResult;

public abstract class VisibleLineBounds {
    public static final CursorAnchorInfo.Builder addVisibleLines(
            CursorAnchorInfo.Builder builder,
            TextLayoutResult layout,
            Path2 path) {
        // An empty path adds no line bounds.
        if (path.isEmpty()) {
            return builder;
        }

        float top = path.top;
        LineLayout lineLayout = layout.lineLayout;

        int startLine = lineLayout.getLineForVerticalPosition(top);
        int endLine = lineLayout.getLineForVerticalPosition(path.bottom);

        // An end line before the start line adds nothing; otherwise the loop includes endLine and
        // stops when the two are equal.
        if (startLine <= endLine) {
            while (true) {
                builder.addVisibleLineBounds(
                        layout.getLineLeft(startLine),
                        lineLayout.getLineTop(startLine),
                        layout.getLineRight(startLine),
                        lineLayout.getLineBottom(startLine)
                );

                if (startLine == endLine) {
                    break;
                }

                startLine++;
            }
        }

        return builder;
    }
}
