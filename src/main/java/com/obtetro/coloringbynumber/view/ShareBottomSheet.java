/*
 * Wraps a Material bottom sheet dialog that offers two share choices and forwards each tap to an
 * optional ShareListener2. The constructor inflates the layout and makes the sheet's own container
 * transparent so the layout's background shows through. After the first layout pass, it stops the
 * sheet from being swiped away. Callers show the sheet through getDialog. They may set or replace
 * the listener at any time, because it is read on every click.
 */
package com.obtetro.coloringbynumber.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.paint.number.draw.wallpaper.R;

import callback.ShareListener2;

public class ShareBottomSheet {

    private Context context;

    private ShareListener2 listener;

    private BottomSheetDialog dialog;
    private View contentView;

    public ShareBottomSheet(Context context) {
        dialog=new BottomSheetDialog(context);
        contentView=View.inflate(context, R.layout.popupwindow_share_mask, null);
        dialog.setContentView(contentView);
        // The design_bottom_sheet container can only be looked up once the dialog has a window;
        // without one, both the transparency and the hideable change are skipped.
        if (dialog.getWindow() != null) {
            dialog.getWindow().findViewById(com.qq.ads.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

            // Posting defers the behavior lookup until after the content view's first layout pass.
            contentView.post(()->{
                expandSheet(context);
            });
        }

        initViews();
    }

    private void initViews(){
        ImageView closeView=contentView.findViewById(com.qq.store.R.id.iv_close);
        TextView shareUserView=contentView.findViewById(R.id.iv_share_user);
        TextView shareFriendView=contentView.findViewById(R.id.iv_share_friend);


        shareUserView.setOnClickListener(this::onShareUser);
        shareFriendView.setOnClickListener(this::onShareFriend);
    }

    private void onShareUser(View view){
        if(listener!=null){
            listener.onShareUser();
        }
    }

    private void onShareFriend(View view){
        if(listener!=null){
            listener.onShareFriend();
        }
    }

    private void expandSheet(Context context){
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(dialog.getWindow().findViewById(com.qq.ads.R.id.design_bottom_sheet));
        behavior.setHideable(false);
    }

    public BottomSheetDialog getDialog() {
        return dialog;
    }

    public void setListener(ShareListener2 listener) {
        this.listener = listener;
    }
}
