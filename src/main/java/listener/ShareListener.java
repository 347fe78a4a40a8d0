/*
 * Implementers supply five answers. The seven defaults only forward to them, so the close,
 * widget-jump and share paths each have several entry names.
 */
package listener;

/**
 * The host's answers to the share overlay. The overlay versions call the same answers under
 * other names, which the defaults hand on.
 */
public interface ShareListener {
    void onClose();

    void onSocialShare(String suffix);

    void onWidgetJump(String jumpId);

    void onUrlShare(String shareUrl);

    void onMoreClick();

    default void onSocialClick(String picName) {
        onSocialShare(picName);
    }

    default void onJoinComment(String commentUrl) {
        onUrlShare(commentUrl);
    }

    default void onNextClick() {
        onMoreClick();
    }

    // "templateId,templateName" of the finished picture, for its widget.
    default void onInfoChanged(String info) {
        onWidgetJump(info);
    }

    /**
     * This and onInfoChanged both pass their string unchanged to onWidgetJump, so an implementer
     * cannot tell which entry was used.
     */
    default void setResourceId(String resourceId) {
        onWidgetJump(resourceId);
    }

    // The picture was deleted or restarted, so the overlay closes.
    default void onRefresh() {
        onClose();
    }

    /**
     * Like onRefresh, this only ends in onClose.
     */
    default void onActionDone() {
        onClose();
    }
}
