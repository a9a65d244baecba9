// Test side only: Robolectric 4.18.1's wallpaper shadow names this class, which SDK 35 lacks, so
// WallpaperManager fails to load without it. It is empty on purpose.
package android.app.wallpaper;

public final class WallpaperDescription {
}
