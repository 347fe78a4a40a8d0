/*
 * Gives typed access to the views of the activity_edit_topic_share layout, including a
 * SharePathView, through final fields. The inflate methods inflate the layout and pass its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind finds each required child
 * by ID in a fixed order, takes the root itself as shareTotalRl, and builds the object through the
 * private constructor. If a child is missing, it throws an exception naming the first ID it could
 * not find. The resulting object keeps only these fourteen view references.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.SharePathView;

/**
 * Holds a reference to each view the layout must contain. The fields are final and assigned only
 * in the constructor.
 */
public final class ActivityEditTopicShareBinding implements ViewBinding {
    /**
     * Exposed through getRoot. It is the same object as shareTotalRl.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivShareImg;

    /**
     * Declared as SharePathView, so the layout must place that class or a subclass under
     * iv_share_img_path. Any other view type there makes bind throw ClassCastException.
     */
    @NonNull
    public final SharePathView ivShareImgPath;

    @NonNull
    public final ImageView ivTopicClose;

    @NonNull
    public final TextView lipstickContent;

    @NonNull
    public final TextView lipstickTitle;

    @NonNull
    public final LinearLayout llSave;

    @NonNull
    public final LinearLayout llTopicShare;

    @NonNull
    public final LinearLayout llTopicShareMore;

    @NonNull
    public final RelativeLayout rlShareImg;

    @NonNull
    public final LinearLayout shareToolLl;

    /**
     * Filled from the root view rather than by lookup, so it always equals getRoot().
     */
    @NonNull
    public final RelativeLayout shareTotalRl;

    @NonNull
    public final TextView tvBottom1;

    @NonNull
    public final TextView tvBottom2;

    @NonNull
    public final TextView tvBottom3;

    /**
     * Reachable only from bind, which has already rejected every null lookup result before calling
     * it.
     */
    private ActivityEditTopicShareBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivShareImg, @NonNull SharePathView ivShareImgPath,
            @NonNull ImageView ivTopicClose, @NonNull TextView lipstickContent,
            @NonNull TextView lipstickTitle, @NonNull LinearLayout llSave,
            @NonNull LinearLayout llTopicShare, @NonNull LinearLayout llTopicShareMore,
            @NonNull RelativeLayout rlShareImg, @NonNull LinearLayout shareToolLl,
            @NonNull RelativeLayout shareTotalRl, @NonNull TextView tvBottom1,
            @NonNull TextView tvBottom2, @NonNull TextView tvBottom3) {
        this.rootView = rootView;
        this.ivShareImg = ivShareImg;
        this.ivShareImgPath = ivShareImgPath;
        this.ivTopicClose = ivTopicClose;
        this.lipstickContent = lipstickContent;
        this.lipstickTitle = lipstickTitle;
        this.llSave = llSave;
        this.llTopicShare = llTopicShare;
        this.llTopicShareMore = llTopicShareMore;
        this.rlShareImg = rlShareImg;
        this.shareToolLl = shareToolLl;
        this.shareTotalRl = shareTotalRl;
        this.tvBottom1 = tvBottom1;
        this.tvBottom2 = tvBottom2;
        this.tvBottom3 = tvBottom3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditTopicShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach. The root therefore
        // receives no parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditTopicShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here, so inflate returns the layout root itself and bind
        // gets the right view. Attaching happens separately below, and a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_topic_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails at the first absent ID in the order below. For example, with lipstick_title and
     * tv_bottom3 both absent, only lipstick_title is named.
     */
    @NonNull
    public static ActivityEditTopicShareBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so breaking out of this block leaves the missing ID
        // in id for the message built after the block.
        missingId: {
            id = R.id.iv_share_img;
            ImageView ivShareImg = ViewBindings.findChildViewById(rootView, id);
            if (ivShareImg == null) {
                break missingId;
            }

            id = R.id.iv_share_img_path;
            // The variable type decides the cast applied to the found view. A plain view under
            // this ID would fail with ClassCastException at this assignment.
            SharePathView ivShareImgPath = ViewBindings.findChildViewById(rootView, id);
            if (ivShareImgPath == null) {
                break missingId;
            }

            id = R.id.iv_topic_close;
            ImageView ivTopicClose = ViewBindings.findChildViewById(rootView, id);
            if (ivTopicClose == null) {
                break missingId;
            }

            id = R.id.lipstick_content;
            TextView lipstickContent = ViewBindings.findChildViewById(rootView, id);
            if (lipstickContent == null) {
                break missingId;
            }

            id = R.id.lipstick_title;
            TextView lipstickTitle = ViewBindings.findChildViewById(rootView, id);
            if (lipstickTitle == null) {
                break missingId;
            }

            id = R.id.ll_save;
            LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.ll_topic_share;
            LinearLayout llTopicShare = ViewBindings.findChildViewById(rootView, id);
            if (llTopicShare == null) {
                break missingId;
            }

            id = R.id.ll_topic_share_more;
            LinearLayout llTopicShareMore = ViewBindings.findChildViewById(rootView, id);
            if (llTopicShareMore == null) {
                break missingId;
            }

            id = R.id.rl_share_img;
            RelativeLayout rlShareImg = ViewBindings.findChildViewById(rootView, id);
            if (rlShareImg == null) {
                break missingId;
            }

            id = R.id.share_tool_ll;
            LinearLayout shareToolLl = ViewBindings.findChildViewById(rootView, id);
            if (shareToolLl == null) {
                break missingId;
            }

            // The child search never inspects rootView itself, so the root is cast directly. id is
            // untouched because no lookup can fail at this point.
            RelativeLayout shareTotalRl = (RelativeLayout) rootView;

            id = R.id.tv_bottom1;
            TextView tvBottom1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom1 == null) {
                break missingId;
            }

            id = R.id.tv_bottom2;
            TextView tvBottom2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom2 == null) {
                break missingId;
            }

            id = R.id.tv_bottom3;
            TextView tvBottom3 = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom3 == null) {
                break missingId;
            }

            // Only reached when all thirteen lookups found a view. The root cast here and the one
            // for shareTotalRl yield one object.
            return new ActivityEditTopicShareBinding((RelativeLayout) rootView, ivShareImg,
                    ivShareImgPath, ivTopicClose, lipstickContent, lipstickTitle, llSave,
                    llTopicShare, llTopicShareMore, rlShareImg, shareToolLl, shareTotalRl,
                    tvBottom1, tvBottom2, tvBottom3);
        }
        // Converts the numeric ID left by the break into its resource name and throws
        // NullPointerException with it, since a required view was null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
