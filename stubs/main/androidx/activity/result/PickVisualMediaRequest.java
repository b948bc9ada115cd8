// Stand-in for androidx.activity.result.PickVisualMediaRequest (AAR-only): the media type asked for.
package androidx.activity.result;

public final class PickVisualMediaRequest {
    private final String mediaType;

    public PickVisualMediaRequest(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaType() {
        return mediaType;
    }
}
