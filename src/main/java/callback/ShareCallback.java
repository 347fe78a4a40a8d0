/*
 * Two-method listener, with one call for each share destination the user picks.
 */
package callback;

/**
 * Where the user chose to share: to a chat with friends, or to the moments feed.
 */
public interface ShareCallback {
    void onShareToFriends();

    void onShareToMoments();
}
