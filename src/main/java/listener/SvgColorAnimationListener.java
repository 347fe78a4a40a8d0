/*
 * The end callback carries the palette position and the colour id; the start callback carries
 * neither.
 */
package listener;

/**
 * Told when a finished colour of the editor's palette starts and ends its dismiss animation.
 */
public interface SvgColorAnimationListener {
    void onAnimationStart();

    void onColorAnimationEnd(int position, int colorId);
}
