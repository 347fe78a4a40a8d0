/*
 * Two-method listener; each method takes no arguments and returns nothing.
 */
package callback;

/**
 * Taps on the two targets of the share sheet (SharePopWindow).
 */
public interface ShareListener2 {
    void onShareUser();

    void onShareFriend();
}
