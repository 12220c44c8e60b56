// Stand-in for media3's UnsupportedDrmException as media.FallbackProvider builds it (without its reason): the
// cause of the DRM error a format without DRM support gets.
package media;

public class CauseException extends Exception {
}
