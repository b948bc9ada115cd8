// Stand-in for emoji2's glyph checker: asks a Paint whether the font draws a sequence; BUILDER is its shared per-thread text buffer.
package app.emoji;

import android.graphics.Paint;

public class PaintGlyphChecker {
    public static final ThreadLocal<StringBuilder> BUILDER = new ThreadLocal<>();

    public final Paint paint = new Paint();
}
