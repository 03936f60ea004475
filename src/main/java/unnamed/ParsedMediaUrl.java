/*
 * Holds a raw url string, a duration and a media source, and parses the url again on every getUrl
 * call.
 */
package unnamed;

public final class ParsedMediaUrl extends ClosableResource {
  public final long duration;
  public final MediaSource mediaSource;
  public final String url;

  public ParsedMediaUrl(String str, long j, MediaSource mediaSource) {
    this.url = str;
    this.duration = j;
    this.mediaSource = mediaSource;
  }

  @Override
  public final long getDuration() {
    return duration;
  }

  @Override
  public final MediaSourceBase getMediaSource() {
    return mediaSource;
  }

  @Override
  public final MediaUrl getUrl() {
    String str = url;
    if (str != null) {
      MediaUrlCompanion companion = MediaUrl.Companion;
      try {
        // Parsing is not cached; a malformed string yields null, the same as a null string, rather
        // than throwing.
        return MediaUrls.parse(str);
      } catch (IllegalArgumentException e) {
        return null;
      }
    }
    return null;
  }
}
