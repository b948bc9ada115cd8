/*
 * Error whose text AppStrings.select picks from a Chinese and an English message, with a fallback,
 * for a photo that could not be compressed; INSTANCE is the shared ready-made value.
 */
package app.sky.images;

import selnorel.LocalizedError;
import strings.AppStrings;

public final class EncodeFailed extends LocalizedError {
    public static final EncodeFailed INSTANCE = new EncodeFailed(AppStrings.select("无法压缩这张图片", "Couldn’t compress this photo", AppStrings.FALLBACK));

    public EncodeFailed(String description) {
        super(description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncodeFailed)) {
            return false;
        }
        // Equality ignores the message.
        return true;
    }

    @Override
    public final int hashCode() {
        return 750544140;
    }

    @Override
    public final String toString() {
        return "EncodeFailed";
    }
}
